package ui

/** Same as base.BaseDialogFragment. */
typealias AppDialogFragment = base.BaseDialogFragment
