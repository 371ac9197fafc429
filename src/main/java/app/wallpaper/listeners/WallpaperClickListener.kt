/*
 * Handles clicks on the wallpaper screen's buttons according to mode. Mode 0 shows an ad and then
 * finishes the activity through WallpaperActionRunnable mode 1. Mode 1 opens the settings panel,
 * and any other mode closes it. Opening and closing toggle the same views in opposite directions:
 * the panel, the setting and close icons, the back icon and the two set-wallpaper labels. Mode 1
 * also rebuilds the shared SettingsTransform list. On the first open it builds the tab pages and
 * stores them in bindingCallback, so later opens reuse them.
 */
package app.wallpaper.listeners

import ads.AdRevenueTracker

import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost

import app.settings.BasicPage
import app.settings.ColorPage
import app.settings.EffectsPage
import app.settings.FluidPage
import app.settings.GpuSettingsPage
import app.settings.SettingsTabs

import app.wallpaper2.AnalyticsLogger

import com.fozechmoblive.fluidwallpaper.livefluid.R
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity

import core.AppContext

import databinding.WallpaperBinding

import transform.SettingsTransform

import util.DurationUtils

class WallpaperClickListener(
    val activity: WallpaperActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val c = activity
        when (mode) {
            0 -> {
                AdRevenueTracker.showAd(c, WallpaperActionRunnable(c, 1))
            }

            1 -> {
                AnalyticsLogger.logEvent(AppContext.context(), "WP_PARAM_POP")
                DurationUtils.trackNow()
                // bindingCallback must already be set when this click arrives, or the !! throws
                // NullPointerException.
                val callback = c.bindingCallback!!
                // Reset the shared transform list to six entries
                SettingsTransform.items = ArrayList<SettingsTransform>()
                // Assigning a new list drops every earlier entry, so each open starts from the
                // same six, each created with 20.
                SettingsTransform.items.add(SettingsTransform(20))
                SettingsTransform.items.add(SettingsTransform(20))
                SettingsTransform.items.add(SettingsTransform(20))
                SettingsTransform.items.add(SettingsTransform(20))
                SettingsTransform.items.add(SettingsTransform(20))
                SettingsTransform.items.add(SettingsTransform(20))
                // The settings tabs are built only once
                if (callback.tabs == null) {
                    // The tabs are stored in callback.tabs before any page is added, so the later
                    // casts all read this same object.
                    val tabs = SettingsTabs(c.findViewById<TabHost>(R.id.fluid_tab_host))
                    callback.tabs = tabs
                    val config = c.config
                    // Pages are added in the order Basic, Fluid, Color, Effects, GPU, all editing
                    // the activity's config, and setup runs only after the last one.
                    tabs.addPage(BasicPage(config, c))
                    (callback.tabs as SettingsTabs).addPage(FluidPage(config, c))
                    (callback.tabs as SettingsTabs).addPage(ColorPage(config, c))
                    (callback.tabs as SettingsTabs).addPage(EffectsPage(config, c))
                    val settingsTabs = callback.tabs as SettingsTabs
                    val gpuPage = GpuSettingsPage(config, c)
                    gpuPage.callback = null
                    gpuPage.listener = null
                    settingsTabs.addPage(gpuPage)
                    (callback.tabs as SettingsTabs).setup()
                }
                val binding = c.binding as WallpaperBinding
                val lnrSettings = binding.settingsPanel.root as LinearLayout
                // Opening swaps the setting icon for close, hides back and moves the set-wallpaper
                // label from the bottom to the top.
                lnrSettings.visibility = View.VISIBLE
                (c.binding as WallpaperBinding).imageSetting.visibility = View.GONE
                (c.binding as WallpaperBinding).imageClose.visibility = View.VISIBLE
                (c.binding as WallpaperBinding).imageBack.visibility = View.GONE
                (c.binding as WallpaperBinding).textSetWallpaper.visibility = View.VISIBLE
                (c.binding as WallpaperBinding).textSetWallpaperBottom.visibility = View.GONE
            }

            else -> {
                // Reverses each visibility change made in mode 1; the tabs and transforms built
                // there are kept.
                AnalyticsLogger.logEvent(AppContext.context(), "WP_PARAM_CLOSE")
                (c.binding as WallpaperBinding).imageSetting.visibility = View.VISIBLE
                val binding = c.binding as WallpaperBinding
                val lnrSettings = binding.settingsPanel.root as LinearLayout
                lnrSettings.visibility = View.GONE
                (c.binding as WallpaperBinding).imageClose.visibility = View.GONE
                (c.binding as WallpaperBinding).imageBack.visibility = View.VISIBLE
                (c.binding as WallpaperBinding).textSetWallpaper.visibility = View.GONE
                (c.binding as WallpaperBinding).textSetWallpaperBottom.visibility = View.VISIBLE
            }
        }
    }
}
