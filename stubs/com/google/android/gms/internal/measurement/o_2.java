// Stand-in for a callable rule of the Play services measurement rule engine.
package com.google.android.gms.internal.measurement;

import java.util.List;

import app.dispatch3.OrderDialogHolder;

public abstract class o_2 implements n_2 {
    public abstract n_2 a(OrderDialogHolder scope, List args);
}
