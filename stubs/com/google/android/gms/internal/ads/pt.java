// Stand-in for the Play Core overlay request field setter (R8-merged; kind picks the bundle key).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class pt {
    public final int kind;
    public final Bundle bundle;

    public pt(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    public void a(Object value) {
        switch (this.kind) {
            case 1: this.bundle.putString("deeplinkUrl", (String) value); break;
            case 2: this.bundle.putString("adFieldEnifd", (String) value); break;
            case 3:
            case 6: this.bundle.putString("sessionToken", (String) value); break;
            case 4: this.bundle.putString("layoutHorizontalMargin", String.valueOf(value)); break;
            default: this.bundle.putString("appId", (String) value); break;
        }
    }
}
