package callbacks

import app.album.dao.WallpaperClickHandler

/** What the rating dialog does with a submitted rating: hands on to WallpaperClickHandler (kind 1). */
class RatingCallback(private val kind: Int, private val dialog: Any?, private val activity: Any?) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        WallpaperClickHandler(kind, dialog, activity).invoke(rating)
    }
}
