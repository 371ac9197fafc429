package listeners

import com.google.android.material.tabs.TabLayout

/** Home tab listener: the selected tab's title is shown bold. */
class TabSelectionAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.view.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
