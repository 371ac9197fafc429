package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.livepreview.PreviewFragment
import fluid.FluidFragment

/** The home pager: one page per tab, the fluid presets or an album grid. */
class WallpaperPagerAdapter(activity: FragmentActivity, private val tabs: List<WallpaperTab>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        if (tab.type == 0) return FluidFragment()
        return PreviewFragment().apply { arguments = Bundle().apply { putString("KEY_ALBUM_NAME", tab.album) } }
    }
}
