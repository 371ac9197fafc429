/*
 * Records the selected pager page in an integer config value and notifies the owning page.
 */
package app.settings;

import androidx.viewpager.widget.ViewPager;

import com.magicfluids.Config;

public final class PagerListener implements ViewPager.OnPageChangeListener {

    public final PagerBinding binding;
    public final Config.IntVal value;

    public PagerListener(PagerBinding binding, Config.IntVal value)
    {
        this.binding = binding;
        this.value = value;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Only selection writes the value, and the scroll callbacks do nothing; if this listener is
     * registered on the same pager, a page change made by PagerBinding.update also reports here.
     */
    public void onPageSelected(int i)
    {
        value.Value = i;
        binding.owner.onValueChanged(0);
    }

    public void onPageScrollStateChanged(int state) {}
}
