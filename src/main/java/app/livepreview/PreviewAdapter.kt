/*
 * Backs the preview grid with a RecyclerView adapter whose list is kept by an async differ. The
 * differ diffs submitted lists on a shared two-thread executor and applies the changes to this
 * adapter through AdapterListUpdateCallback. A NormalItem maps to view type 0, which builds a
 * BannerHolder that loads the preview image, toggles the video badge and routes taps. View type 1
 * builds an AdViewHolder whose banner loads on its own. Counts and bindings read the list the
 * differ last applied, so positions always refer to that list.
 */
package app.livepreview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.lorriren.fluidwallpaper.livewallpaper.R
import shared.CollapsibleRequest
import utils.ViewFinder
import binding.ItemLiveBinding
import java.util.concurrent.Executors
import coil.size.Precision

class PreviewAdapter(activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each BannerHolder receives this value when it is created, so assigning it later affects only
     * holders created afterward.
     */
    @JvmField
    var clickHandler: Function1<*, *>? = null

    /**
     * Holds the current list in f, which getItemCount and both binding paths read by position.
     */
    @JvmField
    val differ: androidx.recyclerview.widget.f_2<PreviewItem>

    @JvmField
    val activity: Activity

    /**
     * Adds the I_2 listener to the differ's listener list d, and passes diff results to this
     * adapter through the update callback.
     */
    init {
        val diffCallback = PreviewDiffCallback()
        val listListener = I_2(this)
        val updateCallback = androidx.recyclerview.widget.AdapterListUpdateCallback(this)
        // The diff executor is created once and shared by every differ.
        synchronized(androidx.recyclerview.widget.d_2.a) {
            // Because the null check runs inside the lock, two adapters initialising at once
            // cannot both create a pool.
            if (androidx.recyclerview.widget.d_2.b == null) {
                androidx.recyclerview.widget.d_2.b = Executors.newFixedThreadPool(2)
            }
        }
        val executor = androidx.recyclerview.widget.d_2.b
        val config = J2.d_2(executor, diffCallback)
        differ = androidx.recyclerview.widget.f_2(updateCallback, config)
        differ.d.add(listListener)
        this.activity = activity
    }

    /** The ad placement counted by ActionManager for grid taps. */
    @JvmField
    var placement: Int = 0

    /** Shows items (NormalItems) in place of the current list. */
    fun submitList(items: List<*>) {
        // The cast is unchecked, so an element that is not a PreviewItem fails only later, when it
        // is read and cast.
        @Suppress("UNCHECKED_CAST")
        differ.b(items as List<PreviewItem>, null)
    }

    override fun getItemCount(): Int {
        return differ.f.size
    }

    /**
     * A NormalItem maps to 0, which onCreateViewHolder turns into a BannerHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (differ.f[position] as PreviewItem) {
            is NormalItem -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is BannerHolder -> {
                val normalItem = differ.f[position] as NormalItem
                val binding = holder.binding
                val url = normalItem.previewUrl
                (binding.iv as ShapeableImageView).tag = url
                val imageView = binding.iv as ShapeableImageView
                val imageLoader = k2.a_2.a(imageView.context)
                // The request loads from the URL into the view with EXACT precision, with K set
                // from v2.f_2, M, N and O cleared, and a CollapsibleRequest listener (code 29) in
                // e. The k2.a_2 loader then runs it.
                val request = u2.i_2(imageView.context)
                request.c = url
                request.b(imageView)
                request.K = v2.f_2(imageView, true)
                request.M = null
                request.N = null
                request.O = null
                request.j = Precision.EXACT
                request.e = CollapsibleRequest(holder, normalItem, normalItem, 29)
                imageLoader.b(request.a())

                val videoIcon = binding.ivVideo as ImageView
                // The video badge is shown only for items flagged isVdo.
                if (normalItem.isVdo) {
                    videoIcon.visibility = View.VISIBLE
                } else {
                    videoIcon.visibility = View.GONE
                }
                (binding.root as ConstraintLayout).setOnClickListener(
                    DispatchClickListener(
                        4, holder,
                        normalItem
                    )
                )
            }

            // An ad holder needs no binding, because its banner load starts in AdViewHolder's
            // init.
            holder is AdViewHolder -> {}

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type except 1 inflates item_live. The children are checked in the order iv,
        // iv_video, lottie_item, and the first one missing is named in the NullPointerException;
        // if iv is found but iv_video is not, the message names iv_video.
        if (viewType != 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live, parent, false)
            var missingId = R.id.iv
            val iv = ViewFinder.findChildViewById(R.id.iv, view) as ShapeableImageView?
            if (iv != null) {
                missingId = R.id.iv_video
                val ivVideo = ViewFinder.findChildViewById(R.id.iv_video, view) as ImageView?
                if (ivVideo != null) {
                    missingId = R.id.lottie_item
                    val loadingView = ViewFinder.findChildViewById(R.id.lottie_item, view) as LottieAnimationView?
                    if (loadingView != null) {
                        val binding = ItemLiveBinding(view as ConstraintLayout, iv, ivVideo, loadingView, 7)
                        return BannerHolder(binding, clickHandler)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // View type 1 inflates the ad row, and AdViewHolder's constructor starts the banner load.
        val binding = CollapsibleRequest.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return AdViewHolder(this, binding)
    }
}
