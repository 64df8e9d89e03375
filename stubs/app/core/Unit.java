// Stand-in for Kotlin Unit (final in the stdlib): the one value of a function that returns nothing.
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
