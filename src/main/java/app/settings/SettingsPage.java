package app.settings;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.AmbilWarnaDialog;
import app.dispatch.DispatchClickListener;
import com.fozechmoblive.fluidwallpaper.livefluid.R;
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity;
import com.magicfluids.Config;
import settings.SettingsColorCallback;

/**
 * One settings tab of the fluid editor. buildLayout() adds its rows to a vertical LinearLayout; each
 * row is bound to one config value. An edit writes the config and calls onValueChanged: rows shown
 * under toggles and choices follow, then callback (the renderer gets the config) and listener (the
 * editor has unapplied edits) run.
 */
public abstract class SettingsPage {

    public final Config config;
    public final WallpaperActivity activity;
    /** Set once the tab has built its layout; edits before that notify nothing. */
    public boolean ready;
    public LinearLayout layout;
    public int indentLevel;
    public final List<Binding> bindings = new ArrayList<>();
    public final List<RowGroup> groups = new ArrayList<>();
    /** The colour value the open colour picker edits. */
    public Config.IntVal colorState;
    public Runnable callback;
    public Runnable listener;

    public SettingsPage(Config config, WallpaperActivity activity) {
        this.config = config;
        this.activity = activity;
        this.callback = () -> activity.updateNativeConfig();
        this.listener = () -> activity.setPreviewPending(true);
    }

    public abstract boolean isReady();

    public abstract String getTitle();

    public abstract Drawable getIcon();

    /** Starts an empty page; the pages add their rows after this. */
    public LinearLayout buildLayout() {
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        layout.setPadding(pad, pad, pad, pad);
        indentLevel = 0;
        bindings.clear();
        groups.clear();
        return layout;
    }

    /** Every row shows its value again, then the rows under toggles and choices follow. */
    public void refresh() {
        for (Binding binding : new ArrayList<>(bindings)) binding.update();
        for (RowGroup group : groups) group.update();
        applyColorOptionVisibility();
    }

    /** A value was set from outside the rows (the colour picker). */
    public void refresh(int kind) {
        refresh();
        onValueChanged(kind);
    }

    /** kind 0: a toggle, choice or colour (rows may show or hide); 1: a slider. */
    public void onValueChanged(int kind) {
        if (!ready) return;
        if (kind == 0) refresh();
        if (callback != null) callback.run();
        if (listener != null) listener.run();
    }

    /** The colour button of value was tapped: the picker opens on its colour. */
    public void applyValue(Config.IntVal value) {
        colorState = value;
        new AmbilWarnaDialog(activity, value.Value, new SettingsColorCallback(this)).dialog.show();
    }

    /** Rows that depend on the colour option; the pages that have some override this. */
    public void applyColorOptionVisibility() {}

    public RowGroup createGroup(BoolCondition condition, RowGroup parent) {
        RowGroup group = new RowGroup(condition, parent);
        groups.add(group);
        return group;
    }

    public void indent() { indentLevel++; }

    public void unindent() { if (indentLevel > 0) indentLevel--; }

    public int getIndentMargin() { return indentLevel * dp(20); }

    public void addChoice(Config.IntVal value, String title, String[] options, RowGroup group) {
        LinearLayout row = newRow(title);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new OptionsAdapter(options));
        pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        row.addView(pager);
        PagerBinding binding = new PagerBinding(this);
        binding.value = value;
        binding.pager = pager;
        pager.addOnPageChangeListener(new PagerListener(binding, value));
        bindings.add(binding);
        addRow(row, group);
    }

    public void addSlider(Config.FloatVal value, String title, RowGroup group) {
        LinearLayout row = newRow(title);
        SeekBar slider = new SeekBar(activity);
        slider.setMax(100);
        row.addView(slider);
        FloatSliderBinding binding = new FloatSliderBinding(this);
        binding.value = value;
        binding.slider = slider;
        slider.setOnSeekBarChangeListener(new FloatSliderListener(binding, value));
        bindings.add(binding);
        addRow(row, group);
    }

    /** topMarginDp: space above the box. */
    public View addCheckBox(Config.BoolVal value, String title, int topMarginDp, RowGroup group) {
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setText(title);
        bindings.add(new CheckBoxBinding(checkBox, value, this));
        LinearLayout.LayoutParams params = rowParams();
        params.topMargin = dp(topMarginDp);
        checkBox.setLayoutParams(params);
        layout.addView(checkBox);
        if (group != null) group.add(checkBox);
        return checkBox;
    }

    /** A toggle row; the rows given the returned group show while it is on. */
    public RowGroup addToggleSection(Config.BoolVal value, String title) {
        addToggle(value, title, null);
        return createGroup(() -> value.Value, null);
    }

    /** A toggle row inside parent; the returned group shows while parent shows and it is on. */
    public RowGroup addNestedToggle(Config.BoolVal value, String title, RowGroup parent) {
        addToggle(value, title, parent);
        return createGroup(() -> value.Value, parent);
    }

    /** Inflates a row layout with its label set; the caller adds it to layout. */
    public View inflateRow(int layoutId, String title, RowGroup group) {
        View row = activity.getLayoutInflater().inflate(layoutId, layout, false);
        TextView label = row.findViewById(R.id.settings_row_label);
        if (label != null) label.setText(title);
        if (getIndentMargin() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row.getLayoutParams();
            params.leftMargin = getIndentMargin();
            row.setLayoutParams(params);
        }
        if (group != null) group.add(row);
        return row;
    }

    /** secondary: smaller, lighter text; topMarginDp: space above. */
    public void addLabel(String text, boolean secondary, int topMarginDp, RowGroup group) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextSize(secondary ? 12 : 14);
        if (!secondary) label.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams params = rowParams();
        params.topMargin = dp(topMarginDp);
        label.setLayoutParams(params);
        layout.addView(label);
        if (group != null) group.add(label);
    }

    /** A tap opens the colour picker (DispatchClickListener 2 -> applyValue). */
    public void bindColorButton(Button button, Config.IntVal value, String label, RowGroup group) {
        ColorButtonBinding binding = new ColorButtonBinding(this);
        binding.value = value;
        binding.button = button;
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(new DispatchClickListener(2, binding, this));
        bindings.add(binding);
        if (group != null) group.add(button);
    }

    private void addToggle(Config.BoolVal value, String title, RowGroup group) {
        View box = addCheckBox(value, title, 8, group);
        ((CheckBox) box).setTypeface(Typeface.DEFAULT_BOLD);
    }

    private LinearLayout newRow(String title) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(rowParams());
        TextView label = new TextView(activity);
        label.setText(title);
        row.addView(label);
        return row;
    }

    private void addRow(View row, RowGroup group) {
        layout.addView(row);
        if (group != null) group.add(row);
    }

    private LinearLayout.LayoutParams rowParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getIndentMargin();
        return params;
    }

    public int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** One page per option, the option's label centred. */
    static final class OptionsAdapter extends PagerAdapter {
        final String[] options;

        OptionsAdapter(String[] options) { this.options = options; }

        @Override
        public int getCount() { return options.length; }

        @Override
        public boolean isViewFromObject(View view, Object object) { return view == object; }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView text = new TextView(container.getContext());
            text.setText(options[position]);
            text.setGravity(android.view.Gravity.CENTER);
            container.addView(text);
            return text;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) { return options[position]; }
    }
}
