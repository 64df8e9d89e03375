/*
 * Holds one guide block whose type decides which list is shown: "logo" uses channels and every
 * other type uses listings.
 */
package guide;

import java.util.ArrayList;

/** A part of the guide list: a channel's "logo" row or its "listings". */
public class Section {
    public final String type;
    /**
     * Both lists start empty, so a section without data adds no rows; the setters replace the list
     * reference.
     */
    public ArrayList channels = new ArrayList();
    public ArrayList listings = new ArrayList();

    public Section(String type) {
        this.type = type;
    }

    public void setChannels(ArrayList channels) {
        this.channels = channels;
    }

    public void setListing(ArrayList listings) {
        this.listings = listings;
    }
}
