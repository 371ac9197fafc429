/*
 * Suspends while ViewFinder.edit writes to the activity's preference DataStore, using a
 * GuideInitBlock built with a null argument.
 */
package app.guide2

import app.util.ViewFinder
import app.wallpaper2.GuideInitBlock
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity

suspend fun GuideInitCoroutine(activity: GuideActivity) {
   ViewFinder.edit(PrefsHelper.dataStore(activity), GuideInitBlock(null))
}
