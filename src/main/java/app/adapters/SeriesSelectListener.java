/*
 * Single-method click contract that receives the clicked row's adapter position.
 */
package app.adapters;

/** A row of a list was clicked. */
public interface SeriesSelectListener {
    void onItemClick(int position);
}
