// Stand-in for the Play services Gservices cache holder: the one shared cache.
package com.google.android.gms.internal.measurement;

import app.dispatch.Consumer;

public final class z1_2 {
    public static final Consumer a = new Consumer();
}
