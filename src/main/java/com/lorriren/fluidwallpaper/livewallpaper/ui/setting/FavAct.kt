/*
 * Builds a single-column list screen backed by a FavViewModel, using the same layout and the same
 * order of setup as the download list. The adapter takes a single FavCallback for clicks, and a
 * second FavCallback with a different tag handles changes to changedPosition. onCreate runs
 * LoadWallpapersTask in the view model's scope. Each later onRestart runs
 * RefreshFavStatusCoroutine, so the list is refreshed whenever the activity becomes visible again
 * after being stopped.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.setting

import holder.CollapsibleRequest
import app.binding.ActivityWallListBinding
import util.DurationUtils
import binding.ToolbarBinding
import app.AppContext
import app.dispatch.ClickDispatcher
import app.preview.ObserverWrapper
import app.splash.BaseActivity
import app.splash.TopSpacingDecoration
import app.ui.list.FavAdapter
import app.ui.list.FavCallback
import app.ui.list.FavViewModel
import app.ui.list.LoadWallpapersTask
import app.ui.list.RefreshFavStatusCoroutine
import app.wallpaper2.AnalyticsLogger
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import display.WindowUtils
import coroutines.CoroutineLauncher

class FavAct : BaseActivity() {
    companion object {
        const val defaultInt = 0
    }
    lateinit var _binding: ActivityWallListBinding
    lateinit var _model: FavViewModel
    var adapter: FavAdapter? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupWindow(window)
        _binding = ActivityWallListBinding.inflate(layoutInflater)
        setContentView(_binding.root as ConstraintLayout)
        // The view model is assigned before the adapter, the observer and both coroutine launches,
        // all of which take _model as an argument.
        _model = CollapsibleRequest(this).get(FavViewModel::class.java) as FavViewModel
        AnalyticsLogger.logEvent(AppContext.get(),"FAV_PAGE")
        (_binding.header as ToolbarBinding).back.setOnClickListener (ClickDispatcher(this,15))
        (_binding.header as ToolbarBinding).title.text = getString(2131951856)
        val tipString = getString(2131951854)
        (_binding.label as TextView).text = tipString
        // Only the open callback is passed here. Tag 0 opens the preview and tag 1 is for the
        // observer below, so the two must stay different.
        adapter = FavAdapter(this,_model, clickCallback = FavCallback(this,defaultInt)
             )
        // A span count of 1 means one column per row.
        val layoutManager = GridLayoutManager(this, 1)
        (_binding.content as RecyclerView).layoutManager = layoutManager
        val spaceHeight: Int = DurationUtils.topSpace(this)
        (_binding.content as RecyclerView).addItemDecoration( TopSpacingDecoration(spaceHeight))
        (_binding.content as RecyclerView).adapter = adapter
        (_binding.content as RecyclerView).setHasFixedSize(true)
        // The ObserverWrapper tag here is 2, while DownloadAct passes 1 for the same purpose.
        _model.changedPosition.observe(this, ObserverWrapper(2,
            FavCallback(this,1)
        ))
        // This is the first load of the list, and it runs only on creation.
        CoroutineLauncher.launch(
            _model.viewModelScope, null,0,
            LoadWallpapersTask(_model,this,null), 3
        )
    }
    /**
     * onRestart is not called on the first start, only when the activity comes back from the
     * stopped state. By then onCreate has already set _model, so the refresh can safely use it.
     */
    override fun onRestart() {
        super.onRestart()
        CoroutineLauncher.launch(
            _model.viewModelScope, null,0,
            RefreshFavStatusCoroutine(_model,this,null), 3
        )
    }
}
