// Stand-in for AndroidX core FontRequestWorker.TypefaceResult under a renamed name: status 0 with the typeface, or a failure status.
package result;

public class Settings {
    public final int status;
    public final Object value;

    public Settings(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
