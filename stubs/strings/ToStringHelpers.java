// Stand-in for Guava MoreObjects.toStringHelper, for the code that fills the helper's entries itself.
package strings;

import values.ValueHolder;

public final class ToStringHelpers {
    public static ValueHolder of(Object self) {
        return new ValueHolder(self.getClass().getSimpleName());
    }
}
