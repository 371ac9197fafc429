package app.settings;

import android.widget.ScrollView;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/** The editor's settings pages as tabs of a TabHost; a page builds its rows when first shown. */
public final class SettingsTabs {

    public final TabHost tabHost;
    public final List<SettingsPage> pages = new ArrayList<>();

    public SettingsTabs(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    public void addPage(SettingsPage page) { pages.add(page); }

    public void setup() {
        tabHost.setup();
        for (final SettingsPage page : pages) {
            TabHost.TabSpec spec = tabHost.newTabSpec(page.getTitle());
            if (page.getIcon() != null) spec.setIndicator(page.getTitle(), page.getIcon());
            else spec.setIndicator(page.getTitle());
            spec.setContent(tag -> {
                ScrollView scroll = new ScrollView(tabHost.getContext());
                scroll.addView(page.buildLayout());
                page.ready = true;
                return scroll;
            });
            tabHost.addTab(spec);
        }
        // Another page may have changed what a page shows (the colour option, say).
        tabHost.setOnTabChangedListener(tag -> {
            SettingsPage page = pages.get(tabHost.getCurrentTab());
            if (page.isReady()) page.refresh();
        });
    }
}
