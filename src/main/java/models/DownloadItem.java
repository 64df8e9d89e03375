/*
 * Implements Serializable, so a whole item can go through Java serialization. The constructor
 * seeds name from title, and url and path from the source URL. downloadUrl also holds the source
 * URL but is final, so it keeps it after url and path change.
 */
package models;

import java.io.Serializable;

/**
 * A movie download: its title, stream id, icon, source URL and container (file type). While it
 * runs, progress counts up to 100; once done, name is the saved file's name and url/path its path.
 */
public class DownloadItem implements Serializable {
    public final String title;
    public final String streamId;
    public final String id;
    public final String icon;
    public final String downloadUrl;
    public final String type;
    public final String containerExtension;
    public String name;
    public String url;
    public String path;
    /**
     * Starts at 0, since the constructor does not set it.
     */
    public int progress;

    public DownloadItem(String title, String streamId, String icon, String url, String type) {
        this.title = title;
        this.name = title;
        this.streamId = streamId;
        this.id = streamId;
        this.icon = icon;
        this.url = url;
        this.downloadUrl = url;
        this.path = url;
        this.type = type;
        this.containerExtension = type;
    }
}
