/*
 * Holds one option as an int value paired with the text shown for it.
 */
package model;

/** An option of a choice dialog: its value and label. */
public class ChoiceItem {
    public final int value;
    public final String label;

    public ChoiceItem(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
