/*
 * Holds one selectable language row. The secondary constructor creates the row unchecked.
 */
package ui.language

data class LanguageModel(
    val languageName: String,
    val isoLanguage: String,
    var isCheck: Boolean,
    val imageResId: Int
) {
    constructor(languageName: String, isoLanguage: String, imageResId: Int) :
        this(languageName, isoLanguage, false, imageResId)
}
