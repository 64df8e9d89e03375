// Stand-in for the UMP consent form resources (the form page's URL and HTML).
package consentform;

public final class FormResources {
    public final String url;
    public final String html;

    public FormResources(String url, String html) {
        this.url = url;
        this.html = html;
    }
}
