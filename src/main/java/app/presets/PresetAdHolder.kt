package app.presets

import android.view.View

/** A banner row of the presets list: its loading animation hides once the banner shows (DispatchAction 4). */
class PresetAdHolder(@JvmField val binding: Binding) {

    class Binding(val root: View, val loadingAnimation: View, val adContainer: View)
}
