// Stand-in for Guava MoreObjects.ToStringHelper (add takes the value first): hands on to com.google.common.base.MoreObjects.ToStringHelper.
package format;

import com.google.common.base.MoreObjects;

public final class ToStringHelper {
    public final MoreObjects.ToStringHelper helper;

    public ToStringHelper(Object self) {
        this.helper = MoreObjects.toStringHelper(self);
    }

    public ToStringHelper add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
