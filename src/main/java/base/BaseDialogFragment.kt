package base

import androidx.fragment.app.DialogFragment

/** Base of the app's full-screen dialogs (RatingDialog, NativeAdDialog). */
open class BaseDialogFragment : DialogFragment()
