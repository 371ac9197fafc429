/*
 * Shows a full-screen rating dialog whose star bar, animations and submit button are wired to
 * listeners that receive this dialog. The top animation loops, while the star animation plays and
 * reports to SplashAnimationListener. Rating changes reach RatingChangeListener, which can call
 * updateButton to retitle the dialog and toggle the submit button. The submit button goes through
 * ClickDispatcher. RatingSubmitCoroutine reads binding.ratingBar and calls ratingCallback with the
 * chosen rating.
 */
package app.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.dispatch.ClickDispatcher
import app.splash.SplashAnimationListener
import base.BaseDialogFragment
import com.airbnb.lottie.LottieDrawable
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.databinding.RatingDialogBinding
import listeners.RatingChangeListener

class RatingDialog : BaseDialogFragment() {

    private val TAG = "RatingDialog"

    // Called with the submitted rating
    var ratingCallback: ((Float) -> Unit)? = null

    // ViewBinding instance
    lateinit var binding: RatingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize binding with root view
        binding = RatingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * binding is lateinit and is assigned in onCreateView, so updateButton and
     * RatingSubmitCoroutine must not run before that or they throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the top animation and configure it to loop
        binding.ratingAnimation.setAnimation("rating_0_anim.json")
        // INFINITE makes the top animation repeat with no end, unlike the star animation below.
        binding.ratingAnimation.repeatCount = LottieDrawable.INFINITE
        binding.ratingAnimation.playAnimation()

        // Setup submit button listener
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 5))

        binding.starAnimation.setAnimation("rating_start_anim.json")
        binding.starAnimation.playAnimation()
        binding.starAnimation.addAnimatorListener(SplashAnimationListener(this, 1))

        binding.ratingBar.setOnRatingChangeListener(RatingChangeListener(this, 22))


    }

    /**
     * The theme comes from this override rather than from setStyle in onCreate.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    /**
     * title and message are string resource ids. When enabled, the button gets dark text on an
     * opaque green tint. When disabled, it gets white and green at alpha 0x4D, about 30% opacity.
     */
    fun updateButton(title: Int, message: Int, enabled: Boolean) {

        binding.titleText.setText(title)
        binding.messageText.setText(message)


        if (enabled) {
            binding.submitButton.isEnabled = true
            binding.submitButton.setTextColor(Color.parseColor("#FF222222"))
            ViewCompat.setBackgroundTintList(
                binding.submitButton,
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#FF97EC42"
                    )
                )
            )
        } else {
            // A disabled button also takes no clicks, so submission cannot start until a listener
            // enables it.
            binding.submitButton.isEnabled = false
            binding.submitButton.setTextColor(Color.parseColor("#4DFFFFFF"))
            ViewCompat.setBackgroundTintList(
                binding.submitButton,
                ColorStateList.valueOf(
                    Color.parseColor(
                        "#4D97EC42"
                    )
                )
            )
        }

    }

}
