/*
 * Subclass that adds no fields or behaviour; it passes id, title and url to SingleStreamItem.
 */
package app.models;

import models.SingleStreamItem;

/** A single stream URL being saved (the same record as SingleStreamItem). */
public class StreamEntry extends SingleStreamItem {
    public StreamEntry(String id, String title, String url) {
        super(id, title, url);
    }
}
