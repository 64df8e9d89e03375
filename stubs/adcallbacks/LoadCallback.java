// Stand-in for the Play services ads QueryInfoGenerationCallback.
package adcallbacks;

public interface LoadCallback {
    void onSuccess(Object queryInfo);

    void onFailure(String error);
}
