// Stand-in for Glide DataFetcher.DataCallback under a renamed name.
package fetch;

public interface ProgressListener {
    void onResult(Object data);

    void onFailure(Exception e);
}
