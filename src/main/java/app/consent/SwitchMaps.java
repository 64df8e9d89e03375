/*
 * Builds two int lookup tables, each sized by the length of an EnumValues.values result. Indices 1
 * to 4 and 1 to 6 are filled with their own index, and index 0 is left at 0. Each write is guarded
 * separately, so one caught NoSuchFieldError leaves that slot at 0 while the other writes proceed.
 */
package app.consent;

/** Ordinal-to-case tables for switch statements over int-backed enums. */
public abstract class SwitchMaps {
    /**
     * Indices 1 to 4 are written below, so this array needs at least five slots.
     */
    public static final int[] fiveValueSwitchMap = new int[enums.EnumValues.values(5).length];
    public static final int[] sevenValueSwitchMap;

    static {
        try {
            fiveValueSwitchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueSwitchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueSwitchMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueSwitchMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned inside the static block after the first table is filled; indices 1 to 6 are
        // written, so it needs at least seven slots.
        sevenValueSwitchMap = new int[enums.EnumValues.values(7).length];
        try {
            sevenValueSwitchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sevenValueSwitchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sevenValueSwitchMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sevenValueSwitchMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sevenValueSwitchMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sevenValueSwitchMap[6] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
