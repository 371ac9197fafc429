/*
 * Builds the settings menu by binding its layout by hand. Each required view is looked up in order
 * (a button, the RecyclerView and the toolbar, and inside the toolbar its back icon and its
 * title), and missingId records the id being checked. If every lookup succeeds, the views are
 * wrapped in a ToolbarBinding and a CollapsibleRequest, the title and the back click are set, and
 * six SetBean rows are handed to an ItemAdapter that shares one SettingClickListener. If any
 * lookup fails, the method throws a NullPointerException naming the resource that was not found.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.setting

import holder.CollapsibleRequest
import app.dispatch.ClickDispatcher
import utils.ViewFinder
import binding.ToolbarBinding
import app.AppContext
import app.splash.BaseActivity
import app.ui.list.ItemAdapter
import app.ui.list.SettingClickListener
import app.wallpaper2.AnalyticsLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorriren.fluidwallpaper.livewallpaper.data.model.SetBean

class SettingAct : BaseActivity() {
    companion object {
        const val defaultInt = 0
    }
    lateinit var _binding: CollapsibleRequest
    lateinit var _curAdapter: ItemAdapter

    /**
     * Together with defaultInt (0), these give the six rows the ids 0 to 5, in the order they are
     * added.
     */
    val itemIdOne = 1
    val itemIdTwo = 2
    val itemIdThree = 3
    val itemIdFour = 4
    val itemIdFive = 5
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout by hand; a missing view aborts with its resource name
        val view = layoutInflater.inflate(2131558430, null, false)
        // missingId is always set to the id about to be checked, so a failed check falls out of
        // the nested ifs to the throw with the right id. For example, if the button is found but
        // the RecyclerView is not, missingId is 2131362636 when the throw runs.
        var missingId = 2131361994
        // The button is only checked for presence and is not kept or passed to either binding.
        if (ViewFinder.findChild(2131361994, view) as Button? != null) {
            missingId = 2131362636
            val recycler = ViewFinder.findChild(2131362636, view) as RecyclerView?
            if (recycler != null) {
                missingId = 2131362796
                val toolbarView = ViewFinder.findChild(2131362796, view)
                if (toolbarView != null) {
                    // The toolbar's children have their own tracker because they are looked up
                    // inside toolbarView, and their names are resolved through toolbarView's
                    // resources.
                    var toolbarMissingId = 2131362248
                    val back = ViewFinder.findChild(2131362248, toolbarView) as ImageView?
                    if (back != null) {
                        toolbarMissingId = 2131362789
                        val title = ViewFinder.findChild(2131362789, toolbarView) as TextView?
                        if (title != null) {
                            val toolbar = ToolbarBinding(toolbarView as ConstraintLayout, back, title, 1)
                            val root = view as ConstraintLayout
                            // The RecyclerView becomes firstView and the ToolbarBinding becomes
                            // secondView, which is why the casts below use those properties.
                            _binding = CollapsibleRequest(root, recycler, toolbar, 14)
                            setContentView(root)
                            AnalyticsLogger.logEvent(AppContext.get(),"SETTINGS_PAGE")
                            (_binding.secondView as ToolbarBinding).title.text = getString(2131952087)
                            (_binding.secondView as ToolbarBinding).back.setOnClickListener ( ClickDispatcher(this,17) )
                            val setList = ArrayList<SetBean>()
                            // Each SetBean takes a row id and then two resource ids. Rows 1 and 2
                            // use the same string ids that DownloadAct and FavAct use for their
                            // titles.
                            setList.add(SetBean(defaultInt, 2131231312, 2131951886))
                            setList.add(SetBean(itemIdOne, 2131231309, 2131951774))
                            setList.add(SetBean(itemIdTwo, 2131231310, 2131951856))
                            setList.add(SetBean(itemIdThree, 2131231314, 2131952057))
                            setList.add(SetBean(itemIdFour, 2131231284, 2131951857))
                            setList.add(SetBean(itemIdFive, 2131231313, 2131952053))
                            _curAdapter = ItemAdapter(this,setList,
                                SettingClickListener(this,defaultInt))
                            val layoutManager = LinearLayoutManager(this)
                            (_binding.firstView as RecyclerView).layoutManager = layoutManager
                            (_binding.firstView as RecyclerView).adapter = _curAdapter
                            // This return is the only way to leave without an exception, and it is
                            // reached only after every lookup has succeeded.
                            return
                        }
                    }
                    // This is reached when the back icon or the title is missing. Because it
                    // throws here, the outer throw handles only a missing button, RecyclerView or
                    // toolbar.
                    val resourceName = toolbarView.resources.getResourceName(toolbarMissingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
