package com.lorriren.fluidwallpaper.livewallpaper.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.splash.BaseActivity
import app.splash.LifecycleStartCoroutine
import app.splash.ProgressAnimatorProvider
import app.splash.SplashConsentCallback
import app.wallpaper2.PrefsHelper
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageGuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The launcher. Cold start (COLD_START missing or true): notification permission, consent step,
 * progress bar while the ads load, app-open ad if one is ready, then the first-run steps or Main.
 * Hot start (COLD_START=false): one-second bar, app-open ad, then back to the screen below.
 */
class SplashAct : BaseActivity() {

    class Binding(val root: View, val cache: ProgressBar)

    val logTag = "SplashAct"
    lateinit var binding: Binding

    /** Where the bar starts. */
    var startProgress = 0
    /** Progress from which the bar may stop early when the ad is ready or its load is over. */
    var earlyStopProgress = 30
    /** Cold bar duration; maxWaitMs in the countries with slower networks. */
    var timeoutMs = 8_000L
    var maxWaitMs = 12_000L
    /** True while the consent step runs; the bar does not stop early meanwhile. */
    var consentRequested = false

    val coldProgressAnimator: ValueAnimator by lazy(ProgressAnimatorProvider(this, 0))
    val hotProgressAnimator: ValueAnimator by lazy(ProgressAnimatorProvider(this, 1))

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var flowStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashCount++
        val root = layoutInflater.inflate(R.layout.activity_splash, null, false)
        binding = Binding(root, root.findViewById(R.id.cache))
        setContentView(root)
        val callback = SplashConsentCallback(this)
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), callback)
        val cold = intent.getBooleanExtra("COLD_START", true)
        if (cold && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startFlow()
        }
    }

    /** Consent update (cold start only), then the splash run on this screen's lifecycle, once. */
    fun startFlow() {
        if (flowStarted) return
        flowStarted = true
        if (intent.getBooleanExtra("COLD_START", true)) {
            consentRequested = true
            val callback = SplashConsentCallback(this)
            UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
                this, ConsentRequestParameters.Builder().build(), callback, callback
            )
        }
        lifecycleScope.launch(block = LifecycleStartCoroutine(this))
    }

    /**
     * The screen after the splash: the language step until a language is saved, then the guide
     * until it is done, then Main with the notification extras passed on.
     */
    fun nextIntent(): Intent {
        val (languageSet, guideDone) = runBlocking {
            PrefsHelper.isLanguageSet(this@SplashAct) to PrefsHelper.isGuideDone(this@SplashAct)
        }
        val intent = when {
            !languageSet -> Intent(applicationContext, LanguageGuideActivity::class.java)
            !guideDone -> Intent(applicationContext, GuideActivity::class.java)
            else -> Intent(applicationContext, MainActivity::class.java)
        }
        if (languageSet && guideDone) {
            for (key in listOf("SP_FROM", "NOTIFY_IMG")) {
                if (getIntent().hasExtra(key)) intent.putExtra(key, getIntent().getIntExtra(key, 0))
            }
        }
        return intent
    }

    companion object {
        /** Splash screens created in this process. */
        @JvmField
        var splashCount = 0
    }
}
