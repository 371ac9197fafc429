package app.guide2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGuideBinding
import app.util.ViewFinder

/**
 * Adapter with exactly three pages, built once from string resources.
 */
class GuideAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



      val items = mutableListOf<DataItem>()

      /**
       * Insertion order is page order. GuideButtonListener treats item 2 as the last page.
       */
      init {
         // Initialize your data
         items.add(DataItem(2131755008, context.getString(2131951878), context.getString(2131951875)))
         items.add(DataItem(2131755009, context.getString(2131951879), context.getString(2131951876)))
         items.add(DataItem(2131755010, context.getString(2131951880), context.getString(2131951877)))
      }

      override fun getItemCount(): Int = items.size

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         // The cast holds because onCreateViewHolder only returns GuideViewHolder.
         val viewHolder = holder as GuideViewHolder
         val item = items[position]
         (viewHolder.binding.imageView as ImageView).setImageResource(item.bgResId)
         (viewHolder.binding.titleView as TextView).text = item.title
         (viewHolder.binding.contentView as TextView).text = item.content
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         // attachToRoot is false because RecyclerView attaches the view itself.
         val view = LayoutInflater.from(parent.context).inflate(2131558521, parent, false)
         // Tracks which child view is looked up, for the error below
         var missingId = 2131361979
         // Lookups run in order, and the first missing view ends the chain.
         val imageView = ViewFinder.findChildViewById(2131361979, view) as ImageView?
         if (imageView != null) {
            missingId = 2131362062
            val firstText = ViewFinder.findChildViewById(2131362062, view) as TextView?
            if (firstText != null) {
               missingId = 2131362206
               val middleView = ViewFinder.findChildViewById(2131362206, view)
               if (middleView != null) {
                  missingId = 2131362760
                  val secondText = ViewFinder.findChildViewById(2131362760, view) as TextView?
                  if (secondText != null) {
                     // Assumes the inflated root is a RelativeLayout; any other root throws
                     // ClassCastException.
                     val layout = view as RelativeLayout
                     val detailBinding = ItemGuideBinding(layout, imageView, firstText, middleView, secondText, 9)
                     return GuideViewHolder(detailBinding)
                  }
               }
            }
         }
         // Reached only when a lookup returned null; missingId holds that view's ID.
         throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }

}
