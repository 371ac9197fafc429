package fluid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presets.PresetAdapter
import app.splash.DispatchAction
import com.lorriren.fluidwallpaper.livewallpaper.R

/**
 * The Fluid tab of MainActivity: the fluid presets in a 2-column grid. A tap goes through
 * WallpaperClickHandler kind 2 (set by DispatchAction kind 5) to the preset's live view.
 */
class FluidFragment : Fragment() {

    var adapter: PresetAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fluid_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as RecyclerView
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        val presetAdapter = DispatchAction(this, 5).invoke() as PresetAdapter
        adapter = presetAdapter
        list.adapter = presetAdapter
    }
}
