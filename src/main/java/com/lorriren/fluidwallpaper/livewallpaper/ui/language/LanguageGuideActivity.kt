/*
 * Onboarding version of the language picker, with ten languages and one confirm button, where back
 * presses are ignored. onCreate configures the window, inflates the layout and checks six views in
 * order. Only the root, button and RecyclerView go into the CollapsibleRequest binding, after
 * which LoadGuideCoroutine is launched on the lifecycle scope. setupLanguages fills the adapter
 * and picks the initial selection the same way as LanguageActivity: saved language, then device
 * language, then English. It then routes the button's clicks to ClickDispatcher.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.language

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splash.BaseActivity
import ads.ManagerFactory
import com.airbnb.lottie.LottieAnimationView
import com.lorriren.fluidwallpaper.livewallpaper.R
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.PrefsHelper
import core.AppContext
import app.dispatch.ClickDispatcher
import helpers.WindowUtils
import holder.CollapsibleRequest
import kotlinx.coroutines.launch
import ui.language.LanguageAdapter
import ui.language.LanguageModel
import ui.language.LoadGuideCoroutine
import utils.ViewFinder
import java.util.Locale

class LanguageGuideActivity : BaseActivity() {

    val tag = "LanguageManager"

    /**
     * Created on first access to adapter. The cast throws ClassCastException if the factory's
     * result is not a LanguageAdapter.
     */
    val adapterLazy: kotlin.Lazy<LanguageAdapter> = kotlin.lazy { ManagerFactory(11).invoke() as LanguageAdapter }
    val adapter: LanguageAdapter by adapterLazy

    /**
     * Assigned only once every required view is found; setupLanguages reads it, so it must not run
     * earlier.
     */
    lateinit var binding: CollapsibleRequest

    /**
     * Stays null until setupLanguages has chosen an item, and is non-null from then on.
     */
    var selectedLanguage: LanguageModel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        WindowUtils.configureWindow(window)

        // Every required view must exist in the inflated layout, otherwise the missing id is reported
        val view = layoutInflater.inflate(2131558436, null, false)
        // Tracks the id currently being looked up, so the exception below reports the first
        // missing view.
        var missingId = 2131362022
        // Both ConstraintLayouts, the LinearLayout and the LottieAnimationView are only checked
        // for presence and never stored.
        if ((ViewFinder.find(2131362022, view) as ConstraintLayout?) != null) {
            missingId = 2131362023
            if ((ViewFinder.find(2131362023, view) as ConstraintLayout?) != null) {
                missingId = 2131362556
                val button = ViewFinder.find(2131362556, view) as AppCompatButton?
                if (button != null) {
                    missingId = 2131362618
                    val recyclerView = ViewFinder.find(2131362618, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131362762
                        if ((ViewFinder.find(2131362762, view) as LinearLayout?) != null) {
                            missingId = 2131362795
                            if ((ViewFinder.find(2131362795, view) as LottieAnimationView?) != null) {
                                // The layout root must be a LinearLayout, otherwise this cast
                                // throws ClassCastException.
                                val root = view as LinearLayout
                                binding = CollapsibleRequest(root, button, recyclerView, 16)
                                setContentView(root)

                                // Started after the binding exists, and cancelled with the
                                // activity through lifecycleScope.
                                lifecycleScope.launch(block = LoadGuideCoroutine(this))
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    suspend fun setupLanguages() {
        // A shorter list than LanguageActivity's, so some languages offered there fall back to
        // English here.
        val languages = mutableListOf<LanguageModel>()

        languages.add(LanguageModel("Bahasa Indonesia", "in", R.mipmap.flag_in))
        languages.add(LanguageModel("English", "en", R.mipmap.flag_en))
        languages.add(LanguageModel("Filipino", "fil", R.mipmap.flag_fil))
        languages.add(LanguageModel("Melayu", "ms", R.mipmap.flag_ms))
        languages.add(LanguageModel("Tiếng Việt", "vi", R.mipmap.flag_vi))
        languages.add(LanguageModel("ภาษาไทย", "th", R.mipmap.flag_th))
        languages.add(LanguageModel("हिंदी", "hi", R.mipmap.flag_hi))
        languages.add(LanguageModel("日本語", "ja", R.mipmap.flag_ja))
        languages.add(LanguageModel("한국어", "ko", R.mipmap.flag_ko))
        languages.add(LanguageModel("繁體中文", "zh", R.mipmap.flag_zh))

        val layoutManager = LinearLayoutManager(applicationContext)
        (binding.recyclerView as RecyclerView).apply {
            setLayoutManager(layoutManager)
            setAdapter(this@LanguageGuideActivity.adapter)
        }

        // Replacing the contents keeps repeated calls from adding the entries twice.
        adapter.itemList.clear()
        adapter.itemList.addAll(languages)

        var savedLang = PrefsHelper.getSavedLanguage(this@LanguageGuideActivity)
        // With nothing saved, the device language is tried. For example, a German device gives
        // "de", which is not in this list, so English is selected.
        if (savedLang.isEmpty()) {
            savedLang = Locale.getDefault().language ?: ""
        }

        selectedLanguage = adapter.itemList.find { it.isoLanguage == savedLang }
        if (selectedLanguage == null) {
            // Safe to call first here, because "en" is always in the list built above.
            selectedLanguage = adapter.itemList.first { it.isoLanguage == "en" }
        }
        // Pastikan selectedLanguage tidak null sebelum digunakan
        adapter.selectItem(selectedLanguage!!)
        // Redraws the list after itemList and the selection were changed directly.
        adapter.notifyDataSetChanged()

        (binding.button as AppCompatButton).setOnClickListener(ClickDispatcher(this, 8))
    }


    override fun onStart() {
        super.onStart()
        // Uses the same event name as LanguageActivity, so both screens count toward one event.
        AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_LANG_PAGE")
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
