/*
 * Immutable pair of the cast member's name and the picture path as given.
 */
package models;

/** A cast member of a movie (TMDB): name and profile picture path. */
public class CastItem {
    public final String name;
    public final String profilePath;

    public CastItem(String name, String profilePath) {
        this.name = name;
        this.profilePath = profilePath;
    }
}
