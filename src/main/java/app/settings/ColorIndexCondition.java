package app.settings;

import com.magicfluids.Config;

/** True while the value equals index (the colour option a group of rows belongs to). */
public final class ColorIndexCondition implements BoolCondition {

    public final Config.IntVal value;
    public final int index;

    public ColorIndexCondition(Config.IntVal value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public boolean getBoolValue() { return value.Value == index; }
}
