// Stand-in for the native fluid renderer's settings holder (com.magicfluids.Config): values by ConfigID.
package com.magicfluids;

/**
 * One value per ConfigID. Current is what the preview and the editor show; LWPCurrent is what the
 * live wallpaper shows.
 */
public class Config {

    public static final Config Current = new Config();
    public static final Config LWPCurrent = new Config();

    /** Raised when LWPCurrent changed and the wallpaper (and its preview) must reload it. */
    public boolean ReloadRequired;
    public boolean ReloadRequiredPreview;

    public static class IntVal {
        public int Value;
    }

    public static class BoolVal {
        public boolean Value;
    }

    /** A float in 0..1, shown by sliders as 0..100 percent. */
    public static class FloatVal {
        public float Value;

        public int getPercent() { return Math.round(Value * 100f); }

        public void setPercent(int percent) { Value = Math.max(0, Math.min(100, percent)) / 100f; }
    }

    private final Object[] vals = new Object[ConfigID.values.length];

    public Config() {
        for (ConfigID id : ConfigID.values) {
            switch (id.kind) {
                case ConfigID.BOOL: { BoolVal v = new BoolVal(); v.Value = id.defBool; vals[id.ordinal()] = v; break; }
                case ConfigID.INT: { IntVal v = new IntVal(); v.Value = id.defInt; vals[id.ordinal()] = v; break; }
                default: { FloatVal v = new FloatVal(); v.Value = id.defFloat; vals[id.ordinal()] = v; break; }
            }
        }
    }

    public IntVal getIntVal(ConfigID id) { return (IntVal) vals[id.ordinal()]; }

    public FloatVal getFloatVal(ConfigID id) { return (FloatVal) vals[id.ordinal()]; }

    public BoolVal getBoolVal(ConfigID id) { return (BoolVal) vals[id.ordinal()]; }

    public int getInt(ConfigID id) { return getIntVal(id).Value; }

    public float getFloat(ConfigID id) { return getFloatVal(id).Value; }

    public boolean getBool(ConfigID id) { return getBoolVal(id).Value; }

    /** By ordinal, for runs of consecutive ids. */
    public boolean getBool(int ordinal) { return getBool(ConfigID.values[ordinal]); }

    /** Copies every value (the holders stay, so bound widgets keep working). */
    public void copyValuesFrom(Config other) {
        for (ConfigID id : ConfigID.values) {
            switch (id.kind) {
                case ConfigID.BOOL: getBoolVal(id).Value = other.getBool(id); break;
                case ConfigID.INT: getIntVal(id).Value = other.getInt(id); break;
                default: getFloatVal(id).Value = other.getFloat(id); break;
            }
        }
    }

    /** Back to the defaults of every id. */
    public void setDefaults() { copyValuesFrom(new Config()); }
}
