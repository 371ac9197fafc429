/*
 * Covers the fluid live view, the editor's apply and the wallpaper service. The live-view and
 * editor tests build the activity with Robolectric and click a bound button. They then read the
 * activities it started to find the system live-wallpaper picker intent and its component extra,
 * and check what was saved to WallpaperPrefs and Config.LWPCurrent. The service test checks the
 * engine type and the manifest declaration that the picker relies on.
 */
package fluid

import android.content.ComponentName
import android.content.Intent
import app.fluid.WallpaperPrefs
import app.utils.WindowUtils
import com.fozechmoblive.fluidwallpaper.livefluid.services.WallpaperService
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.magicfluids.Config
import com.magicfluids.ConfigID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FluidLiveViewTest {

    /**
     * These are the platform's WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER action and
     * EXTRA_LIVE_WALLPAPER_COMPONENT extra, written as their string values.
     */
    private val pickerAction = "android.service.wallpaper.CHANGE_LIVE_WALLPAPER"
    private val componentExtra = "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"

    /**
     * Skips started intents with any other action, and returns null once the started list runs out
     * without a picker.
     */
    private fun firstPicker(activity: android.app.Activity): Intent? {
        var intent = nextStarted(activity)
        while (intent != null && intent.action != pickerAction) intent = nextStarted(activity)
        return intent
    }

    /** J21: the live view shows its preset; set saves it and opens the picker on the fluid service. */
    @Test
    fun liveViewSetButtonTargetsTheFluidService() {
        // The preset travels as the KEY_PRESET_MODEL extra and must show up as DCOLOR0 in the
        // native config.
        val preset = WindowUtils.getPresets()[2]
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperLiveViewActivity::class.java)
            .putExtra("KEY_PRESET_MODEL", preset)
        val activity = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java, intent).setup().get()
        assertEquals(preset.color, activity.nativeInterface!!.config.getInt(ConfigID.DCOLOR0))
        // fluidColor() reports the same colour as the config's DCOLOR0.
        assertEquals(preset.color, activity.nativeInterface!!.fluidColor())

        (activity.getBinding() as bindings.WallpaperLiveViewBinding).setWallpaper.performClick()
        // Clicking set also saves the config, so the checks after the picker read the stored
        // state.
        val picker = firstPicker(activity)
        assertNotNull(picker)
        assertEquals(ComponentName(activity.packageName, WallpaperService::class.java.name),
            picker!!.getParcelableExtra<ComponentName>(componentExtra))
        // Setting the wallpaper marks the live config as needing a reload.
        assertTrue(Config.LWPCurrent.ReloadRequired)
        // A fresh Config filled from WallpaperPrefs proves the preset colour reached storage, not
        // just memory.
        val saved = Config()
        assertTrue(WallpaperPrefs.load(activity, saved))
        assertEquals(preset.color, saved.getInt(ConfigID.DCOLOR0))
    }

    /** J21: edit opens the editor with the preset. */
    @Test
    fun editOpensTheEditorWithThePreset() {
        val preset = WindowUtils.getPresets()[0]
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperLiveViewActivity::class.java)
            .putExtra("KEY_PRESET_MODEL", preset)
        val activity = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java, intent).setup().get()
        (activity.getBinding() as bindings.WallpaperLiveViewBinding).edit.performClick()
        // Edit starts the editor directly, so the first started intent is already the editor's.
        val next = nextStarted(activity)!!
        assertEquals(WallpaperActivity::class.java.name, next.component!!.className)
        // The preset is passed on unchanged as KEY_PRESET_MODEL.
        assertEquals(preset, next.getSerializableExtra("KEY_PRESET_MODEL"))
    }

    /** J20: the editor's apply passes the interstitial gate and opens the picker on the fluid service. */
    @Test
    fun editorApplySetsTheFluidWallpaper() {
        val activity = openEditor(WindowUtils.getPresets()[1]).get()
        // A distinctive colour set in the editor's config must appear in Config.LWPCurrent after
        // apply.
        Config.Current.getIntVal(ConfigID.COLOR0).Value = 0xFF123456.toInt()
        activity.binding.textSetWallpaperBottom.performClick()
        // Runs the looper so that the gate's action opens the picker.
        idle()
        val picker = firstPicker(activity)
        assertNotNull(picker)
        assertEquals(WallpaperService::class.java.name,
            picker!!.getParcelableExtra<ComponentName>(componentExtra)!!.className)
        assertEquals(0xFF123456.toInt(), Config.LWPCurrent.getInt(ConfigID.COLOR0))
    }

    /** J21: the fluid service's engine runs on the renderer stand-in. */
    @Test
    fun wallpaperServiceMakesAFluidEngine() {
        // setupService creates the service and calls onCreate before an engine is asked for.
        val service = Robolectric.setupService(WallpaperService::class.java)
        val engine = service.onCreateEngine() as WallpaperService.FluidEngine
        // A non-null nativeInterface shows that the engine got its renderer at creation.
        assertNotNull(engine.nativeInterface)
        // Declared as a live wallpaper, so the picker can list it.
        val info = service.packageManager.getServiceInfo(
            ComponentName(service, WallpaperService::class.java), android.content.pm.PackageManager.GET_META_DATA)
        // BIND_WALLPAPER lets only the system bind the service, and the android.service.wallpaper
        // meta-data names the wallpaper description.
        assertEquals(android.Manifest.permission.BIND_WALLPAPER, info.permission)
        assertTrue(info.metaData.containsKey("android.service.wallpaper"))
    }
}
