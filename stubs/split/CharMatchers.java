// Stand-in for Guava CharMatcher's constants: NONE is com.google.common.base.CharMatcher.none().
package split;

import com.google.common.base.CharMatcher;

public final class CharMatchers {
    public static final CharMatcher NONE = CharMatcher.none();
}
