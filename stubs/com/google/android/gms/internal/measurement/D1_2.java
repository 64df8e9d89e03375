// Stand-in for the Play services Gservices read failure.
package com.google.android.gms.internal.measurement;

public class D1_2 extends Exception {
    public D1_2(Throwable cause) {
        super(cause);
    }
}
