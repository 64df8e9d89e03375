// Stand-in for Media3 DefaultTrackSelector.Parameters.Builder (mode = ignored text selection flags).
package tracks;

public class ParamsBuilder {
    public int mode;
    public String language;

    public ParamsBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }
}
