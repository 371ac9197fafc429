/*
 * Decides per gesture whether the parent may intercept touches. Interception is blocked on
 * touch-down, then allowed again only while the drag is more horizontal than vertical.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A vertical list inside a horizontal ViewPager2: keeps its vertical drags from the pager. */
class RecyclerViewInViewPaper2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * The touch-down position that each move is measured against.
     */
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Blocks the pager from the start, so it cannot take the gesture before a
                // direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(ev.x - startX)
                val dy = Math.abs(ev.y - startY)
                // Ties go to the list. For example, dx 10 and dy 10 keep the pager out, while dx
                // 12 and dy 5 let it take the swipe.
                parent?.requestDisallowInterceptTouchEvent(dy >= dx)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
