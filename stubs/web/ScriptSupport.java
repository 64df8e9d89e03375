// Stand-in for the ads/UMP probe result: whether WebView.evaluateJavascript can be used (null until probed).
package web;

public final class ScriptSupport {
    public static Boolean evaluateSupported;
}
