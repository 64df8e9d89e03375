// Stand-in for the AndroidX ProfileInstaller delayed install: there is no ART profile to install here, so it does nothing.
package profile;

import android.content.Context;

public class InstallTask implements Runnable {
    final Context context;
    final int kind;

    public InstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
