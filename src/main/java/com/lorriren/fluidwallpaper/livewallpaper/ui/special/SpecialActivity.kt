/*
 * Sets up the holiday screen. It inflates the layout by hand, wraps its views in Binding, gives
 * the list a two-column grid fed by previewAdapter, and starts LifecycleCollector in
 * lifecycleScope. The view model is built lazily by ViewModelLazy from a store, factory and extras
 * supplied through ViewModelAccessor. binding is set in onCreate and cleared in onDestroy.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.special

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livepreview.PreviewAdapter
import app.special.LifecycleCollector
import app.special.SpecialClickListener
import app.special.ViewModelAccessor
import app.special.WallpaperViewModel
import app.splash.BaseActivity
import app.splash.DispatchAction
import com.lorriren.fluidwallpaper.livewallpaper.R
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** The Christmas screen (opened from the Christmas notification): the holiday album, tap to preview. */
class SpecialActivity : BaseActivity() {
    /** The views LifecycleCollector and SpecialClickListener update. */
    class Binding(val root: View, val lottieView: View, val noNetworkLayout: View, val recyclerView: RecyclerView)

    /**
     * It is nullable so onDestroy can clear it, and any reader must handle null.
     */
    var binding: Binding? = null

    /**
     * ViewModelLazy calls these lambdas on the first read of value. The factory creates
     * WallpaperViewModel with the application, and later reads reuse the instance held by the
     * store.
     */
    val viewModel: Lazy<WallpaperViewModel> = ViewModelLazy(
        WallpaperViewModel::class,
        { ViewModelAccessor(this, 1)() as ViewModelStore },
        { viewModelFactory { initializer { WallpaperViewModel(application) } } },
        { ViewModelAccessor(this, 2)() as CreationExtras }
    )

    /** The list adapter (DispatchAction 9: taps open the preview). */
    val previewAdapter: Lazy<PreviewAdapter> = lazy { DispatchAction(this, 9)() as PreviewAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_special, null, false)
        val list = view.findViewById<RecyclerView>(R.id.rv_special)
        binding = Binding(view, view.findViewById(R.id.lottie_loading), view.findViewById(R.id.ll_no_network), list)
        setContentView(view)
        // Two cells per row.
        list.layoutManager = GridLayoutManager(this, 2)
        // Reading value here creates the adapter during onCreate.
        list.adapter = previewAdapter.value
        view.findViewById<View>(R.id.iv_special_back).setOnClickListener(SpecialClickListener(this, 0))
        // It runs in lifecycleScope, so the collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { LifecycleCollector(this@SpecialActivity).start() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the destroyed views are no longer referenced through
        // it.
        binding = null
    }
}
