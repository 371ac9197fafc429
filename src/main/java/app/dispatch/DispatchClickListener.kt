/*
 * Handles clicks for several screens through one listener class: the kind chosen at construction
 * decides how the two stored objects are cast and which handler runs on a tap. Kind 1 toggles a
 * feedback option and recomputes whether the dialog's primary button is usable. The other kinds
 * hand a stored value or model to a page or callback. Casts happen on each click, so a mismatched
 * pair fails only when the user taps.
 */
package app.dispatch

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import bindings.OptionItemBinding
import com.fozechmoblive.fluidwallpaper.livefluid.R
import com.inmobi.media.a9
import com.inmobi.media.o8
import app.dialogs.FeedbackDialog
import ui.language.LanguageAdapter
import ui.language.LanguageModel
import app.livepreview.BannerHolder
import app.livepreview.NormalItem
import app.settings.ColorButtonBinding
import app.settings.SettingsPage
import theme.ThemeColors

/**
 * Click listener that forwards to one of several handlers, selected by [kind].
 */
class DispatchClickListener(val kind: Int, val first: Any, val second: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> a9.a(first as a9, second as o8, v)
            // Selection state lives in each option container's tag as a Boolean, so every option
            // view's tag must be set before any click or the casts fail. After the flip, all
            // options are rescanned so the button reflects the whole set, not just this one.
            1 -> {
                val binding = first as OptionItemBinding
                val feedbackDialog = second as FeedbackDialog
                val isSelected = binding.container.tag as Boolean
                if (isSelected) {
                    binding.container.tag = false
                    binding.icon.setImageResource(R.drawable.ic_option_unselect)
                } else {
                    binding.container.tag = true
                    binding.icon.setImageResource(R.drawable.ic_option_selected)
                }
                // The submit button is enabled while at least one option is selected.
                if (feedbackDialog.optionViews.isNotEmpty() && feedbackDialog.optionViews.any { it.container.tag as Boolean }) {
                    (feedbackDialog.binding.primaryView as TextView).isEnabled = true
                    (feedbackDialog.binding.primaryView as TextView).backgroundTintList = ColorStateList.valueOf(ThemeColors.enabledColor(feedbackDialog.requireContext()))
                } else {
                    (feedbackDialog.binding.primaryView as TextView).isEnabled = false
                    (feedbackDialog.binding.primaryView as TextView).backgroundTintList = ColorStateList.valueOf(ThemeColors.disabledColor(feedbackDialog.requireContext()))
                }
            }
            2 -> {
                // The value is read from the binding at click time, not when the listener is
                // created.
                val settingValue = (first as ColorButtonBinding).value
                (second as SettingsPage).applyValue(settingValue)
            }
            3 -> {
                val adapter = first as LanguageAdapter
                val model = second as LanguageModel
                // A null onItemClick makes the tap do nothing; the same holds for a null holder
                // callback in the default branch, which serves every kind other than 0 to 3.
                adapter.onItemClick?.invoke(model)
            }
            else -> {
                val holder = first as BannerHolder
                val item = second as NormalItem
                holder.callback?.invoke(item)
            }
        }
    }
}
