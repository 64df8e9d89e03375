// Stand-in for Media3 MediaItem.LiveConfiguration.Builder (the same class as live.ActionListener).
package mediaconfig;

public class ActionListener extends live.ActionListener {
}
