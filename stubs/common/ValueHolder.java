// Stand-in for a Play services ads internal value holder.
package common;

public final class ValueHolder {
    public Object value;
}
