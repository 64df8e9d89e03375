// Stand-in for Media3 Log (the same class as media.LogUtil).
package app.media.common;

public class Logger extends media.LogUtil {
}
