// Stand-in for Play services Preconditions under a second name: the same checks, and checkState without a message.
package common;

public final class Checks extends Preconditions {
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
