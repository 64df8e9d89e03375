// Stand-in for Guava Joiner: hands on to com.google.common.base.Joiner.
package text;

import com.google.common.base.Joiner;

public final class TextJoiner {
    public final Joiner joiner;
    public final int kind;

    public TextJoiner(String separator, int kind) {
        this.joiner = Joiner.on(separator);
        this.kind = kind;
    }

    public String join(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
