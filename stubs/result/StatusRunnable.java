// Stand-in for the AndroidX core runnable that posts a font request failure status to its callback.
package result;

import fontholders.CallbackHolder;

public class StatusRunnable implements Runnable {
    final Object callback;
    final int status;
    final int kind;

    public StatusRunnable(Object callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback instanceof CallbackHolder && ((CallbackHolder) callback).callback instanceof font.FontCallback) {
            ((font.FontCallback) ((CallbackHolder) callback).callback).onFontLoadFailed(status);
        }
    }
}
