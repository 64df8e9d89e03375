// Stand-in for Media3 Loader.Callback: told when a load completes, is canceled or fails.
package app.compat;

import java.io.IOException;

public interface DatePickCallback {
    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    loading.RetryDecision onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
