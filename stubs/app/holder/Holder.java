// Stand-in for a Media3 session result holder (value).
package app.holder;

public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
