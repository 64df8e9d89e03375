/*
 * Immutable; every value, seriesId and rating included, is kept as the string it was given.
 */
package model;

/** A series row: favourites, recents and category pages. */
public class FavoriteSeries {
    public final String name;
    public final String seriesId;
    public final String cover;
    public final String rating;

    public FavoriteSeries(String name, String seriesId, String cover, String rating) {
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.rating = rating;
    }
}
