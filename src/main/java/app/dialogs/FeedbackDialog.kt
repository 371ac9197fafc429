/*
 * Shows a feedback bottom sheet with one selectable row per string in optionTextIds and a primary
 * TextView that starts disabled. onCreateView keeps that TextView and an option container in a
 * CollapsibleRequest binding. onViewCreated inflates a row per option, adds it both to the
 * container and to optionViews, and attaches click listeners to the rows and the primary view. The
 * submitted flag decides whether dismissal is logged as a close.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import requests.CollapsibleRequest
import bindings.OptionItemBinding
import app.dispatch.ClickDispatcher
import app.dispatch.DispatchClickListener
import app.wallpaper2.AnalyticsLogger
import app.AppContext
import utils.ViewFinder

class FeedbackDialog : BottomSheetDialogFragment() {
    lateinit var binding: CollapsibleRequest
    val optionViews = ArrayList<OptionItemBinding>()
    var submitted = false
    override fun getTheme(): Int = 2132017474

    /**
     * The isAdded check stops the same instance from being shown twice and from logging FB_POP
     * twice; any failure from show is swallowed.
     */
    fun showIfNotAdded(manager: FragmentManager) {
        runCatching {
            if (!this.isAdded) {
                AnalyticsLogger.logEvent(AppContext.context(), "FB_POP")
                this.show(manager, "FeedbackDialog")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(2131558487, container, false)
        val findViewById = ViewFinder.findChildViewById(2131361995, inflate) as TextView?
        if (findViewById == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                2131361995))
        }
        val findViewById2 = ViewFinder.findChildViewById(2131362278, inflate) as LinearLayout?
        if (findViewById2 != null) {
            this.binding = CollapsibleRequest(inflate as LinearLayout, findViewById, findViewById2, 17)
            return inflate as LinearLayout
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
            2131362278))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close event is logged only while submitted is still false, so a dismissal after
        // submitting is not recorded as FB_POP_CLOSE.
        if (!submitted) {
            AnalyticsLogger.logEvent(AppContext.context(), "FB_POP_CLOSE")
        }
    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet fully each time it starts. This relies on the root's parent being the
        // FrameLayout that carries the BottomSheetBehavior; if that lookup fails, the exception is
        // ignored and the state is left unchanged.
        runCatching {
            val parent = (this.binding.root as LinearLayout).getParent()

            (BottomSheetBehavior.from(parent as FrameLayout)).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Seven string resources, one per option row, in display order.
     */
    val optionTextIds = listOf(
        2131951858,
        2131951859,
        2131951860,
        2131951861,
        2131951862,
        2131951863,
        2131951864
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing first keeps optionViews matching only the rows of the current view when the
        // view is recreated.
        optionViews.clear()

        for (textRes in optionTextIds) {
            // Each row is inflated with a null parent, so its own layout params are not applied;
            // addView below supplies match-parent width and wrap-content height.
            val optionView = LayoutInflater.from(requireContext())
                .inflate(2131558502, null, false)

            val optionIcon = ViewFinder.findChildViewById(2131362243, optionView) as ImageView?
            if (optionIcon == null) {
                throw NullPointerException("Missing required view with ID: " + optionView.resources.getResourceName(
                    2131362243))
            }
            val optionText = ViewFinder.findChildViewById(2131362775, optionView) as TextView?
            if (optionText == null) {
                throw NullPointerException("Missing required view with ID: " + optionView.resources.getResourceName(
                    2131362775))
            }
            val option = OptionItemBinding(optionView as LinearLayout, optionIcon, optionText)

            optionText.setText(textRes)
            // The tag is set to Boolean false before the listener is attached, so a handler
            // reading it on the first click finds a Boolean.
            optionView.tag = false
            optionView.setOnClickListener(DispatchClickListener(1, option, this))

            optionViews.add(option)
            (binding.secondaryView as LinearLayout).addView(optionView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            (binding.primaryView as TextView).setEnabled(false)
            (binding.primaryView as TextView).setOnClickListener(ClickDispatcher(this, 4))
        }
    }
}
