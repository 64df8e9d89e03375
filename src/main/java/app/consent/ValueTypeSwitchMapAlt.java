/*
 * Static table built at class load, holding one switch case number per State ordinal.
 */
package app.consent;

// Maps ValueType ordinals to switch case numbers
public abstract class ValueTypeSwitchMapAlt {
    public static final int[] $SwitchMap$app$consent$ValueType = new int[measurement.State.values().length];

    static {
        try {
            // Ordinal n maps to case n + 1 for n from 0 to 3, e.g. ordinal 2 gives case 3. Slots
            // left unset stay 0.
            $SwitchMap$app$consent$ValueType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ValueType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ValueType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ValueType[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
