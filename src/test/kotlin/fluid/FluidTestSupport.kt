/*
 * Helpers shared by the fluid tests. They open the editor activity with its settings panel, reach
 * the tabs and pages, pick a binding by type and predicate, run the main looper, and test
 * visibility up the view tree. openEditor resets Config.Current to defaults first, so each test
 * starts from the same config whatever an earlier test changed.
 */
package fluid

import android.app.Activity
import android.content.Intent
import android.view.View
import app.settings.Binding
import app.settings.SettingsPage
import app.settings.SettingsTabs
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.magicfluids.Config
import model.PresetModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens the fluid editor on a preset and its settings panel (the settings icon). */
fun openEditor(preset: PresetModel? = null): ActivityController<WallpaperActivity> {
    Config.Current.setDefaults()
    val intent = Intent(Intent.ACTION_MAIN)
    if (preset != null) intent.putExtra("KEY_PRESET_MODEL", preset)
    val controller = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup()
    // The settings click posts work to the main looper; idle() runs it so the tabs exist before
    // tabs() casts bindingCallback.tabs.
    controller.get().binding.imageSetting.performClick()
    idle()
    return controller
}

fun tabs(activity: WallpaperActivity): SettingsTabs = activity.bindingCallback!!.tabs as SettingsTabs

/** Shows tab i (its page builds its rows) and returns its page. */
fun showPage(activity: WallpaperActivity, i: Int): SettingsPage {
    val settingsTabs = tabs(activity)
    settingsTabs.tabHost.currentTab = i
    idle()
    return settingsTabs.pages[i]
}

/**
 * first throws NoSuchElementException when no binding of type T matches, which fails the calling
 * test.
 */
inline fun <reified T : Binding> SettingsPage.bindingOf(noinline match: (T) -> Boolean): T =
    bindings.filterIsInstance<T>().first(match)

fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/**
 * True only if this view and every View ancestor are VISIBLE; the walk stops at a parent that is
 * not a View, such as the view root.
 */
fun View.isShownInTree(): Boolean = visibility == View.VISIBLE && (parent !is View || (parent as View).isShownInTree())

