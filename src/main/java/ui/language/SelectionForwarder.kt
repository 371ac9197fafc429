package ui.language

/** [source] is 0 when used by LanguageActivity, otherwise by LanguageGuideActivity. */
class SelectionForwarder(private val target: LanguageAdapter, private val source: Int) : (LanguageModel) -> Unit {
    /**
     * source does not change the call. Both origins forward to selectItem.
     */
    override fun invoke(languageModel: LanguageModel) {
        target.selectItem(languageModel)
    }
}
