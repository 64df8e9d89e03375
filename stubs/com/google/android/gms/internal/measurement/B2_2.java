// Stand-in for a Play services measurement grab-bag of static helpers (each member says what it does).
package com.google.android.gms.internal.measurement;

import app.consent.ClientSession;
import app.consent.ConsentManager;

public class B2_2 {
    // The measurement runtime's service client.
    public static ClientSession q(ConsentManager runtime) {
        return runtime.getClientSession();
    }

    // Inflates a layout into parent's context (attachToRoot as given).
    public static android.view.View f(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    // Sets a list up the app's way: the default item animator.
    public static void u(androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new animation.CustomItemAnimator());
    }

    // Gives a dialog's window the colour resource as its background.
    public static void t(android.app.Dialog dialog, int colorRes) {
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(colorRes);
        }
    }

    // Joins a number and a string.
    public static String h(int value, String text) {
        return value + text;
    }

    // Joins two strings.
    public static String k(String first, String second) {
        return first + second;
    }

    // The list's element at index.
    public static Object g(int index, java.util.List list) {
        return list.get(index);
    }

    // The R8-named runtime's service client.
    public static app.consent.Q0_2 q(app.consent.g0_2 runtime) {
        return runtime.client;
    }

    // Media3 SubtitleParser.parseToLegacySubtitle: parses a whole sample into one subtitle (media area).
    public static subtitles.SubtitleDecodeOutput a(subtitles.SubtitleParser parser, byte[] data, int length) {
        return subtitles.SubtitleDecodeOutput.fromParser(parser, data, 0, length);
    }
}
