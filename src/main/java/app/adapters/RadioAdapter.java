package app.adapters;

import java.util.ArrayList;

/** The radio stations of the radio screen and the host that opens the player. */
public class RadioAdapter {
    public final ArrayList items;
    public final Object listener;

    public RadioAdapter(ArrayList items, Object listener) {
        this.items = items;
        this.listener = listener;
    }
}
