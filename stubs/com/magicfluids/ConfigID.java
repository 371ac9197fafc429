// Stand-in for the native fluid renderer's config ids (com.magicfluids.ConfigID): the ids the app's settings pages name.
package com.magicfluids;

/**
 * One id per setting, with its kind and default. Runs read by ordinal (COLOR_ACTIVE0..5, COLOR0..5,
 * DCOLOR_ACTIVE0..2, DCOLOR0..2) are declared consecutively.
 */
public enum ConfigID {
    // Basic page
    FLUID_AMOUNT(0.5f), FLUID_LIFE_TIME(0.5f), BRIGHTNESS(0.6f), AUTO_INPUT(false), AUTO_INPUT_SPEED(0.4f),
    // Fluid page
    TOUCH_INPUT_FORCE(0.5f), TOUCH_INPUT_SIZE(0.4f), TOUCH_MODE(0), ACCEL_INPUT(false),
    // Color page
    COLOR_OPTION(1), RANDOM_SATURATION(0.7f),
    COLOR_ACTIVE0(true), COLOR_ACTIVE1(true), COLOR_ACTIVE2(true),
    COLOR_ACTIVE3(false), COLOR_ACTIVE4(false), COLOR_ACTIVE5(false),
    COLOR0(0xFFFF2060, true), COLOR1(0xFF20A0FF, true), COLOR2(0xFFFFD020, true),
    COLOR3(0xFF40FF80, true), COLOR4(0xFFB040FF, true), COLOR5(0xFFFF8020, true),
    DCOLOR_ACTIVE0(true), DCOLOR_ACTIVE1(true), DCOLOR_ACTIVE2(false),
    DCOLOR0(0xFF00C0FF, true), DCOLOR1(0xFFFF4080, true), DCOLOR2(0xFFFFFF40, true),
    BACKGROUND_COLOR(0xFF000000, true),
    MULTI_COLOR_DOUBLE(false),
    MULTI_COLOR0(0xFF000000, true), MULTI_COLOR1(0xFFFF0000, true), MULTI_COLOR2(0xFFFF8000, true),
    MULTI_COLOR3(0xFFFFFF00, true), MULTI_COLOR4(0xFF00FF00, true), MULTI_COLOR5(0xFF00FFFF, true),
    MULTI_COLOR6(0xFF0000FF, true), MULTI_COLOR7(0xFF8000FF, true), MULTI_COLOR8(0xFFFF00FF, true),
    CARTOON_COLORS(false),
    MAGIC_PALETTE_G(0.5f), MAGIC_PALETTE_B(0.5f), MAGIC_PALETTE_BASE_SHIFT(0.3f),
    MAGIC_PALETTE_BASE_SHIFT_SPEED(0.2f), MAGIC_PALETTE_BLACK_BACKGR(true),
    COLOR_CHANGE(0), INVERT_COLORS(false), OVERBRIGHT_COLORS(false),
    // Effects page
    PE_EDGE(false), PE_EDGE_INTENSITY(0.5f),
    PE_SCATTER(false), PE_SCATTER_INTENSITY(0.5f), PE_SCATTER_TYPE(0),
    PE_MULTIIMAGE(false), PE_MULTIIMAGE_INTENSITY(0.5f), PE_MULTIIMAGE_COLORING(false),
    PE_MIRROR(false), PE_MIRROR_TYPE(0), PE_MIRROR_COLORING(false),
    SHADING_ENABLED(true), SHADING_BUMPINESS(0.5f), SHADING_FLUID_BRIGHTNESS(0.5f),
    SHADING_SPECULAR(0.5f), SHADING_SPEC_POWER(0.5f), SHADING_SPEC_ONLY_GLOW(false),
    GLOW(false), GLOW_LEVEL_STRENGTH0(0.5f), GLOW_LEVEL_STRENGTH1(0.5f), GLOW_LEVEL_STRENGTH2(0.5f),
    GLOW_THRESHOLD(0.5f),
    SHADOW_SOURCE(false), SHADOW_INTENSITY(0.5f), SHADOW_FALLOFF_LENGTH(0.5f), SHADOW_SELF(false),
    SHADOW_INVERSE(false),
    LIGHT_SOURCE(false), LIGHT_INTENSITY(0.5f), LIGHT_RADIUS(0.5f), LIGHT_COLOR(0xFFFFFFFF, true),
    LIGHT_SOURCE_POSX(0.5f), LIGHT_SOURCE_POSY(0.5f), LIGHT_SOURCE_SPEED(0.3f),
    USE_DETAIL_TEXTURE(false), DETAIL_TEXTURE(0), DETAIL_UV_SCALE(0.5f),
    // GPU page
    GPU_ANIMATION(2), QUALITY_BASE_VALUE(1), EFFECTS_QUALITY(1), FLUID_TYPE(0),
    SIM_SPEED(0.5f), VEL_LIFE_TIME(0.5f), SWIRLINESS(0.3f), VEL_NOISE(0.2f), GRAVITY(0.0f),
    BORDER_MODE(0);

    public static final int BOOL = 0, INT = 1, FLOAT = 2;

    /** All ids by ordinal. */
    public static final ConfigID[] values = values();

    public final int kind;
    public final int defInt;
    public final float defFloat;
    public final boolean defBool;

    ConfigID(boolean def) { kind = BOOL; defBool = def; defInt = 0; defFloat = 0f; }
    ConfigID(int def) { kind = INT; defInt = def; defBool = false; defFloat = 0f; }
    ConfigID(long color, boolean isColor) { kind = INT; defInt = (int) color; defBool = false; defFloat = 0f; }
    ConfigID(float def) { kind = FLOAT; defFloat = def; defBool = false; defInt = 0; }
}
