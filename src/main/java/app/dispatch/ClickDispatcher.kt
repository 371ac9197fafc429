/*
 * Routes clicks by an integer action code: onClick casts target to the type that code expects and
 * runs that screen's behaviour, such as closing an activity, logging feedback, starting a
 * coroutine, switching language or changing player settings. One listener class serves many
 * screens, so the action and target given to the constructor must match. The constructor does not
 * check the pair, so a mismatched one fails with ClassCastException only when the view is clicked.
 * Codes 0 to 23 have their own branches, and any other code falls to the last one.
 */
package app.dispatch

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.common.AppContext
import app.dialogs.FeedbackDialog
import app.dialogs.RatingDialog
import app.dialogs.RatingSubmitCoroutine
import app.livepreview.PreviewFragment
import app.livepreview.PreviewLoadCollector
import app.ui.list.FavViewHolder
import app.ui.list.SetViewHolder
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.PrefsHelper
import app.wallpaper2.SafeExceptionHandler
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.inmobi.media.g8
import com.inmobi.media.q2_2
import com.inmobi.media.u9
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageGuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.DownloadAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.FavAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.SettingAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.setting.WebAct
import ui.language.ApplyGuideCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ClickDispatcher(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Codes 0, 1, 2 and 6 pass the target and the clicked view to a static method, so
            // their behaviour lives in those classes.
            0 -> g8.a(target as g8, view)
            1 -> q2_2.a(target as q2_2, view)
            2 -> u9.a(target as u9, view)
            // Codes 3 and 14 go through onBackPressed, so any back handling the activity defines
            // still runs, while codes 15, 17 and 19 call finish directly.
            3 -> (target as WallpaperLiveViewActivity).onBackPressed()
            4 -> {
                target as FeedbackDialog
                target.submitted = true
                // Each selected option is reported as its own event
                target.optionViews.forEachIndexed { index, option ->
                    val isSelected = (option.checkView.tag as Boolean)
                    // The check view's tag must be a Boolean. A null or other tag makes the cast
                    // above throw and stops the loop.
                    if (isSelected) {
                        // The index picks the event name. With options 1 and 5 checked, FB_LAGGING
                        // and FB_ADS are logged, and an option at index 7 or above logs nothing.
                        when (index) {
                            0 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_LOAD_FAIL")
                            1 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_LAGGING")
                            2 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_SET_FAIL")
                            3 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_VARIETY")
                            4 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_NOT_CLEAR")
                            5 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_ADS")
                            6 -> AnalyticsLogger.logEvent(AppContext.appContext(), "FB_OTHERS")
                        }
                    }
                }
                Toast.makeText(target.requireContext(), R.string.feedback_thanks, Toast.LENGTH_SHORT).show()
                // Any exception from dismiss is discarded, so a failed dismissal leaves the dialog
                // open instead of crashing the click.
                runCatching { (target as FeedbackDialog).dismiss() }
            }
            5 -> {
                val dialog = target as RatingDialog
                // runCatching covers only reading the scope and starting the coroutine. Failures
                // thrown inside RatingSubmitCoroutine go to the handler placed in its context.
                runCatching {
                    val lifecycleScope = dialog.lifecycleScope
                    lifecycleScope.launch(SafeExceptionHandler(CoroutineExceptionHandler.Key), block = RatingSubmitCoroutine(dialog))
                }
            }
            6 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            7 -> {
                (target as com.google.android.material.datepicker.k_2<*>).c()
                throw NullPointerException()
            }
            8 -> {
                target as LanguageGuideActivity
                // first throws NoSuchElementException when no language is checked. With several
                // checked, the earliest in list order wins.
                val language = target.adapter.items.first { it.isCheck }
                target.selectedLanguage = language
                Log.i(target.tag, "current:${target.selectedLanguage!!.isoLanguage}")
                // This coroutine is launched on PrefsHelper.scope rather than the activity's
                // lifecycleScope, so finishing the activity below does not cancel it through that
                // scope.
                PrefsHelper.scope.launch(block = ApplyGuideCoroutine(target))
                target.changeLanguage(target.selectedLanguage!!.isoLanguage)
                AnalyticsLogger.logEvent(AppContext.appContext(), "GUIDE_LANG_NEXT")
                val intent = Intent(target, GuideActivity::class.java)
                target.startActivity(intent)
                // finishAffinity closes this activity and those under it in the task, so going
                // back from GuideActivity does not return here.
                target.finishAffinity()
            }
            9 -> {
                target as MainActivity
                val intent = Intent(target, SettingAct::class.java)
                target.startActivity(intent)
            }
            10 -> {
                target as PreviewFragment
                target.lifecycleScope.launch(block = PreviewLoadCollector(target, null))
            }
            11 -> {
                target as l4.d_2
                val etSearch = target.i
                // When i is null the click does nothing, and q is not called.
                if (etSearch != null) {
                    etSearch.getText()?.clear()
                    target.q()
                }
            }
            12 -> (target as l4.i_2).u()
            13 -> {
                target as l4.u_2
                val editText = target.f
                if (editText != null) {
                    // Keep the cursor where it was after toggling password visibility
                    val start = editText.selectionEnd
                    // A masked field becomes plain. Any other state, including a custom
                    // transformation, becomes masked.
                    if (target.f?.transformationMethod is PasswordTransformationMethod) {
                        target.f!!.setTransformationMethod(null)
                    } else {
                        target.f!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // selectionEnd is -1 when there is no selection, and setSelection(-1) would
                    // throw, so the cursor is not restored in that case.
                    if (start >= 0) target.f!!.setSelection(start)
                    target.q()
                }
            }
            14 -> {
                val download = target as DownloadAct
                download.onBackPressed()
            }
            15 -> {
                target as FavAct
                target.finish()
            }
            16 -> {
                target as FavViewHolder
                // A holder with no bound item ignores the click. Code 18 likewise skips a null
                // bean and passes only its id.
                target.item?.let { target.clickCallback.invoke(it) }
            }
            17 -> {
                target as SettingAct
                target.finish()
            }
            18 -> {
                target as SetViewHolder
                target.bean?.let {
                    target.clickListener.invoke(it.id)
                }
            }
            19 -> {
                target as WebAct
                target.finish()
            }
            20 -> v1.r_2.a(target as v1.r_2)
            21 -> {
                val controlView = (target as v1.g_2).l
                val player = controlView.l0
                // This branch runs only when a player is set and f(29) returns true. Otherwise the
                // click is ignored and the popup stays open, and code 23 uses the same guard.
                if (player != null && (player as D7.z_2).f(29)) {
                    val parameters = (controlView.l0 as z0.A_2).I()
                    val currentPlayer = controlView.l0
                    // The parameters are rebuilt rather than edited: the current ones seed a
                    // builder, two settings change, and the built result replaces them on the
                    // player.
                    val builder = I0.i_2(parameters)
                    builder.a(1)
                    builder.g(1)
                    val newParameters = I0.j(builder)
                    (currentPlayer as z0.A_2).V(newParameters)
                    // Only this branch writes into entry 1 of the array at controlView.h.k. Code
                    // 23 changes the parameters without touching it.
                    val string = controlView.resources.getString(2131951839)
                    (controlView.h.k as Array<String>)[1] = string
                    controlView.m.dismiss()
                }
            }
            22 -> {
                val holder = target as v1.m_2
                val position = holder.getBindingAdapterPosition()
                val controlView = holder.e
                val anchor = controlView.B
                // Positions 0 and 1 call e with i or k and anchor B. Any other position, including
                // RecyclerView.NO_POSITION (-1) for an unbound holder, dismisses m.
                when (position) {
                    0 -> controlView.e(controlView.i, anchor)
                    1 -> controlView.e(controlView.k, anchor)
                    else -> controlView.m.dismiss()
                }
            }
            23 -> {
                val controlView = (target as v1.g_2).l
                val player = controlView.l0
                if (player != null && (player as D7.z_2).f(29)) {
                    val parameters = (controlView.l0 as z0.A_2).I()
                    val currentPlayer = controlView.l0
                    val builder = I0.i_2(parameters)
                    builder.a(3)
                    builder.v = -3
                    val newParameters = I0.j(builder)
                    (currentPlayer as z0.A_2).V(newParameters)
                    controlView.m.dismiss()
                }
            }
            else -> {
                target as v1.w_2
                // g runs for every click in this branch. After it, only llRating and llDonate go
                // on to start q or r.
                target.g()
                when (view.id) {
                    R.id.llRating -> target.q.start()
                    R.id.llDonate -> target.r.start()
                }
            }
        }
    }
}
