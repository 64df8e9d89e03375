/*
 * title and encodedTitle receive the same constructor value. status is the only mutable field and
 * stays 0 until set.
 */
package models;

/** An EPG programme: Base64 title, start and end times (for catch-up also its archive state). */
public class Listing {
    public final String title;
    public final String encodedTitle;
    public final String start;
    public final String end;
    public int status;

    public Listing(String title, String start, String end) {
        this.title = title;
        this.encodedTitle = title;
        this.start = start;
        this.end = end;
    }
}
