/*
 * Adds only the archive flag to the programme's title and times.
 */
package models;

/** A programme of a catch-up channel's guide; hasArchive is 1 when it can be replayed. */
public class EpgEntry extends VodItem {
    public final int hasArchive;

    public EpgEntry(String title, String start, String end, int hasArchive) {
        super(title, start, end);
        this.hasArchive = hasArchive;
    }
}
