/*
 * Static table built at class load, holding one switch case number per State ordinal.
 */
package app.consent;

// Maps ValueType ordinals to switch case numbers
public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$app$consent$ValueType = new int[measurement.State.values().length];

    static {
        try {
            // Ordinal 1 maps to case 1, 3 to 2, 2 to 3 and 0 to 4, and any slot left unset stays
            // 0.
            $SwitchMap$app$consent$ValueType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ValueType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ValueType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ValueType[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
