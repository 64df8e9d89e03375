/*
 * Adds no behaviour of its own: counting, binding and tap handling are exactly those of
 * ChannelAdapter.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.adapters.SelectionListener;

/** Live channels found by a search: the channel grid's adapter under the name the search screen uses. */
public final class SearchResultAdapter extends ChannelAdapter {
    public SearchResultAdapter(Context context, ArrayList items, SelectionListener listener) {
        super(context, items, listener);
    }
}
