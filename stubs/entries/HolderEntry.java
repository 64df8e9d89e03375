// Stand-in for Guava MoreObjects.ToStringHelper.ValueHolder: one name=value entry of a to-string list.
package entries;

public class HolderEntry {
    public final int kind;
    public String name;
    public Object value;
    public HolderEntry next;

    public HolderEntry(int kind, boolean unused) {
        this.kind = kind;
    }
}
