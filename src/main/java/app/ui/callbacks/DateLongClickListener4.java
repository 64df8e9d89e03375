/*
 * Reacts to a long press on a date entry. If the session already holds a date for the kind given
 * at construction, it opens a dialog through DialogHelper with a GlossyCallback whose code is 7, 1
 * or 2 by kind. With no stored date, nothing happens.
 */
package app.ui.callbacks;

import android.view.View;

import dialogs.DialogHelper;
import galtabex.tvzita.activity.ui.GlossyActivity;

public final class DateLongClickListener4 implements View.OnLongClickListener {
    // 0 = TV, 1 = movies, anything else = series
    public final int kind;
    public final GlossyActivity activity;

    public DateLongClickListener4(GlossyActivity glossyactivity, int k) {
        this.kind = k;
        activity = glossyactivity;
    }

    @Override
    public final boolean onLongClick(View vi) {
        GlossyActivity me = activity;
         // Each path returns false, so the long press is never reported as consumed.
         switch (kind) {
            case 0:
                if (!me.session.get("date_tv").isEmpty()) {
                    DialogHelper.show(me, "date_tv", new GlossyCallback(me, 7));
                    return false;
                }
                return false;
            case 1:
                if (!me.session.get("date_movies").isEmpty()) {
                    DialogHelper.show(me, "date_tv", new GlossyCallback(me, 1));
                    return false;
                }
                return false;
            default:
                if (!me.session.get("date_series").isEmpty()) {
                    DialogHelper.show(me, "date_tv", new GlossyCallback(me, 2));
                    return false;
                }
                return false;
        }
    }
}
