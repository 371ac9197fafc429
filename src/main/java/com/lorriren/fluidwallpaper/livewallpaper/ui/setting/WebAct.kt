/*
 * Shows a web page under a toolbar, with the title and the URL taken from the intent extras
 * EXTRA_TITLE and EXTRA_URL. onCreate binds the toolbar and the WebView by hand and throws a
 * NullPointerException naming the first one it cannot find. It then configures the WebView and
 * loads the URL if one was given. onBackPressed steps back through the WebView's history and
 * leaves the activity only when no earlier page is left.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.setting

import holder.CollapsibleRequest
import utils.ViewFinder
import binding.ToolbarBinding
import app.dispatch.ClickDispatcher
import app.splash.BaseActivity
import app.ui.list.WebViewClientImpl
import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

class WebAct : BaseActivity()  {
    companion object {
        const val defaultInt = 0
    }
    lateinit var _binding: CollapsibleRequest

    /**
     * This relies on _binding having been set in onCreate, which either assigns it or throws
     * before the activity is shown.
     */
    override fun onBackPressed() {
        if ((_binding.secondView as WebView).canGoBack()) {
            (_binding.secondView as WebView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout by hand; a missing view aborts with its resource name
        val view = layoutInflater.inflate(2131558432, null, false)
        // missingId starts as the toolbar's id and is changed to the WebView's id only after the
        // toolbar is found. The throw below therefore names whichever view failed first.
        var missingId = 2131362796
        val toolbarView = ViewFinder.findChild(2131362796, view)
        if (toolbarView != null) {
            // Unlike SettingAct, the toolbar's children are bound through ToolbarBinding.bind
            // instead of being checked one by one here.
            val toolbar = ToolbarBinding.bind(toolbarView)
            val webView = ViewFinder.findChild(2131362822, view) as WebView?
            if (webView != null) {
                val root = view as ConstraintLayout
                _binding = CollapsibleRequest(root, toolbar, webView, 15)
                setContentView(root)
                // Either extra is null if the intent did not carry it.
                val title = intent.getStringExtra("EXTRA_TITLE")
                val url = intent.getStringExtra("EXTRA_URL")
                // Without a title, the back icon gets no click listener and the title text stays
                // as the layout defines it.
                if (title != null) {
                    (_binding.firstView as ToolbarBinding).back.setOnClickListener ( ClickDispatcher(this,19) )
                    (_binding.firstView as ToolbarBinding).title.text = title
                }
                // All the settings are applied before loadUrl, so they take effect for the first
                // page load.
                val webViewClient = WebViewClientImpl()
                (_binding.secondView as WebView).webViewClient = webViewClient
                (_binding.secondView as WebView).settings.setSupportZoom(false)
                (_binding.secondView as WebView).settings.javaScriptEnabled = true
                (_binding.secondView as WebView).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // With no URL, nothing is loaded and the WebView stays empty.
                if (url!=null) (_binding.secondView as WebView).loadUrl(url)
                return
            }
            missingId = 2131362822
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
