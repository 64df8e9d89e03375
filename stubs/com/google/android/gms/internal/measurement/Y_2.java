// Stand-in for the Play services measurement initialization parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Y_2 {
    public long D;
    public boolean E;
    public String F;
    public String G;
    public String H;
    public Bundle I;
    public String J;
}
