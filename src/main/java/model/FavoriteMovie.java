/*
 * One immutable row shared by several lists. group is stored twice, also as categoryId, so code
 * reading either field sees the same value.
 */
package model;

/** A movie (VOD stream) row: favourites, recents and category pages (for a playlist entry streamId is its url). */
public class FavoriteMovie {
    public final String name;
    public final String streamId;
    public final String icon;
    public final String rating;
    public final String group;
    public final String categoryId;

    public FavoriteMovie(String name, String streamId, String icon, String rating, String group) {
        this.name = name;
        this.streamId = streamId;
        this.icon = icon;
        this.rating = rating;
        this.group = group;
        this.categoryId = group;
    }
}
