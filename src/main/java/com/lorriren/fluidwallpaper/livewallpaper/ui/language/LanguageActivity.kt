/*
 * Lets the user pick the app language from a fixed list of sixteen. onCreate styles the status and
 * navigation bars, inflates the layout and checks four required views in order. It builds the
 * binding from three of those views and then launches LoadLanguagesCoroutine on the lifecycle
 * scope. setupLanguages needs that binding: it fills the lazily created adapter, preselects the
 * saved language, otherwise the device language, otherwise English, and attaches the two click
 * listeners. Starting the screen and pressing back each log an analytics event.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.language

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splash.BaseActivity
import ads.ManagerFactory
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.R
import core.AppContext
import binding.ActivityLanguageBinding
import helpers.WindowUtils
import kotlinx.coroutines.launch
import ui.language.LanguageAdapter
import ui.language.LanguageClickListener
import ui.language.LanguageModel
import ui.language.LoadLanguagesCoroutine
import utils.ViewFinder
import java.util.Locale

class LanguageActivity : BaseActivity() {


    val tag = "LanguageManager"

    /**
     * The adapter is built on first access to adapter. The cast throws ClassCastException if the
     * factory returns some other type.
     */
    val adapterLazy: kotlin.Lazy<LanguageAdapter> = kotlin.lazy { ManagerFactory(10).invoke() as LanguageAdapter }
    val adapter: LanguageAdapter by adapterLazy





    lateinit var binding: ActivityLanguageBinding

    /**
     * Null until setupLanguages runs; afterwards it always holds an item, because English is the
     * fallback.
     */
    var selectedLanguage: LanguageModel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        WindowUtils.configureStatusBar(window)
        val window2 = this@LanguageActivity.window
        // isNavigationBarContrastEnforced exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= 29) {
            window2.isNavigationBarContrastEnforced = false
        }
        // Together with the layout flags below, this lets content draw behind a see-through
        // navigation bar.
        window2.navigationBarColor = android.graphics.Color.TRANSPARENT
        val decorView = window2.decorView
        val flags = decorView.systemUiVisibility
        // OR keeps any flags already set. The three LAYOUT flags lay the content out as if the
        // system bars were absent, without hiding the bars themselves.
        decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Every required view must exist in the inflated layout, otherwise the missing id is reported
        val view = layoutInflater.inflate(2131558435, null, false)
        // Same lookup chain as in the guide screens: missingId always names the view currently
        // being checked.
        var missingId = 2131362246
        val imageView = ViewFinder.find(2131362246, view) as ImageView?
        if (imageView != null) {
            missingId = 2131362556
            val textView = ViewFinder.find(2131362556, view) as TextView?
            if (textView != null) {
                missingId = 2131362618
                val recyclerView = ViewFinder.find(2131362618, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131362762
                    // This LinearLayout is only checked for presence; it is not passed to the
                    // binding.
                    if ((ViewFinder.find(2131362762, view) as LinearLayout?) != null) {
                        val root = view as LinearLayout
                        binding = ActivityLanguageBinding(root, imageView, textView, recyclerView, 6)
                        setContentView(root)

                        // Launched only after setContentView and the binding assignment.
                        // lifecycleScope cancels it when the activity is destroyed.
                        lifecycleScope.launch(block = LoadLanguagesCoroutine(this))
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    suspend fun setupLanguages() {
        // The insertion order is the order shown in the list.
        val languages = mutableListOf<LanguageModel>()

        languages.add(LanguageModel("Bahasa Indonesia", "in", R.mipmap.flag_in))
        languages.add(LanguageModel("Deutsch", "de", R.mipmap.flag_de))
        languages.add(LanguageModel("English", "en", R.mipmap.flag_en))
        languages.add(LanguageModel("Español", "es", R.mipmap.flag_es))
        languages.add(LanguageModel("Filipino", "fil", R.mipmap.flag_fil))
        languages.add(LanguageModel("Français", "fr", R.mipmap.flag_fr))
        languages.add(LanguageModel("Melayu", "ms", R.mipmap.flag_ms))
        languages.add(LanguageModel("Português", "pt", R.mipmap.flag_pt))
        languages.add(LanguageModel("Русский", "ru", R.mipmap.flag_ru))
        languages.add(LanguageModel("Türkçe", "tr", R.mipmap.flag_tr))
        languages.add(LanguageModel("Tiếng Việt", "vi", R.mipmap.flag_vi))
        languages.add(LanguageModel("ภาษาไทย", "th", R.mipmap.flag_th))
        languages.add(LanguageModel("हिंदी", "hi", R.mipmap.flag_hi))
        languages.add(LanguageModel("日本語", "ja", R.mipmap.flag_ja))
        languages.add(LanguageModel("한국어", "ko", R.mipmap.flag_ko))
        languages.add(LanguageModel("繁體中文", "zh", R.mipmap.flag_zh))

        val layoutManager = LinearLayoutManager(applicationContext)
        (binding.recyclerView as RecyclerView).apply {
            setLayoutManager(layoutManager)
            setAdapter(this@LanguageActivity.adapter)
        }

        // Clearing first means a repeated call replaces the entries instead of duplicating them.
        adapter.itemList.clear()
        adapter.itemList.addAll(languages)

        // An empty string means no language has been saved yet.
        var savedLang = PrefsHelper.getSavedLanguage(this@LanguageActivity)
        if (savedLang.isEmpty()) {
            // The device locale's language code is used instead. For example, a device set to
            // Italian gives "it", which matches no entry, so English is chosen below.
            savedLang = Locale.getDefault().language ?: ""
        }

        // The match is an exact string comparison on isoLanguage; for example, a saved "fr"
        // selects Français.
        selectedLanguage = adapter.itemList.find { it.isoLanguage == savedLang }
        if (selectedLanguage == null) {
            // first would throw NoSuchElementException if no item had "en", but the list built
            // above always contains it.
            selectedLanguage = adapter.itemList.first { it.isoLanguage == "en" }
        }
        // Pastikan selectedLanguage tidak null sebelum digunakan
        adapter.selectItem(selectedLanguage!!)
        // Needed because itemList was changed directly, which the RecyclerView does not notice on
        // its own.
        adapter.notifyDataSetChanged()

        (binding.textView as TextView).setOnClickListener(LanguageClickListener(this, 0))
        (binding.imageView as ImageView).setOnClickListener(LanguageClickListener(this, 1))
    }




    /**
     * The default handling runs first and the event is logged after it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsLogger.logEvent(AppContext.get(), "LANG_RT")
    }


    override fun onStart() {
        super.onStart()
        // This is the same event name LanguageGuideActivity logs, so the two screens are counted
        // under one event.
        AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_LANG_PAGE")
    }
}
