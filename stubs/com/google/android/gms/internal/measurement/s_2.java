// Stand-in for a group of functions of the Play services measurement rule engine: the names it handles and how it evaluates a call.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import app.dispatch3.Database;

public abstract class s_2 {
    public final ArrayList<D_2> a = new ArrayList<>();

    public abstract n_2 b(String name, Database scope, List args);
}
