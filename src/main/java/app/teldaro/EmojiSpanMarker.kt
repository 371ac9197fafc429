package app.teldaro

typealias EmojiSpanMarker = androidx.emoji2.text.EmojiSpan
