/*
 * Holds the rating dialog's views, inflated and looked up the same way as the other bindings, plus
 * one alias property.
 */
package com.lorriren.fluidwallpaper.livewallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.RatingBarView
import com.airbnb.lottie.LottieAnimationView
import com.lorriren.fluidwallpaper.livewallpaper.R

/**
 * Binding of rating_dialog: looping top animation, the star intro animation (also read as
 * lottie) that gives way to the rating bar, texts and the submit button.
 */
class RatingDialogBinding(
    val root: ConstraintLayout,
    val ratingAnimation: LottieAnimationView,
    val starAnimation: LottieAnimationView,
    val ratingBar: RatingBarView,
    val titleText: TextView,
    val messageText: TextView,
    val submitButton: TextView
) {
    /**
     * A second name for starAnimation that reads the same view, since no other view is looked up
     * for it.
     */
    val lottie: LottieAnimationView get() = starAnimation

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RatingDialogBinding {
            // Inflated unattached so the returned view is the dialog's own root and not parent. A
            // null parent skips attaching.
            val view = inflater.inflate(R.layout.rating_dialog, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * A wrong root type or a missing id throws here.
         */
        fun bind(view: View): RatingDialogBinding = RatingDialogBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.rating_animation),
            view.findViewById(R.id.star_animation),
            view.findViewById(R.id.rating_bar),
            view.findViewById(R.id.title_text),
            view.findViewById(R.id.message_text),
            view.findViewById(R.id.submit_button)
        )
    }
}
