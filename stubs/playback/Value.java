// Stand-in for Media3 MediaItem.DrmConfiguration (as a media item made from a URI carries none, never built here).
package playback;

public class Value {
}
