// Stand-in for Media3 C constants (DEFAULT_UUID = the Widevine scheme UUID).
package media;

import java.util.UUID;

public class Database {
    public static final UUID DEFAULT_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
}
