/*
 * Each time it runs, builds a fresh FilterPlaylistTask from the stored activity, position and kind
 * and runs it at once on the current thread.
 */
package app.callbacks;

import galtabex.tvzita.activity.FilterPlaylistActivity;

/** Posted when a group of the playlist filter is picked: selects that group (the kind is the task's action). */
public final class ActionListener implements Runnable {
    public final FilterPlaylistActivity activity;
    public final int position;
    public final int kind;

    public ActionListener(FilterPlaylistActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new task is made on every run, so no task state carries over between runs.
        new FilterPlaylistTask(activity, position, kind).run();
    }
}
