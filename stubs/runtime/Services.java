// Stand-in for the Play services ads service locator (the clock it hands out).
package runtime;

public final class Services {
    public static final Services instance = new Services();
    public final Clock clock = new Clock();

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
