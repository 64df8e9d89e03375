// Stand-in for AndroidX MediaMetadataCompat: the value type of each known metadata key (E: 0 long, 1 text,
// 2 bitmap, 3 rating).
package android.support.v4.media;

import arrays.TypedKeyMap;

public class MediaMetadataCompat {
    public static final TypedKeyMap<String, Integer> E = new TypedKeyMap<>();

    static {
        for (String key : new String[] {"android.media.metadata.TITLE", "android.media.metadata.ARTIST",
                "android.media.metadata.WRITER", "android.media.metadata.AUTHOR", "android.media.metadata.COMPOSER",
                "android.media.metadata.ALBUM", "android.media.metadata.ALBUM_ARTIST", "android.media.metadata.DATE",
                "android.media.metadata.GENRE", "android.media.metadata.COMPILATION", "android.media.metadata.ART_URI",
                "android.media.metadata.ALBUM_ART_URI", "android.media.metadata.DISPLAY_TITLE",
                "android.media.metadata.DISPLAY_SUBTITLE", "android.media.metadata.DISPLAY_DESCRIPTION",
                "android.media.metadata.DISPLAY_ICON_URI", "android.media.metadata.MEDIA_ID",
                "android.media.metadata.MEDIA_URI"}) {
            E.put(key, 1);
        }
        for (String key : new String[] {"android.media.metadata.DURATION", "android.media.metadata.YEAR",
                "android.media.metadata.TRACK_NUMBER", "android.media.metadata.NUM_TRACKS",
                "android.media.metadata.DISC_NUMBER", "android.media.metadata.BT_FOLDER_TYPE",
                "android.media.metadata.ADVERTISEMENT", "android.media.metadata.DOWNLOAD_STATUS"}) {
            E.put(key, 0);
        }
        for (String key : new String[] {"android.media.metadata.ART", "android.media.metadata.ALBUM_ART",
                "android.media.metadata.DISPLAY_ICON"}) {
            E.put(key, 2);
        }
        E.put("android.media.metadata.USER_RATING", 3);
        E.put("android.media.metadata.RATING", 3);
    }
}
