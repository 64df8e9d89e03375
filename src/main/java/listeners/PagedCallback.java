/*
 * Splits a paged load into a start hook and one end call that carries both status and items.
 */
package listeners;

import java.util.ArrayList;

/** Callback of a paged load: onStart, then status ("1" on success) and the page's items. */
public interface PagedCallback {
    void onStart();

    void onEnd(String status, ArrayList items);
}
