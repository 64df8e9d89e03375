// Stand-in for the Play services Gservices observer: a change on the provider marks the cache stale.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

import app.dispatch.Consumer;

public final class C1_2 extends ContentObserver {
    public final Consumer cache;

    public C1_2(int kind, Consumer cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.cache.invalidated.set(true);
    }
}
