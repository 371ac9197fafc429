package app.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorriren.fluidwallpaper.livewallpaper.R

/**
 * Five-star rating bar (the rating library the app used is not served): a tap on star n sets the
 * rating to n and tells the listener.
 */
class RatingBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: RatingBarView, rating: Float, fromUser: Boolean)
    }

    /** The star views, first to last. */
    val mPartialViews = ArrayList<ImageView>()
    private var listener: OnRatingChangeListener? = null

    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, NUM_STARS.toFloat())
            mPartialViews.forEachIndexed { i, star -> star.isSelected = i < field }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (i in 1..NUM_STARS) {
            val star = ImageView(context)
            star.setImageResource(R.drawable.ic_rating_star)
            star.setOnClickListener { setRatingFromUser(i.toFloat()) }
            addView(star, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            mPartialViews.add(star)
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun setRatingFromUser(value: Float) {
        rating = value
        listener?.onRatingChange(this, rating, true)
    }

    /** A tap on a star as the user makes it. */
    fun clickStar(index: Int) = mPartialViews[index].performClick()

    companion object {
        const val NUM_STARS = 5
    }
}
