/*
 * Moves a view pager to the page stored in an integer config value.
 */
package app.settings;

import androidx.viewpager.widget.ViewPager;

import com.magicfluids.Config;

public final class PagerBinding extends Binding {

    public Config.IntVal value;
    public ViewPager pager;

    public PagerBinding(SettingsPage owner)
    {
        super(owner);
    }

    @Override
    public final void update()
    {
        // A negative value or one at or past the adapter count leaves the page as it is; the pager
        // must already have an adapter, or getAdapter returns null here.
        if (value.Value >= 0 && value.Value < pager.getAdapter().getCount())
            pager.setCurrentItem(value.Value, true);
    }
}
