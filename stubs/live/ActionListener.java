// Stand-in for Media3 MediaItem.LiveConfiguration.Builder (unset target offset).
package live;

public class ActionListener {
    public long targetOffsetMs = -9223372036854775807L;
}
