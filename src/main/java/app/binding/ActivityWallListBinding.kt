package app.binding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import binding.ToolbarBinding
import com.lorriren.fluidwallpaper.livewallpaper.R

/**
 * Binding of activity_wall_list, shared by DownloadAct and FavAct: toolbar (header), tip (label),
 * list (content, also read as recyclerView) and the empty view (layoutEmpty).
 */
class ActivityWallListBinding(
    val root: ConstraintLayout,
    val header: ToolbarBinding,
    val label: TextView,
    val content: RecyclerView,
    val layoutEmpty: ConstraintLayout
) {
    val recyclerView: RecyclerView get() = content

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityWallListBinding {
            val view = inflater.inflate(R.layout.activity_wall_list, null, false) as ConstraintLayout
            return ActivityWallListBinding(
                view,
                ToolbarBinding.bind(view.findViewById(R.id.toolbar)),
                view.findViewById(R.id.tv_tip),
                view.findViewById(R.id.rv_list),
                view.findViewById(R.id.layout_empty)
            )
        }
    }
}
