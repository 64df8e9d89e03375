/*
 * Adds nothing to CategoryItem; it only gives sign-in server rows their own type.
 */
package model;

import models.CategoryItem;

/** A server entry of the sign-in list (name, base URL). */
public class DnsEntry extends CategoryItem {
    public DnsEntry(String name, String url) {
        super(name, url);
    }
}
