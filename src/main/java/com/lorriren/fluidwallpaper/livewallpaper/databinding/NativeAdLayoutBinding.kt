/*
 * Wraps the views of the native ad layout in one object, so callers reach each part by field
 * rather than by lookup. inflate builds the view tree and hands it to bind, which casts the root
 * and finds each child by id in constructor order.
 */
package com.lorriren.fluidwallpaper.livewallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.lorriren.fluidwallpaper.livewallpaper.R

/**
 * Binding of native_ad_layout: the loading placeholder (layout1, animationView), the MREC
 * container (layout) and the scanning, success and fail views that the preview callbacks drive.
 */
class NativeAdLayoutBinding(
    val root: ConstraintLayout,
    val layout1: ConstraintLayout,
    val animationView: LottieAnimationView,
    val layout: FrameLayout,
    val scanningLayout: ConstraintLayout,
    val successLayout: ConstraintLayout,
    val failLayout: ConstraintLayout,
    val scanningProgress: ProgressBar,
    val successProgress: ProgressBar,
    val failButton: TextView,
    val successButton: TextView,
    val failCloseButton: ImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeAdLayoutBinding {
            // Inflates with attachToParent false so that the returned view is the layout's own
            // root and not parent, which is what bind needs. Attaching by hand afterwards keeps
            // that.
            val view = inflater.inflate(R.layout.native_ad_layout, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The root must be a ConstraintLayout or the cast throws. A missing id makes construction
         * throw, because every parameter is non-null.
         */
        fun bind(view: View): NativeAdLayoutBinding = NativeAdLayoutBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.layout1),
            view.findViewById(R.id.animation_view),
            view.findViewById(R.id.layout),
            view.findViewById(R.id.scanning_layout),
            view.findViewById(R.id.success_layout),
            view.findViewById(R.id.fail_layout),
            view.findViewById(R.id.scanning_progress),
            view.findViewById(R.id.success_progress),
            view.findViewById(R.id.fail_button),
            view.findViewById(R.id.success_button),
            view.findViewById(R.id.fail_close_button)
        )
    }
}
