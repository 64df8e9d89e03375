/*
 * Comparator over raw objects in which kind picks the id field to read; compare parses both ids to
 * long and orders them ascending.
 */
package app.sort;

import java.util.Comparator;

import model.Channel;
import model.FavoriteMovie;
import model.FavoriteSeries;

/**
 * Orders stored items by when the provider added them, which their ids follow: kind 3 live
 * channels, kind 4 movies, kind 5 series (by numeric id; ids that are not numbers count as 0).
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Long.compare cannot overflow the way subtracting two ids could.
        return Long.compare(idOf(first), idOf(second));
    }

    private long idOf(Object item) {
        String id;
        switch (kind) {
            case 3:
                id = ((Channel) item).streamId;
                break;
            case 4:
                id = ((FavoriteMovie) item).streamId;
                break;
            // Every kind other than 3 and 4 casts to FavoriteSeries; a wrong cast throws here,
            // outside the try.
            default:
                id = ((FavoriteSeries) item).seriesId;
                break;
        }
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return 0;
        }
    }
}
