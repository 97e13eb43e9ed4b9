/*
 * Shows effect labels in a three-column grid, lets the user toggle them, and returns the chosen
 * label ids to the caller. The caller opens it through jumpIntent with a serializable list of
 * Child items. onCreate copies that list into childList, which the grid adapter reads and onClick
 * changes in place. Every way of closing runs finish, which always sets RESULT_OK with the
 * selected ids under "endList".
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.efs.sdk.launch.LaunchManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.pagesdk.PageManger
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.FuncGridAdapter
import com.zenmerix.doctor.databinding.ActEffectBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.Child

class EffectAct : ToolbarBaseActivity() {
    val childList = ArrayList<Child>()

    companion object {
        // The context must be an Activity or the cast throws; the result comes back to that
        // Activity under request code 2013.
        fun jumpIntent(context: Context, list: ArrayList<Child>) {
            val intent = Intent(context, EffectAct::class.java)
            intent.putExtra("list", list)
            (context as Activity).startActivityForResult(intent, 2013)
        }
    }

    var gridAdapter: FuncGridAdapter? = null
    private val allEffectLabel = "allEffect"

    /**
     * Every exit, including back and the toolbar's right option, hands back the selection in list
     * order; e.g. if items with labelIds a and c are selected, endList is [a, c].
     */
    override fun finish() {
        val endList = ArrayList<String>()
        endList.addAll(childList.filter { it.selected }.map { it.labelId })
        val intent = Intent()
        intent.putStringArrayListExtra("endList", endList)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    fun initData() {
        // A missing "list" extra makes this cast throw, so the screen must be opened through
        // jumpIntent.
        val list = intent.getSerializableExtra("list") as ArrayList<Child>
        childList.addAll(list)
    }

    fun initView() {
        val layoutManager: LinearLayoutManager = GridLayoutManager(this, 3)
        binding.rcFunc.layoutManager = layoutManager
        gridAdapter = FuncGridAdapter(this, R.layout.item_all_func, childList, this)
        binding.rcFunc.adapter = gridAdapter
        // Scrolls so the first selected item sits the x180 dimension below the top; with nothing
        // selected, indexOfFirst gives -1 and no scroll happens.
        childList.indexOfFirst { it.selected }.let {
            if (it >= 0) {
                layoutManager.scrollToPositionWithOffset(it, resources.getDimensionPixelOffset(R.dimen.x180))
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_func) {
            // The tapped item's Child comes from the view tag; a null tag makes the tap a no-op
            // apart from tracking.
            val child = v.tag as Child?
            if (child != null) {
                child.selected = !child.selected
                if (child.selected) {
                    // Selecting the allEffect entry clears every entry from index 1 on, so the
                    // code treats index 0 as that entry.
                    if (child.labelId == allEffectLabel) {
                        for (i in 1 until childList.size) {
                            childList[i].selected = false
                        }
                    } else {
                        // Selecting any specific effect clears index 0, so the all choice and
                        // specific choices never stay selected together.
                        childList[0].selected = false
                    }
                } else {
                    // If nothing is left selected, index 0 is reselected; e.g. unticking the only
                    // chosen effect, or the all entry itself, leaves all selected.
                    val list = childList.filter { it.selected }
                    if (list.isEmpty()) {
                        childList[0].selected = true
                    }
                }
                // A full refresh is used because one tap can change several items.
                gridAdapter?.notifyDataSetChanged()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    lateinit var binding: ActEffectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = ActEffectBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // initData must run before initView so childList is filled before the adapter and the
        // scroll lookup read it.
        initData()
        initView()
        PageManger.onTracePageEnd(this,"onCreate", true)
    }

    override fun rightOption(view: View?) {
        finish()
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this,"onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this,"onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this,"onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }
}
