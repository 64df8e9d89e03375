// Stand-in for Guava ImmutableList.Builder: hands on to com.google.common.collect.ImmutableList.Builder.
package collect;

import com.google.common.collect.ImmutableList;

public class ListBuilder {
    public final ImmutableList.Builder<Object> builder;

    public ListBuilder() {
        this(4);
    }

    public ListBuilder(int expectedSize) {
        this.builder = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    public ListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public ItemList build() {
        return new ItemList(builder.build());
    }
}
