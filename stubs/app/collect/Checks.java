// Stand-in for Guava CollectPreconditions.checkNonnegative (package-private in the jar).
package app.collect;

public final class Checks {
    public static int checkCapacity(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
