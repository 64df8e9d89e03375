// Stand-in for the Play services measurement protobuf repeated field: a plain list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class r2_2 extends ArrayList<Object> {
}
