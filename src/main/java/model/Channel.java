package model;

/** A live channel or radio stream (for a playlist entry streamId is its url and categoryId its group). */
public class Channel {
    public final String name;
    public final String streamId;
    public final String icon;
    public final String categoryId;
    public final String id;

    public Channel(String name, String streamId, String icon, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.icon = icon;
        this.categoryId = categoryId;
        this.id = streamId;
    }

    public String getStreamId() {
        return streamId;
    }
}
