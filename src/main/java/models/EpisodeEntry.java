/*
 * Adds nothing; it only forwards all five values to EpisodeItem's constructor.
 */
package models;

/** The episode under the name the player screens use; the same as EpisodeItem. */
public class EpisodeEntry extends EpisodeItem {
    public EpisodeEntry(String id, String seriesId, String title, String coverUrl, String extension) {
        super(id, seriesId, title, coverUrl, extension);
    }
}
