/*
 * Turns an integer config value into a boolean, with mode choosing which test applies.
 */
package app.settings;

import com.magicfluids.Config;

public final class IntValueCondition implements BoolCondition {

    public final int mode;
    public final Config.IntVal value;

    public IntValueCondition(Config.IntVal value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final boolean getBoolValue() {
        // Mode 0 is true for any value but 5; any other mode is true for values of 1 or less, e.g.
        // 0, 1 or a negative value.
        switch (mode) {
            case 0: return value.Value != 5;
            default: return value.Value <= 1;
        }
    }
}
