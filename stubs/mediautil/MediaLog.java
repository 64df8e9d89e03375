// Stand-in for Media3 Log (the same class as media.LogUtil).
package mediautil;

public class MediaLog extends media.LogUtil {
}
