/*
 * Holds one guide page: a background image resource, a title and body text.
 */
package app.guide2

data class DataItem(
   val bgResId: Int,
   val title: String,
   val content: String,
)
