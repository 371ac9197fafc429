/*
 * Shows a non-cancelable bottom sheet with home, lock and both choices plus a close icon, and
 * reports the choice through onSelected. onCreateView checks that eight child views exist and
 * keeps the root, three ConstraintLayouts and one ImageView in an AdCallback binding.
 * onViewCreated attaches a WallpaperOwnSetClick of a different type to each of the four controls,
 * and every handler closes the sheet through dismissSafely.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import callbacks.AdCallback
import utils.ViewFinder

class WallpaperOwnSetDialog : BottomSheetDialogFragment() {
    lateinit var binding: AdCallback
    var onSelected: ((Int) -> Unit)? = null

    /**
     * Dismisses only while the fragment is added, so a second tap or a call after removal does
     * nothing; any exception from dismiss is swallowed.
     */
    fun dismissSafely() {
        runCatching {
            if (this.isAdded) {
                this.dismiss()
            }
        }
    }

    override fun getTheme(): Int = 2132017474

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(2131558489, container, false)
        // Each lookup is nested inside the previous one, so the exception names the first absent
        // view in this order. Three of the ImageViews are checked but not kept.
        val findViewById = ViewFinder.findChildViewById(2131362024, inflate) as ConstraintLayout?
        if (findViewById != null) {
            val findViewById2 = ViewFinder.findChildViewById(2131362029, inflate) as ConstraintLayout?
            if (findViewById2 != null) {
                val findViewById3 = ViewFinder.findChildViewById(2131362032, inflate) as ConstraintLayout?
                if (findViewById3 != null) {
                    if ((ViewFinder.findChildViewById(2131362244, inflate) as ImageView?) != null) {
                        if ((ViewFinder.findChildViewById(2131362245, inflate) as ImageView?) != null) {
                            val findViewById4 = ViewFinder.findChildViewById(2131362248, inflate) as ImageView?
                            if (findViewById4 != null) {
                                if ((ViewFinder.findChildViewById(2131362254, inflate) as ImageView?) != null) {
                                    if ((ViewFinder.findChildViewById(2131362257, inflate) as ImageView?) != null) {
                                        // With cancelable off, back presses and outside touches do
                                        // not close the sheet, which leaves the close icon and the
                                        // three choices as the ways to close it from the sheet
                                        // itself.
                                        this.binding = AdCallback(inflate as ConstraintLayout, findViewById, findViewById2, findViewById3, findViewById4, 8)
                                        this.setCancelable(false)
                                        return this.binding.root as ConstraintLayout
                                    }
                                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                                        2131362257))
                                }
                                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                                    2131362254))
                            }
                            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                                2131362248))
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                            2131362245))
                    }
                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                        2131362244))
                }
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                    2131362032))
            }
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
                2131362029))
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(
            2131362024))
    }

    /**
     * Handler types 0 to 3 go to close, home, lock and both. WallpaperOwnSetClick turns home into
     * 1, lock into 2 and both into 0 for onSelected, while close sends nothing.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (this.binding.close as ImageView).setOnClickListener(WallpaperOwnSetClick(this, 0))
        (this.binding.home as ConstraintLayout).setOnClickListener(WallpaperOwnSetClick(this, 1))
        (this.binding.lock as ConstraintLayout).setOnClickListener(WallpaperOwnSetClick(this, 2))
        (this.binding.both as ConstraintLayout).setOnClickListener(WallpaperOwnSetClick(this, 3))
    }
}
