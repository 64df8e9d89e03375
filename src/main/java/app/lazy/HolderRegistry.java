package app.lazy;

import executor.TaskExecutor;
import value.LazyValue;

public abstract class HolderRegistry {

    public static final LazyValue second;
    public static final LazyValue third;

    static {
        // the results for suppliers 3 and 2 are not kept; the calls still run their setup
        TaskExecutor.create(new HolderSupplier(3));
        // second wraps the DefaultStore supplier (0) and third wraps the StoreOne supplier (1), so
        // the field names do not match the supplier numbers.
        second = TaskExecutor.create(new HolderSupplier(0));
        third = TaskExecutor.create(new HolderSupplier(1));
        TaskExecutor.create(new HolderSupplier(2));
    }

}
