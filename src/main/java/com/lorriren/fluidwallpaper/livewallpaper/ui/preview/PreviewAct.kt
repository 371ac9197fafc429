/*
 * Shows a single wallpaper preview. onCreate binds a fixed set of child views into a
 * PreviewBinding and connects the view model's LiveData and the buttons to numbered callback
 * objects. It then asks the view model to load the wallpaper whose id came in the "id" extra.
 * changeToLoaded either plays the video file in a muted, looping ExoPlayer or loads the image with
 * Coil, then reveals the loaded layout and requests an ad into the ad container. Back presses go
 * through BackPressHelper, and logBackEvent logs an event chosen by the current status before the
 * default back handling runs.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.preview

import N4.DurationUtils

import util.AdLoaderProvider
import P7.ViewFinder

import X1.BackPressHelper

import X5.PreviewBinding

import app.splash.FullscreenActivity

import a.AppContext

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import coil.load

import com.airbnb.lottie.LottieAnimationView

import f2.TopBarBinding

import ads.mediation.AdListenerAdapter

import app.preview.PreviewActionCallback
import app.preview.PreviewClickListener
import app.preview.PreviewPlayerListener
import app.preview.PreviewStateCallback
import app.preview.WallpaperViewModel
import app.preview.wallpaperSetCheck
import app.preview.ObserverWrapper

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.wallpaper2.AnalyticsLogger

import kotlinx.coroutines.Dispatchers

import app.dialogs.NativeAdDialog

class PreviewAct : FullscreenActivity() {
    companion object {
        /**
         * Status value meaning the wallpaper is still loading; logBackEvent compares against it
         * before the view model's levelOne and levelTwo.
         */
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun logBackEvent(act: PreviewAct) {
            val p = act.model
            val state = p.status.value
            when (state) {
                DEFAULT_STATE -> AnalyticsLogger.logEvent(AppContext.getContext(), "LOADING_PAGE_RT")
                p.levelOne -> AnalyticsLogger.logEvent(AppContext.getContext(), "WP_LOADED_FAIL_RT")
                p.levelTwo -> AnalyticsLogger.logEvent(AppContext.getContext(), "WP_PAGE_RT")
            }
            act.superOnBackPressed()
        }
    }

    val TAG = "WallCore"
    lateinit var binding: PreviewBinding
    lateinit var model: WallpaperViewModel
    /**
     * Only read and cleared in the shown code; when it is true at onStart, one wallpaper check
     * runs.
     */
    var fromPreview = false
    /**
     * Wallpaper id from the "id" extra, or empty when the extra is absent; it is passed to
     * loadWall and exposed as wallpaperSource.
     */
    var currentId = ""
    /**
     * Holds the retry, success and cancel callbacks set in onCreate; changeToLoaded dismisses it.
     */
    val callbacks = NativeAdDialog()
    var firstLaunch = true

    /** The view model, binding and wallpaper id under the names the callbacks use. */
    val _model: WallpaperViewModel get() = model
    val _binding: PreviewBinding get() = binding
    val wallpaperSource: String get() = currentId

    fun logBackEvent() = logBackEvent(this)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent)
        val notificationClickEvent = intent?.getStringExtra("NOTIFICATION_CLICK_EVENT") ?: ""
        AnalyticsLogger.logEvent(AppContext.getContext(), notificationClickEvent)
        Log.d("PreviewActLogTag", "onNewIntent:" + this.hashCode())
    }

    override fun onPause() {
        super.onPause()
        Log.d("PreviewActLogTag", "onPause:" + this.hashCode())
    }

    override fun onStart() {
        super.onStart()
        Log.d("PreviewActLogTag", "onStart:" + this.hashCode())
        if (fromPreview) {
            Log.d(TAG, "onStart fromPreview")
            // The check runs on the IO dispatcher in the scope from ViewFinder.appScopeOwner, not
            // in a scope owned by this activity.
            ViewFinder.appScopeOwner().scope.launch(
                Dispatchers.IO,
                block = { wallpaperSetCheck(this@PreviewAct) },
            )
        }
        // Cleared on every start, so one true setting gives at most one check.
        fromPreview = false

    }

    override fun onStop() {
        super.onStop()
        Log.d("PreviewActLogTag", "onStop:" + this.hashCode())
    }

    override fun onBackPressed() {
        // Action 4 of PreviewActionCallback is the back-press action; indices 0 to 2 are the
        // dialog callbacks set in onCreate.
        BackPressHelper.handle(this, PreviewActionCallback(this, 4))
    }

    /**
     * Lets the companion logBackEvent reach the default back behaviour after this override has
     * replaced it.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("PreviewActLogTag", "onCreate:" + this.hashCode())
        // Handle intent extra for notification click
        val notificationClickEvent = intent?.getStringExtra("NOTIFICATION_CLICK_EVENT") ?: ""
        AnalyticsLogger.logEvent(AppContext.getContext(), notificationClickEvent)
        // Inflated without a parent; the inflated view itself becomes the content root below.
        val view = layoutInflater.inflate(2131558429, null, false)

        // Builds the exception rather than throwing it, naming the missing id by its resource
        // entry from the parent's resources.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the inflated layout's child views; the first missing one aborts with its resource name
        val constraintLayout1 = ViewFinder.findChildViewById(2131362022, view) as ConstraintLayout?
            ?: throw missingView(view, 2131362022)
        val constraintLayout2 = ViewFinder.findChildViewById(2131362023, view) as ConstraintLayout?
            ?: throw missingView(view, 2131362023)
        val constraintLayout3 = ViewFinder.findChildViewById(2131362030, view) as ConstraintLayout?
            ?: throw missingView(view, 2131362030)
        val constraintLayout4 = ViewFinder.findChildViewById(2131362031, view) as ConstraintLayout?
            ?: throw missingView(view, 2131362031)
        // Checked for presence only; this layout is not stored in the binding.
        ViewFinder.findChildViewById(2131362033, view) as ConstraintLayout?
            ?: throw missingView(view, 2131362033)
        val imageView1 = ViewFinder.findChildViewById(2131362251, view) as ImageView?
            ?: throw missingView(view, 2131362251)
        val imageView2 = ViewFinder.findChildViewById(2131362253, view) as ImageView?
            ?: throw missingView(view, 2131362253)
        val imageView3 = ViewFinder.findChildViewById(2131362256, view) as ImageView?
            ?: throw missingView(view, 2131362256)
        val imageView4 = ViewFinder.findChildViewById(2131362258, view) as ImageView?
            ?: throw missingView(view, 2131362258)
        val linearLayout1 = ViewFinder.findChildViewById(2131362279, view) as LinearLayout?
            ?: throw missingView(view, 2131362279)
        val linearLayout2 = ViewFinder.findChildViewById(2131362280, view) as LinearLayout?
            ?: throw missingView(view, 2131362280)
        val linearLayout3 = ViewFinder.findChildViewById(2131362282, view) as LinearLayout?
            ?: throw missingView(view, 2131362282)
        val lottieView = ViewFinder.findChildViewById(2131362795, view) as LottieAnimationView?
            ?: throw missingView(view, 2131362795)
        // The top bar is found in the root, and its icon is then searched for inside the top bar,
        // not the root.
        val topBarView = ViewFinder.findChildViewById(2131362796, view)
            ?: throw missingView(view, 2131362796)
        val topBarIcon = ViewFinder.findChildViewById(2131362246, topBarView) as ImageView?
            ?: throw missingView(topBarView, 2131362246)
        val topBar = TopBarBinding(false, topBarView as ConstraintLayout, topBarIcon)
        val playerView = ViewFinder.findChildViewById(2131362812, view) as PlayerView?
            ?: throw missingView(view, 2131362812)
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = PreviewBinding(
            root,
            constraintLayout1,
            constraintLayout2,
            constraintLayout3,
            constraintLayout4,
            imageView1,
            imageView2,
            imageView3,
            imageView4,
            linearLayout1,
            linearLayout2,
            linearLayout3,
            lottieView,
            topBar,
            playerView,
        )
        setContentView(root)
        // ViewModelProvider hands back the same instance across configuration changes of this
        // activity, so loaded state survives rotation.
        model = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        // Each LiveData gets an ObserverWrapper around PreviewStateCallback with its own index: 0
        // for status, 2 for result, 3 for downloaded, 4 for liked and 5 for wallpaperLive. All of
        // them are tied to this activity's lifecycle.
        model.status.observe(
            this,
            ObserverWrapper(
                0,
                PreviewStateCallback(
                    this,
                    0,
                ),
            ),
        )
        model.result.observe(
            this,
            ObserverWrapper(
                0,
                PreviewStateCallback(
                    this,
                    2,
                ),
            ),
        )
        model.downloaded.observe(this, ObserverWrapper(0, PreviewStateCallback(this, 3)))
        model.liked.observe(this, ObserverWrapper(0, PreviewStateCallback(this, 4)))
        model.wallpaperLive.observe(this, ObserverWrapper(0, PreviewStateCallback(this, 5)))
        // PreviewClickListener indices 0 to 3 go to the three action buttons and the top bar icon,
        // in that order.
        binding.primaryAction.setOnClickListener(PreviewClickListener(this, 0))
        binding.secondaryAction.setOnClickListener(PreviewClickListener(this, 1))
        binding.tertiaryAction.setOnClickListener(PreviewClickListener(this, 2))
        (binding.topBar.topBarIcon as ImageView).setOnClickListener(PreviewClickListener(this, 3))
        callbacks.retryCallback = PreviewActionCallback(this, 0)
        callbacks.successCallback = PreviewActionCallback(this, 1)
        callbacks.cancelCallback = PreviewActionCallback(this, 2)
        // A missing id becomes an empty string, which is still passed to loadWall.
        currentId = intent.getStringExtra("id").orEmpty()
        model.loadWall(this@PreviewAct, currentId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate can throw before binding is assigned, and touching an unassigned lateinit
        // property here would throw again.
        if (this::binding.isInitialized) {
            // Releasing frees the ExoPlayer created in changeToLoaded, and clearing the reference
            // stops the view from holding a released player.
            binding.playerView.player?.release()
            binding.playerView.player = null
        }

        Log.d("PreviewActLogTag", "onDestroy:" + this.hashCode())
    }

    fun changeToLoaded() {
        Log.d(TAG, "changeToLoaded: " + (model.wallpaper == null))
        AnalyticsLogger.logEvent(AppContext.getContext(), "WP_PAGE_LOADED")
        callbacks.dismissSafely()
        // With no wallpaper in the model, the media area is left untouched, but the layouts below
        // still switch to the loaded state.
        model.wallpaper?.run {
            if (DurationUtils.isVideo(this)) {
                // The video path is the b_2.w prefix followed directly by videoName, so the prefix
                // must end with whatever separator the name needs.
                val filePath = b_2.w(this@PreviewAct) + this.videoName

                binding.ivImg.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
                // The hidden controller, together with the mute, repeat-all and play-when-ready
                // settings below, makes the preview a silent looping background with no user
                // controls.
                binding.playerView.useController = false

                val player = ExoPlayer.Builder(this@PreviewAct).build()
                binding.playerView.player = player
                player.addMediaItem(MediaItem.fromUri(filePath))
                player.prepare()
                player.playWhenReady = true
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.volume = 0f
                // Player events go to PreviewPlayerListener with index 0.
                player.addListener(PreviewPlayerListener(this@PreviewAct, 0).asListener())

            } else {
                // Built the same way as the video path, using imageName instead.
                val filePath = b_2.w(this@PreviewAct) + this.imageName
                binding.ivImg.visibility = View.VISIBLE
                binding.playerView.visibility = View.GONE
                binding.ivImg.load(File(filePath))
            }
        }
        binding.loadedContent.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
        // The ad container starts hidden and is handed to loadAd together with its AdListenerAdapter.
        binding.clAdContainer.visibility = View.GONE
        binding.loadedOverlay.visibility = View.VISIBLE
        // The true flag and AdListenerAdapter index 3 are handed to loadAd unchanged, so any
        // showing of the hidden container happens through that call.
        AdLoaderProvider.get().loadAd(
            this,
            binding.clAdContainer,
            true,
            AdListenerAdapter(this, 3),
        )
        // The bottom bar is revealed last, after the ad request has been issued.
        binding.bottomBar.visibility = View.VISIBLE
    }

}
