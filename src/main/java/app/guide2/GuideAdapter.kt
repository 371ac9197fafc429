/*
 * Supplies a RecyclerView with three fixed guide pages, built from mipmap and string resources in
 * init. onCreateViewHolder inflates item_guide, looks up its four child views in order and wraps
 * them in an ItemGuideBinding held by a GuideViewHolder. onBindViewHolder then copies the matching
 * DataItem's image, title and content into that binding's views.
 */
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
import com.lorriren.fluidwallpaper.livewallpaper.R

class GuideAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



      /**
       * Filled only in init, so getItemCount is 3, and positions 0 to 2 map to guide pages 1 to 3.
       */
      val items = mutableListOf<DataItem>()

      init {
         // Initialize your data
         items.add(DataItem(R.mipmap.img_guide_1, context.getString(R.string.guide_title_1), context.getString(R.string.guide_content_1)))
         items.add(DataItem(R.mipmap.img_guide_2, context.getString(R.string.guide_title_2), context.getString(R.string.guide_content_2)))
         items.add(DataItem(R.mipmap.img_guide_3, context.getString(R.string.guide_title_3), context.getString(R.string.guide_content_3)))
      }

      override fun getItemCount(): Int = items.size

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         // The cast relies on onCreateViewHolder returning only GuideViewHolder instances.
         val viewHolder = holder as GuideViewHolder
         val item = items[position]
         (viewHolder.binding.imageView as ImageView).setImageResource(item.bgResId)
         (viewHolder.binding.titleView as TextView).text = item.title
         (viewHolder.binding.contentView as TextView).text = item.content
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
         // Tracks which child view is looked up, for the error below
         var missingId = R.id.iv_guide_bg
         val imageView = ViewFinder.findChildViewById(R.id.iv_guide_bg, view) as ImageView?
         if (imageView != null) {
            // Each found view moves missingId to the next ID before that lookup, so the exception
            // names the first absent view; a missing divider reports guide_divider.
            missingId = R.id.tv_guide_page_title
            val firstText = ViewFinder.findChildViewById(R.id.tv_guide_page_title, view) as TextView?
            if (firstText != null) {
               missingId = R.id.guide_divider
               val middleView = ViewFinder.findChildViewById(R.id.guide_divider, view)
               if (middleView != null) {
                  missingId = R.id.tv_guide_content
                  val secondText = ViewFinder.findChildViewById(R.id.tv_guide_content, view) as TextView?
                  if (secondText != null) {
                     // The cast requires item_guide's root view to be a RelativeLayout.
                     val layout = view as RelativeLayout
                     val detailBinding = ItemGuideBinding(layout, imageView, firstText, middleView, secondText, 9)
                     return GuideViewHolder(detailBinding)
                  }
               }
            }
         }
         throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }

}
