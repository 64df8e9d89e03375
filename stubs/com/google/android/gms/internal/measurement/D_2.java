// Stand-in for the function names of the Play services measurement rule engine.
package com.google.android.gms.internal.measurement;

public enum D_2 {
    ADD, AND, APPLY, ASSIGN, CONST, EQUALS, GET, IF, NOT, OR, RETURN, SUBTRACT, VAR
}
