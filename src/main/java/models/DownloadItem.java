package models;

/** A queued or running download: the movie's name, id, icon, url and file type, and its progress. */
public class DownloadItem implements java.io.Serializable {
    public final String name;
    public final String streamId;
    public final String icon;
    public final String url;
    public final String type;
    public int progress;

    public DownloadItem(String name, String streamId, String icon, String url, String type) {
        this.name = name;
        this.streamId = streamId;
        this.icon = icon;
        this.url = url;
        this.type = type;
    }
}
