/*
 * Shows a bottom-sheet dialog that starts with loading views (layout1, animationView) and later
 * swaps them for an ad container. onViewCreated logs an analytics event and asks the ad manager to
 * fill the hidden layout with a medium-rectangle banner. The banner callback hides the loading
 * views and reveals the ad. The three callbacks are set by the caller and invoked by
 * ActionClickListener or onCancel. Closing goes through dismissSafely.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.AppContext
import app.wallpaper2.AnalyticsLogger
import com.google.android.gms.ads.AdSize
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.databinding.NativeAdLayoutBinding
import base.BaseDialogFragment
import util.AdLoaderProvider

class NativeAdDialog : BaseDialogFragment() {

    var binding: NativeAdLayoutBinding? = null
    /**
     * Each callback is nullable and skipped when unset; ActionClickListener runs retry for code 0,
     * cancel for code 1 and success for any other code.
     */
    var retryCallback: (() -> Unit)? = null
    var successCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    val style = 2


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WhiteBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NativeAdLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Any exception from the visibility changes or the ad request is swallowed, so a
            // failure leaves the dialog on its loading state.
            runCatching {
                layout1.visibility = View.VISIBLE
                animationView.visibility = View.VISIBLE
                layout.visibility = View.GONE

                AnalyticsLogger.logEvent(AppContext.get(), "NATIVE_TIMEOK_POP")

                AdLoaderProvider
                    .getAdManager()
                    .showAdaptiveBanner(
                        requireActivity(),
                        layout,
                        AdSize.MEDIUM_RECTANGLE
                    ) {
                        // Runs only when showAdaptiveBanner invokes its trailing lambda.
                        layout1.visibility = View.GONE
                        animationView.visibility = View.GONE

                        layout.visibility = View.VISIBLE
                    }
            }

        }
    }

    /**
     * A system cancel, such as back or an outside tap, reaches the same cancelCallback as the
     * cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancelCallback?.invoke()
    }

    /** Dismisses the dialog if it is added, ignoring any failure. */
    fun dismissSafely() {
        // The isAdded check skips fragments that are not attached, and runCatching drops any
        // exception dismiss throws.
        runCatching {
            if (isAdded) dismiss()
        }
    }

}
