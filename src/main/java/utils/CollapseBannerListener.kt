package utils

import ads.AdDialog
import ads.AdManager

/** Show listener of the collapsible banner (type 6): forwards every event to [dialog]. */
class CollapseBannerListener(@JvmField val type: Int, @JvmField val adManager: AdManager, @JvmField val dialog: AdDialog?) :
    AdDialog by CallbackWrapper(dialog, type)
