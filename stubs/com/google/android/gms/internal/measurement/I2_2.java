// Stand-in for the Play services measurement rule-engine wrapper of the event a rule runs on.
package com.google.android.gms.internal.measurement;

import app.module.SettingsStore;

public final class I2_2 implements n_2 {
    public final SettingsStore store;

    public I2_2(SettingsStore store) {
        this.store = store;
    }
}
