/*
 * Holds a single immutable image string per slide.
 */
package model;

/** A poster image URL from the panel for the home screen's slideshow. */
public class PosterItem {
    public final String image;

    public PosterItem(String image) {
        this.image = image;
    }
}
