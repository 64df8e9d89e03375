// Stand-in for Guava CharMatcher.is(char): holds com.google.common.base.CharMatcher.is for the character.
package split;

import com.google.common.base.CharMatcher;

public final class SingleCharMatcher {
    public final CharMatcher matcher;

    public SingleCharMatcher(char c) {
        this.matcher = CharMatcher.is(c);
    }
}
