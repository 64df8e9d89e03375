// Stand-in for Media3 MediaItem.LiveConfiguration.Builder (unset target offset and speeds).
package B0;

public class t_2 {
    public long a = -9223372036854775807L;
    public float d = -3.4028235E38f;
}
