/*
 * Immutable and holds only the name and trailer URL of that block.
 */
package models;

/** The get_vod_info / get_series_info info block: what the details screens show. */
public class SeriesInfo {
    public final String name;
    public final String trailerUrl;

    public SeriesInfo(String name, String trailerUrl) {
        this.name = name;
        this.trailerUrl = trailerUrl;
    }
}
