package listeners

import app.dialogs.RatingDialog
import app.views.RatingBarView
import com.lorriren.fluidwallpaper.livewallpaper.R

/** Rating-bar listener of the rating dialog (kind 22): any star enables submit. */
class RatingChangeListener(@JvmField val dialog: RatingDialog, @JvmField val kind: Int) :
    RatingBarView.OnRatingChangeListener {
    override fun onRatingChange(ratingBar: RatingBarView, rating: Float, fromUser: Boolean) {
        dialog.updateButton(R.string.rate_title, R.string.rate_message, rating > 0)
    }
}
