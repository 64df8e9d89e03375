// Stand-in for the R8-named Play services measurement remote-config store; no config server is reached, so it holds none.
package app.consent;

public final class X_2 {
}
