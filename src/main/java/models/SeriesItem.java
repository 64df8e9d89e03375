/*
 * Immutable wrapper around a single name string.
 */
package models;

/** A series named in a report. */
public class SeriesItem {
    public final String name;

    public SeriesItem(String name) {
        this.name = name;
    }
}
