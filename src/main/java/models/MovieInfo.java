/*
 * Immutable apart from downloading, a boxed flag that starts as FALSE rather than null.
 */
package models;

/** The get_vod_info movie_data of a movie: what the player and the download need. */
public class MovieInfo {
    public final String streamId;
    public final String name;
    public final String container;
    public Boolean downloading = Boolean.FALSE;

    public MovieInfo(String streamId, String name, String container) {
        this.streamId = streamId;
        this.name = name;
        this.container = container;
    }
}
