// Stand-in for a Guava Function-style transform: extends com.google.common.base.Function.
package app.transform;

import com.google.common.base.Function;

public interface Transformer extends Function<Object, Object> {
    Object transform(Object input);

    @Override
    default Object apply(Object input) {
        return transform(input);
    }
}
