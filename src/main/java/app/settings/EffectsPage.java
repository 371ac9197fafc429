/*
 * Builds the effects tab as a run of sections. Each section is opened by a toggle whose returned
 * group collects the sliders, choices and checkboxes that belong to it. The glow section nests
 * shadow and light sub-toggles inside its group, adds a hand-inflated light-colour row and ends
 * with indented position sliders. The two coloring checkbox rows are stored in fields so
 * applyColorOptionVisibility can hide them when the colour mode is 4 or above. All titles and
 * labels come from numeric string resource ids.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

public final class EffectsPage extends SettingsPage {

    public EffectsPage(Config config, WallpaperActivity activity) {
        super(config, activity);
    }

    @Override
    public final boolean isReady() { return ready; }

    @Override
    public final String getTitle() { return activity.getString(2131951792); }

    @Override
    public final Drawable getIcon() { return null; }

    @Override
    public final LinearLayout buildLayout()
    {
        super.buildLayout();

        // The section toggle is created first, as the inner argument, and its returned group
        // receives the intensity slider.
        addSlider(config.getFloatVal(ConfigID.PE_EDGE_INTENSITY), activity.getString(2131952159),
                addToggleSection(config.getBoolVal(ConfigID.PE_EDGE), activity.getString(2131952154)));

        final RowGroup scatterGroup = addToggleSection(config.getBoolVal(ConfigID.PE_SCATTER), activity.getString(2131952191));
        // This reuses the edge slider's label id; the shading bumpiness, shadow intensity and
        // light intensity sliders share it too.
        addSlider(config.getFloatVal(ConfigID.PE_SCATTER_INTENSITY), activity.getString(2131952159), scatterGroup);
        addChoice(config.getIntVal(ConfigID.PE_SCATTER_TYPE), activity.getString(2131952138),
                new String[] {activity.getString(2131952187), activity.getString(2131952106)}, scatterGroup);

        final RowGroup multiImageGroup = addToggleSection(config.getBoolVal(ConfigID.PE_MULTIIMAGE), activity.getString(2131952179));
        addSlider(config.getFloatVal(ConfigID.PE_MULTIIMAGE_INTENSITY), activity.getString(2131952159), multiImageGroup);
        // Kept in a field for applyColorOptionVisibility; mirrorColoringRow below shares the same
        // label id and is stored the same way.
        multiImageColoringRow = addCheckBox(config.getBoolVal(ConfigID.PE_MULTIIMAGE_COLORING), activity.getString(2131952177), 4, multiImageGroup);

        final RowGroup reflectionGroup = addToggleSection(config.getBoolVal(ConfigID.PE_MIRROR), activity.getString(2131952176));
        addChoice(config.getIntVal(ConfigID.PE_MIRROR_TYPE), activity.getString(2131952184),
                new String[] {
                        activity.getString(2131952155),
                        activity.getString(2131952216),
                        activity.getString(2131952137),
                        activity.getString(2131952163)},
                reflectionGroup);
        mirrorColoringRow = addCheckBox(config.getBoolVal(ConfigID.PE_MIRROR_COLORING), activity.getString(2131952177), 4, reflectionGroup);

        final RowGroup shadingGroup = addToggleSection(config.getBoolVal(ConfigID.SHADING_ENABLED), activity.getString(2131952102));
        addSlider(config.getFloatVal(ConfigID.SHADING_BUMPINESS), activity.getString(2131952159), shadingGroup);
        addSlider(config.getFloatVal(ConfigID.SHADING_FLUID_BRIGHTNESS), activity.getString(2131952123), shadingGroup);
        addSlider(config.getFloatVal(ConfigID.SHADING_SPECULAR), activity.getString(2131952116), shadingGroup);
        addSlider(config.getFloatVal(ConfigID.SHADING_SPEC_POWER), activity.getString(2131952114), shadingGroup);
        addCheckBox(config.getBoolVal(ConfigID.SHADING_SPEC_ONLY_GLOW), activity.getString(2131952182), 4, shadingGroup);

        final RowGroup glowGroup = addToggleSection(config.getBoolVal(ConfigID.GLOW), activity.getString(2131952150));
        addSlider(config.getFloatVal(ConfigID.GLOW_LEVEL_STRENGTH0), activity.getString(2131952180), glowGroup);
        addSlider(config.getFloatVal(ConfigID.GLOW_LEVEL_STRENGTH1), activity.getString(2131952175), glowGroup);
        addSlider(config.getFloatVal(ConfigID.GLOW_LEVEL_STRENGTH2), activity.getString(2131952144), glowGroup);
        addSlider(config.getFloatVal(ConfigID.GLOW_THRESHOLD), activity.getString(2131952210), glowGroup);

        // The nested toggle sits in glowGroup and is added before indent, so only the shadow rows
        // after it get the extra margin.
        final RowGroup shadowGroup = addNestedToggle(config.getBoolVal(ConfigID.SHADOW_SOURCE), activity.getString(2131952193), glowGroup);
        indent();
        addSlider(config.getFloatVal(ConfigID.SHADOW_INTENSITY), activity.getString(2131952159), shadowGroup);
        addSlider(config.getFloatVal(ConfigID.SHADOW_FALLOFF_LENGTH), activity.getString(2131952164), shadowGroup);
        addCheckBox(config.getBoolVal(ConfigID.SHADOW_SELF), activity.getString(2131952192), 4, shadowGroup);
        addCheckBox(config.getBoolVal(ConfigID.SHADOW_INVERSE), activity.getString(2131952160), 4, shadowGroup);
        unindent();

        // The light sub-section is built like the shadow one, with its own group nested in
        // glowGroup.
        final RowGroup lightGroup = addNestedToggle(config.getBoolVal(ConfigID.LIGHT_SOURCE), activity.getString(2131952166), glowGroup);
        indent();
        addSlider(config.getFloatVal(ConfigID.LIGHT_INTENSITY), activity.getString(2131952159), lightGroup);
        addSlider(config.getFloatVal(ConfigID.LIGHT_RADIUS), activity.getString(2131952199), lightGroup);
        final Config.IntVal lightColor = config.getIntVal(ConfigID.LIGHT_COLOR);
        // The row is handed lightGroup and then attached with addView below; the colour button
        // gets an empty label because the row carries the text passed to inflateRow.
        final View lightColorRow = inflateRow(2131558462, activity.getString(2131952167), lightGroup);
        bindColorButton((Button)lightColorRow.findViewById(2131362044), lightColor, "", null);
        layout.addView(lightColorRow);
        unindent();

        // These two labels and the three position sliders below are handed glowGroup itself, not
        // lightGroup or shadowGroup.
        addLabel(activity.getString(2131952136), false, 5, glowGroup);
        addLabel(activity.getString(2131952214), true, 2, glowGroup);
        indent();
        addSlider(config.getFloatVal(ConfigID.LIGHT_SOURCE_POSX), activity.getString(2131952185), glowGroup);
        addSlider(config.getFloatVal(ConfigID.LIGHT_SOURCE_POSY), activity.getString(2131952186), glowGroup);
        addSlider(config.getFloatVal(ConfigID.LIGHT_SOURCE_SPEED), activity.getString(2131952206), glowGroup);
        unindent();

        final RowGroup detailTextureGroup = addToggleSection(config.getBoolVal(ConfigID.USE_DETAIL_TEXTURE), activity.getString(2131952148));
        addChoice(config.getIntVal(ConfigID.DETAIL_TEXTURE), activity.getString(2131952209),
                new String[] {
                        activity.getString(2131952219),
                        activity.getString(2131952146),
                        activity.getString(2131952157),
                        activity.getString(2131952121),
                        activity.getString(2131952122),
                        activity.getString(2131952215),
                        activity.getString(2131952202),
                        activity.getString(2131952203),
                        activity.getString(2131952204),
                        activity.getString(2131952205)},
                detailTextureGroup);
        addSlider(config.getFloatVal(ConfigID.DETAIL_UV_SCALE), activity.getString(2131952190), detailTextureGroup);

        // The two coloring row fields are assigned above this point; applyColorOptionVisibility
        // dereferences them, so it throws if it is called before buildLayout.
        refresh();

        return layout;
    }

    /**
     * Both stay null until buildLayout runs.
     */
    public View multiImageColoringRow;
    public View mirrorColoringRow;

    @Override
    public final void applyColorOptionVisibility() {
        super.applyColorOptionVisibility();
        // Values 4 and 5 are the multi and magic entries of the colour-mode choice on the colour
        // tab; for lower values the rows keep whatever visibility the base call left.
        if(config.getInt(ConfigID.COLOR_OPTION) >= 4) {
            multiImageColoringRow.setVisibility(View.GONE);
            mirrorColoringRow.setVisibility(View.GONE);
        }
    }
}
