/*
 * Keeps the icon both here and in the parent's iconUrl, and mirrors streamId into id so callers
 * can use either.
 */
package model;

/**
 * A live channel or radio stream (for a playlist entry streamId is its url and categoryId its
 * group); the stream rows of the guide and server lists show it as a StreamItem.
 */
public class Channel extends models.StreamItem {
    public final String streamId;
    public final String icon;
    public final String categoryId;
    public final String id;

    public Channel(String name, String streamId, String icon, String categoryId) {
        super(name, icon);
        this.streamId = streamId;
        this.icon = icon;
        this.categoryId = categoryId;
        // id always equals streamId; both are final.
        this.id = streamId;
    }

    public String getStreamId() {
        return streamId;
    }
}
