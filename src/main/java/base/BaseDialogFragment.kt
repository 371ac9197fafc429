package base

import androidx.fragment.app.DialogFragment

/** Base of the app's full-screen dialogs (RatingDialog); ui.AppDialogFragment is the same. */
open class BaseDialogFragment : DialogFragment()
