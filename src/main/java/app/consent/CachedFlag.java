/*
 * Resolves one named flag value from a caller override, a per-flag cache and a supplier. An
 * override wins, and with no FlagContext instance the default is returned. On the main thread only
 * the cache is read, falling back to the default while it is null. Off the main thread, every flag
 * in ConfigKeys.allFlags has its cache refreshed from its own supplier, and then this flag's
 * supplier is called directly.
 */
package app.consent;

import java.util.List;

public final class CachedFlag {
    public static final Object GLOBAL_LOCK = new Object();
    public final Object lock = new Object();
    public volatile Object cachedValue = null;
    public final String flagName;
    public final Object defaultValue;
    public final ValueSupplier valueSupplier;

    public CachedFlag(String flagName, Object defaultValue, ValueSupplier valueSupplier) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.valueSupplier = valueSupplier;
    }

    public final Object resolve(Object override) {
        synchronized (this.lock) {
        }
        if (override != null) {
            return override;
        }
        if (FlagContext.instance == null) {
            return this.defaultValue;
        }
        // Main-thread callers never run a supplier; they see whatever the last worker-thread
        // refresh stored.
        synchronized (GLOBAL_LOCK) {
            if (ThreadChecks.isMainThread()) {
                if (this.cachedValue == null) {
                    return this.defaultValue;
                }
                return this.cachedValue;
            }
        }
        // Refreshes the cached values of all registered flags.
        try {
            for (CachedFlag flag : (List<CachedFlag>) ConfigKeys.allFlags) {
                if (!ThreadChecks.isMainThread()) {
                    Object value = null;
                    try {
                        ValueSupplier flagSupplier = flag.valueSupplier;
                        if (flagSupplier != null) {
                            // An IllegalStateException leaves value null, so the cache is cleared
                            // and later main-thread reads return the default.
                            value = flagSupplier.getValue();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    synchronized (GLOBAL_LOCK) {
                        flag.cachedValue = value;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException ignored) {
        }
        ValueSupplier supplier = this.valueSupplier;
        if (supplier == null) {
            return this.defaultValue;
        }
        // A SecurityException or IllegalStateException here yields the default instead of
        // propagating.
        try {
            return supplier.getValue();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }
}
