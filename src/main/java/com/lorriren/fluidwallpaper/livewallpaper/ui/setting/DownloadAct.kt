/*
 * Builds a single-column list screen backed by a DownloadViewModel, all set up in onCreate. The
 * window and layout are prepared first, then the view model is fetched, and then the toolbar, the
 * hint label, the adapter and the RecyclerView are wired. DownloadCallback objects are told apart
 * only by their integer tag. Changes to the view model's changedPosition are observed, and the
 * list load runs as a coroutine in the view model's scope. Analytics events are sent when the page
 * opens and after a back press.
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
import app.ui.list.DownloadAdapter
import app.ui.list.DownloadCallback
import app.ui.list.DownloadViewModel
import app.ui.list.LoadListCoroutine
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

class DownloadAct : BaseActivity() {
    companion object {
        const val defaultInt = 0
    }
    lateinit var _binding: ActivityWallListBinding
    var adapter: DownloadAdapter? = null
    lateinit var _model: DownloadViewModel

    /**
     * The default back handling runs first and the DL_RT event is logged after it, so the event
     * goes out on every back press that reaches this override.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsLogger.logEvent(AppContext.get(),"DL_RT")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupWindow(window)
        _binding = ActivityWallListBinding.inflate(layoutInflater)
        setContentView(_binding.root as ConstraintLayout)
        // This must run before the adapter and the observer below, because both read _model and a
        // lateinit property throws if it is read before it is assigned.
        _model = CollapsibleRequest(this).get(DownloadViewModel::class.java) as DownloadViewModel
        AnalyticsLogger.logEvent(AppContext.get(),"DL_PAGE")
        (_binding.header as ToolbarBinding).back.setOnClickListener (ClickDispatcher(this,14))
        (_binding.header as ToolbarBinding).title.text = getString(2131951774)
        val tipsString = getString(2131951771)
        (_binding.label as TextView).text = tipsString
        // Both callbacks are DownloadCallback and differ only by tag: 0 (defaultInt) is given as
        // the delete callback and 1 as the click callback.
        adapter = DownloadAdapter(this,_model,
                delCallback = DownloadCallback(this,defaultInt),
                clickCallback = DownloadCallback(this,1) )
        // A span count of 1 turns the grid into one column.
        val layoutManager = GridLayoutManager(this, 1)
        (_binding.content as RecyclerView).layoutManager = layoutManager
        val spaceHeight: Int = DurationUtils.topSpace(this)
        (_binding.content as RecyclerView).addItemDecoration(TopSpacingDecoration(spaceHeight))
        (_binding.content as RecyclerView).adapter = adapter
        (_binding.content as RecyclerView).setHasFixedSize(true)
        // The observer is bound to this activity's lifecycle and forwards to a third
        // DownloadCallback with tag 2, so tags 0, 1 and 2 must stay distinct.
        _model.changedPosition.observe(this, ObserverWrapper(1, DownloadCallback(this,2)))
        // The initial load runs in the view model's scope, not in a scope owned by the activity.
        CoroutineLauncher.launch(_model.viewModelScope,
            null,0, LoadListCoroutine(_model,this,null), 3)
    }

}
