// Stand-in for Guava Splitter's splitting iterator (package-private in the jar): hands on to com.google.common.base.Splitter with the
// splitter's separator (held by the strategy, a MultiAdapter of kind 6) and trimmer (its source).
package split;

import app.compat.MultiAdapter;
import app.dispatch3.DatabaseHelper;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.Iterator;

public final class SplitIterator implements Iterator<Object> {
    public final Iterator<String> parts;

    public SplitIterator(MultiAdapter strategy, DatabaseHelper splitter, CharSequence sequence) {
        CharMatcher separator = ((SingleCharMatcher) strategy.target).matcher;
        // Only the separator and trimmer apply; a Splitter's omitEmptyStrings and limit settings
        // are dropped here.
        parts = Splitter.on(separator).trimResults((CharMatcher) splitter.source).split(sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public Object next() {
        return parts.next();
    }
}
