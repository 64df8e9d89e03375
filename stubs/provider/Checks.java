// Stand-in for Dagger Preconditions: hands on to dagger.internal.Preconditions.
package provider;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }
}
