/*
 * Immutable; name is filled from title, so both always hold the same text. extension is kept
 * exactly as given.
 */
package models;

/** A series episode: its id, series, title, cover and container extension. */
public class EpisodeItem {
    public final String id;
    public final String seriesId;
    public final String title;
    public final String name;
    public final String coverUrl;
    public final String extension;

    public EpisodeItem(String id, String seriesId, String title, String coverUrl, String extension) {
        this.id = id;
        this.seriesId = seriesId;
        this.title = title;
        this.name = title;
        this.coverUrl = coverUrl;
        this.extension = extension;
    }
}
