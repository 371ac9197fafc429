package app.livepreview

/** The album grid's ad row holder. */
typealias PreviewAdHolder = AdViewHolder
