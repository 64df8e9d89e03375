/*
 * Adds nothing; it only forwards the three values to Listing.
 */
package models;

/** The EPG programme under the name the catch-up rows use; the same as Listing. */
public class VodItem extends Listing {
    public VodItem(String title, String start, String end) {
        super(title, start, end);
    }
}
