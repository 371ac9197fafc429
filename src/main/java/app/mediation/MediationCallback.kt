package app.mediation

import ads.AdDialog

/** Listener of a rewarded show (MediationContentCallback mode 0). */
typealias MediationCallback = AdDialog
