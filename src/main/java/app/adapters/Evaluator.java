/*
 * Single-method click contract that receives the clicked row's adapter position.
 */
package app.adapters;

/** A row of a list was clicked. */
public interface Evaluator {
    void onItemClick(int position);
}
