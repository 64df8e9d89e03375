// Stand-in for a Play services ads internal listener interface (no call of it is made by the app).
package ads;

public interface ErrorListener {
}
