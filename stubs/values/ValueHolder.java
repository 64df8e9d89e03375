// Grab-bag owned by hubs-2 (measurement string preference); written here by hubs-3 with its Guava MoreObjects.ToStringHelper role:
// the class name and a linked list of entries, printed as Name{a=1, b}.
package values;

import android.content.SharedPreferences;

import entries.HolderEntry;

public class ValueHolder {
    public final String className;
    public final HolderEntry head = new HolderEntry(8, false);
    public HolderEntry tail = head;

    public ValueHolder(String className) {
        this.className = className;
        this.prefs = null;
    }

    // The measurement role: a string kept under className in prefs.
    public final SharedPreferences prefs;

    public ValueHolder(SharedPreferences prefs, String key) {
        this.className = key;
        this.prefs = prefs;
    }

    public String get() {
        return prefs.getString(className, null);
    }

    public void set(String value) {
        prefs.edit().putString(className, value).apply();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (HolderEntry entry = head.next; entry != null; entry = entry.next) {
            builder.append(separator);
            separator = ", ";
            if (entry.name != null) {
                builder.append(entry.name).append('=');
            }
            // Appends each value as it is, while Guava's helper prints an array's contents rather
            // than its identity.
            builder.append(entry.value);
        }
        return builder.append('}').toString();
    }
}
