// Stand-in for the Play services measurement event-name table: public names and the short names measurement stores.
package naming;

public final class EventNameMapper {
    public static final String[] ORIGINALS = {"app_background", "app_exception", "app_update", "error", "first_open", "first_visit",
            "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
            "os_update", "screen_view", "session_start", "user_engagement"};
    public static final String[] REPLACEMENTS = {"_ab", "_ae", "_au", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr",
            "_ou", "_vs", "_s", "_e"};

    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
