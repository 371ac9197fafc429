package rating

/** Same dialog as app.dialogs.RatingDialog. */
typealias RateDialog = app.dialogs.RatingDialog
