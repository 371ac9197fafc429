/*
 * Builds once, at class load, the table from ordinal to case number: INVARIANT 1, IN 2, OUT 3.
 */
package app.reflect;

/** Maps each {@link ReflectVariance} ordinal to its switch case number. */
public abstract class ReflectVarianceSwitchMap {
    public static final int[] $SwitchMap$app$reflect$ReflectVariance;

    static {
        int[] map = new int[ReflectVariance.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot 0 so the other
        // entries still get filled.
        try {
            map[ReflectVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ReflectVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ReflectVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reflect$ReflectVariance = map;
    }
}
