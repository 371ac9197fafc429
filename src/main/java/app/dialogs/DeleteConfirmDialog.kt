/*
 * Shows a confirmation dialog for a delete action. onCreateView inflates the layout, checks that
 * three TextViews exist and keeps two of them in a CollapsibleRequest binding. onViewCreated then
 * wires those two to DeleteConfirmClick handlers. A caller sets onConfirm before showing the
 * dialog; only the confirm handler invokes it, just before dismissing.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import requests.CollapsibleRequest
import utils.ViewFinder

class DeleteConfirmDialog : AppCompatDialogFragment() {
    lateinit var binding: CollapsibleRequest
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132017534)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(2131558488, container, false)
        // missingId is advanced before each lookup, so if a lookup returns null the thrown
        // exception names the first view that was absent.
        var missingId = 2131361992
        val findViewById = ViewFinder.findChildViewById(2131361992, inflate) as TextView?
        if (findViewById != null) {
            missingId = 2131361993
            val findViewById2 = ViewFinder.findChildViewById(2131361993, inflate) as TextView?
            if (findViewById2 != null) {
                missingId = 2131362777
                if ((ViewFinder.findChildViewById(2131362777, inflate) as TextView?) != null) {
                    // The third TextView is only checked for presence; it is not passed into the
                    // binding.
                    this.binding = CollapsibleRequest(inflate as ConstraintLayout, findViewById, findViewById2, 18)
                    return inflate as ConstraintLayout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // binding must already have been set by onCreateView. The primary view gets the cancel
        // handler (type 0) and the secondary view gets the confirm handler (type 1).
        super.onViewCreated(view, savedInstanceState)
        (this.binding.primaryView as TextView).setOnClickListener(DeleteConfirmClick(this, 0))
        (this.binding.secondaryView as TextView).setOnClickListener(DeleteConfirmClick(this, 1))
    }
}
