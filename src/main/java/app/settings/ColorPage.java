/*
 * Builds the colour tab: a colour-mode choice, then one indented block of rows for each mode, each
 * block gated by a condition on COLOR_OPTION, then a few options shared across modes. The six
 * single-colour rows and three double-colour rows are kept in arrays. That lets refresh run the
 * base refresh and then updateRowsEnabled, which hides the buttons of inactive colours and locks
 * the last active checkbox. Rows are added in the order written, and each indent and unindent pair
 * brackets the rows that get the extra left margin.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.fozechmoblive.fluidwallpaper.livefluid.R;
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

public final class ColorPage extends SettingsPage {

    public ColorPage(Config config, WallpaperActivity activity) {
        super(config, activity);
    }

    @Override
    public final boolean isReady() { return ready; }

    @Override
    public final String getTitle() { return activity.getString(R.string.fluid_color_tab); }

    @Override
    public final Drawable getIcon() { return null; }

    /**
     * These are the first ids of consecutive ConfigID runs; entry i is reached as ordinal plus i,
     * so the five ids after each single-colour start and the two after each double-colour start
     * must stay adjacent in the enum.
     */
    public final ConfigID activeColorId = ConfigID.COLOR_ACTIVE0;
    public final ConfigID colorId = ConfigID.COLOR0;
    public final ConfigID doubleActiveColorId = ConfigID.DCOLOR_ACTIVE0;
    public final ConfigID doubleColorId = ConfigID.DCOLOR0;

    /**
     * The array lengths set how many rows addColorRows creates; the slots stay null until
     * buildLayout fills them, so refresh must not run earlier.
     */
    public final CheckBox[] checkBoxes = new CheckBox[6];
    public final Button[] buttons = new Button[6];
    public final CheckBox[] doubleCheckBoxes = new CheckBox[3];
    public final Button[] doubleButtons = new Button[3];

    @Override
    public final LinearLayout buildLayout()
    {
        super.buildLayout();

        // The indices passed to ColorIndexCondition below match the positions of these labels: 0
        // gradient, 1 chosen, 2 double, 4 multi and 5 magic; index 3 gets no block of its own.
        Config.IntVal colorOption = config.getIntVal(ConfigID.COLOR_OPTION);
        addChoice(colorOption, activity.getString(R.string.fluid_color_option),
                new String[] {
                        activity.getString(R.string.fluid_color_option_gradient),
                        activity.getString(R.string.fluid_color_option_chosen),
                        activity.getString(R.string.fluid_color_option_double),
                        activity.getString(R.string.fluid_color_option_rainbow),
                        activity.getString(R.string.fluid_color_option_multi),
                        activity.getString(R.string.fluid_color_option_magic)},
                null);

        final RowGroup gradientColorGroup = createGroup(new ColorIndexCondition(config.getIntVal(ConfigID.COLOR_OPTION), 0), null);
        // indent raises the margin for the rows added until the matching unindent; every mode
        // block below is bracketed the same way.
        indent();

        addSlider(config.getFloatVal(ConfigID.RANDOM_SATURATION),
                activity.getString(R.string.fluid_random_saturation), gradientColorGroup);
        unindent();

        final RowGroup colorsGroup = createGroup(new ColorIndexCondition(config.getIntVal(ConfigID.COLOR_OPTION), 1), null);
        indent();

        addColorRows(checkBoxes, buttons, activeColorId, colorId, colorsGroup);
        unindent();

        final RowGroup doubleColorsGroup = createGroup(new ColorIndexCondition(config.getIntVal(ConfigID.COLOR_OPTION), 2), null);
        indent();

        // The background-colour button is handed the double-colour group and is added inside the
        // same indent, after the double-colour rows.
        addColorRows(doubleCheckBoxes, doubleButtons, doubleActiveColorId, doubleColorId, doubleColorsGroup);

        final Config.IntVal backgroundColor = config.getIntVal(ConfigID.BACKGROUND_COLOR);
        // Inflating with layout as parent but without attaching gives the button LinearLayout
        // params that can be edited before addView.
        final Button backgroundColorButton =
                (Button)activity.getLayoutInflater().inflate(R.layout.fluid_settings_color_button, layout, false);
        bindColorButton(backgroundColorButton, backgroundColor, activity.getString(R.string.fluid_background_color), doubleColorsGroup);
        if(indentLevel > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backgroundColorButton.getLayoutParams();
            layoutParams.leftMargin = getIndentMargin();
            backgroundColorButton.setLayoutParams(layoutParams);
        }
        layout.addView(backgroundColorButton);
        unindent();

        final RowGroup multiColorGroup = createGroup(new ColorIndexCondition(config.getIntVal(ConfigID.COLOR_OPTION), 4), null);
        indent();

        final Config.BoolVal multiColorDouble = config.getBoolVal(ConfigID.MULTI_COLOR_DOUBLE);
        // Returns a group for the rows that depend on the double toggle; the toggle itself is
        // handed multiColorGroup.
        final RowGroup multiColorDoubleGroup = addNestedToggle(multiColorDouble, activity.getString(R.string.fluid_double_colors), multiColorGroup);

        final View multiColorRow = activity.getLayoutInflater().inflate(R.layout.fluid_settings_multi_color_row, layout, false);
        // Only the double-colour part of the row joins the nested group; the whole row is added to
        // multiColorGroup further down.
        multiColorDoubleGroup.add(multiColorRow.findViewById(R.id.settings_multi_color_double));
        if(getIndentMargin() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) multiColorRow.getLayoutParams();
            layoutParams.leftMargin = getIndentMargin();
            multiColorRow.setLayoutParams(layoutParams);
        }
        // There are nine multi-colour values, and slot i is bound to the button with id
        // settings_multi_color_i.
        final Config.IntVal[] multicolors = {
                config.getIntVal(ConfigID.MULTI_COLOR0),
                config.getIntVal(ConfigID.MULTI_COLOR1),
                config.getIntVal(ConfigID.MULTI_COLOR2),
                config.getIntVal(ConfigID.MULTI_COLOR3),
                config.getIntVal(ConfigID.MULTI_COLOR4),
                config.getIntVal(ConfigID.MULTI_COLOR5),
                config.getIntVal(ConfigID.MULTI_COLOR6),
                config.getIntVal(ConfigID.MULTI_COLOR7),
                config.getIntVal(ConfigID.MULTI_COLOR8)
        };
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_0), multicolors[0], activity.getString(R.string.fluid_background_color), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_1), multicolors[1], activity.getString(R.string.fluid_multi_color_1), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_2), multicolors[2], activity.getString(R.string.fluid_multi_color_2), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_3), multicolors[3], activity.getString(R.string.fluid_multi_color_3), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_4), multicolors[4], activity.getString(R.string.fluid_multi_color_4), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_5), multicolors[5], activity.getString(R.string.fluid_multi_color_5), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_6), multicolors[6], activity.getString(R.string.fluid_multi_color_6), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_7), multicolors[7], activity.getString(R.string.fluid_multi_color_7), null);
        bindColorButton(multiColorRow.findViewById(R.id.settings_multi_color_8), multicolors[8], activity.getString(R.string.fluid_multi_color_8), null);
        // The row is attached to layout once here and registered with multiColorGroup as a whole.
        layout.addView(multiColorRow);
        multiColorGroup.add(multiColorRow);

        final Config.BoolVal cartoonColors = config.getBoolVal(ConfigID.CARTOON_COLORS);
        addCheckBox(cartoonColors, activity.getString(R.string.fluid_cartoon_colors), 4, multiColorGroup);
        unindent();

        final RowGroup magicPaletteGroup = createGroup(new ColorIndexCondition(config.getIntVal(ConfigID.COLOR_OPTION), 5), null);
        indent();

        addSlider(config.getFloatVal(ConfigID.MAGIC_PALETTE_G),
                activity.getString(R.string.fluid_palette_green), magicPaletteGroup);
        addSlider(config.getFloatVal(ConfigID.MAGIC_PALETTE_B),
                activity.getString(R.string.fluid_palette_blue), magicPaletteGroup);
        addSlider(config.getFloatVal(ConfigID.MAGIC_PALETTE_BASE_SHIFT),
                activity.getString(R.string.fluid_base_shift), magicPaletteGroup);
        addSlider(config.getFloatVal(ConfigID.MAGIC_PALETTE_BASE_SHIFT_SPEED),
                activity.getString(R.string.fluid_base_shift_speed), magicPaletteGroup);
        addCheckBox(config.getBoolVal(ConfigID.MAGIC_PALETTE_BLACK_BACKGR),
                activity.getString(R.string.fluid_black_background), 4, magicPaletteGroup);
        unindent();

        // IntValueCondition mode 0 is true for every colour option except 5, so this choice is
        // gated off only for that option.
        addChoice(config.getIntVal(ConfigID.COLOR_CHANGE), activity.getString(R.string.fluid_color_change),
                new String[] {
                        activity.getString(R.string.fluid_color_change_slow),
                        activity.getString(R.string.fluid_color_change_fast)},
                createGroup(new IntValueCondition(colorOption, 0), null));

        addCheckBox(config.getBoolVal(ConfigID.INVERT_COLORS),
                activity.getString(R.string.fluid_invert_colors), 4, null);

        // Mode 1 is true only when the colour option is at most 1, that is for the first two
        // labels.
        addCheckBox(config.getBoolVal(ConfigID.OVERBRIGHT_COLORS),
                activity.getString(R.string.fluid_overbright_colors), 4, createGroup(new IntValueCondition(colorOption, 1), null));

        // Runs once after every widget exists, because refresh walks the row arrays that
        // addColorRows filled.
        refresh();

        return layout;
    }

    @Override
    public final void refresh() {
        // The base refresh runs first, and the row rules are applied after it.
        super.refresh();

        updateRowsEnabled(checkBoxes, buttons, activeColorId);
        updateRowsEnabled(doubleCheckBoxes, doubleButtons, doubleActiveColorId);
    }

    public final void addColorRows(CheckBox[] checkBoxes, Button[] buttons,
                              ConfigID activeColorId, ConfigID colorId, RowGroup rowGroup) {
        // Fills checkBoxes[i] and buttons[i] in place, one inflated row per slot; buttons is
        // indexed by the checkbox loop, so it must be at least as long.
        for(int i = 0; i < checkBoxes.length; i++) {
            View row = activity.getLayoutInflater().inflate(R.layout.fluid_settings_color_row, layout,false);
            checkBoxes[i] = row.findViewById(R.id.settings_color_check);
            buttons[i] = row.findViewById(R.id.settings_color_button);
            // Only the checkbox gets the indent margin; the button keeps its own params.
            if(getIndentMargin() > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)checkBoxes[i].getLayoutParams();
                layoutParams.leftMargin = getIndentMargin();
                checkBoxes[i].setLayoutParams(layoutParams);
            }
            layout.addView(row);
            // Entry i is found by ordinal offset; e.g. with COLOR_ACTIVE0 and i = 2, it reads the
            // id two places after it in ConfigID.values.
            final Config.BoolVal checkBoxValue =
                    config.getBoolVal(ConfigID.values[activeColorId.ordinal() + i]);
            // Added to the page's bindings list; its listener writes clicks into checkBoxValue and
            // calls onValueChanged(0).
            bindings.add(new CheckBoxBinding(checkBoxes[i], checkBoxValue, this));
            checkBoxes[i].setAllCaps(false);

            final Config.IntVal buttonValue = config.getIntVal(ConfigID.values[colorId.ordinal() + i]);
            // Labels run Color 1 to Color n from the zero-based index.
            bindColorButton(buttons[i], buttonValue, "Color " + (i+1), null);
            // The whole row, checkbox and button together, joins the mode's group.
            rowGroup.add(row);
        }
    }

    /**
     * Flags are read by ordinal from startId, so the ids must be consecutive. Buttons of inactive
     * rows turn INVISIBLE and keep their space; the checkbox of the only checked row is disabled,
     * so one colour always stays on.
     */
    public final void updateRowsEnabled(CheckBox[] checkBoxes, Button[] buttons, ConfigID startId) {
        // Takes a snapshot of every flag first, so each row can count how many colours are on.
        boolean[] activeColors = new boolean[checkBoxes.length];

        for(int i = 0; i < activeColors.length; i++) {
            activeColors[i] = config.getBool(startId.ordinal() + i);
        }
        for(int i = 0; i < activeColors.length; i++) {
            boolean enableButton = config.getBool(startId.ordinal() + i);
            // e.g. with flags true, false, false, row 0 is on and the count is 1, so its checkbox
            // is disabled, while rows 1 and 2 are off and stay enabled; with two flags on, every
            // checkbox is enabled.
            boolean enableCheckBox = !enableButton
                    || java.util.stream.IntStream.range(0, activeColors.length).filter(j -> activeColors[j]).count() > 1;
            checkBoxes[i].setEnabled(enableCheckBox);
            buttons[i].setVisibility(enableButton ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
