package transform

/** One entry per tab of the editor's settings panel (value 20 each), reset when the panel opens. */
class SettingsTransform(var offset: Int) {
    companion object {
        @JvmStatic
        var items = ArrayList<SettingsTransform>()
    }
}
