/*
 * Node of a circular doubly linked list holding a key and its values; a new node links to itself.
 */
package app.pool;

import java.util.ArrayList;

public final class ListNode {
    public final Database key;
    public ArrayList values;
    public ListNode next;
    public ListNode prev;

    public ListNode(Database key) {
        this.next = this;
        this.prev = this;
        this.key = key;
    }
}
