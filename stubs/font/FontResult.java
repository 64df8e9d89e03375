// Stand-in for AndroidX core FontsContractCompat.FontInfo under a renamed name: the font file and the result code.
// (Not in package "fonts": Robolectric reads the fonts/ resource folder from the class path.)
package font;

import android.net.Uri;

public class FontResult {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontResult(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
