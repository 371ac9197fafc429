/*
 * Shows a reward prompt with a message, a close icon and a confirm button, and reports the outcome
 * through two callbacks. showWithMessage stores the text, and onViewCreated later copies it into
 * the message view, so the message has to be set before the view is created. DownloadRewardClick
 * sets actionTaken and calls onConfirm when the user confirms while a rewarded ad is available.
 * onDismiss calls onCancel for any dismissal where actionTaken is still false.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import utils.ViewFinder
import holders.DownloadRewardBinding

class DownloadRewardDialog : AppCompatDialogFragment() {
    lateinit var binding: DownloadRewardBinding
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    var message: String = ""

    fun showWithMessage(
        manager: FragmentManager,
        msg: String
    ) {
        // Any exception thrown by show is swallowed, so the caller gets no sign that the dialog
        // did not appear; message has already been assigned by then.
        runCatching {
            message = msg
            this.show(manager, "DownloadRewardDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132017534)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(2131558486, container, false)
        // As in the other dialogs, missingId is updated before each nested lookup so the exception
        // names the first absent view. Six views are checked, but only three of them go into the
        // binding with the root.
        var missingId = 2131361996
        val findViewById = ViewFinder.findChildViewById(2131361996, inflate) as TextView?
        if (findViewById != null) {
            missingId = 2131362025
            if ((ViewFinder.findChildViewById(2131362025, inflate) as ConstraintLayout?) != null) {
                missingId = 2131362248
                val findViewById3 = ViewFinder.findChildViewById(2131362248, inflate) as ImageView?
                if (findViewById3 != null) {
                    missingId = 2131362261
                    if ((ViewFinder.findChildViewById(2131362261, inflate) as ImageView?) != null) {
                        missingId = 2131362788
                        if ((ViewFinder.findChildViewById(2131362788, inflate) as TextView?) != null) {
                            missingId = 2131362789
                            val findViewById6 = ViewFinder.findChildViewById(2131362789, inflate) as TextView?
                            if (findViewById6 != null) {
                                binding = DownloadRewardBinding(
                                    inflate as ConstraintLayout,
                                    findViewById,
                                    findViewById3,
                                    findViewById6,
                                    6
                                )
                                return inflate as ConstraintLayout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    /**
     * actionTaken tells onDismiss whether the confirm path ran. It is reset in onViewCreated, so
     * each newly created view starts as not taken.
     */
    var actionTaken = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing by the icon or any other dismissal leaves actionTaken false, so onCancel runs.
        // After a confirm, the flag was set before dismiss, so only onConfirm runs.
        if (!actionTaken) {
            onCancel?.invoke()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding.message as TextView).setText(this.message)
        (binding.close as ImageView).setOnClickListener(DownloadRewardClick(this, 0))
        actionTaken = false
        (binding.confirm as TextView).setOnClickListener(DownloadRewardClick(this, 1))
    }
}
