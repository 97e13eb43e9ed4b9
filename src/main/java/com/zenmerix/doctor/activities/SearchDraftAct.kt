/*
 * Hosts a draft search screen: onCreate inflates the binding, wires the search bar, then adds a
 * DraftFragment built with type -1 into draft_container. Each text change in the search field is
 * forwarded to that fragment's search, and every finish posts an EventBus message built from the
 * draft_go_page1 string. Lifecycle callbacks are wrapped in LaunchManager and PageManger trace
 * calls.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActSearchDraftBinding
import com.zenmerix.doctor.fragments.DraftFragment
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import org.greenrobot.eventbus.EventBus

class SearchDraftAct : ToolbarBaseActivity() {

    companion object {
        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, SearchDraftAct::class.java))
        }
    }

    /**
     * Fixed at -1 and read only when the lazy draftFragment is first created.
     */
    private val draftType = -1
    /**
     * Lazy, so the text watcher and addDraftFragment share one instance, resolved on first access:
     * the fragment already in draft_container if one was restored, else a new one.
     */
    val draftFragment by lazy {
        (supportFragmentManager.findFragmentById(R.id.draft_container) as? DraftFragment)
            ?: DraftFragment.newInstance(draftType)
    }
    lateinit var binding: ActSearchDraftBinding

    /**
     * Every way of finishing, including the search bar button, posts the message before
     * super.finish runs.
     */
    override fun finish() {
        EventBus.getDefault().post(MessageEvent<String>(resources.getString(R.string.draft_go_page1)))
        super.finish()
    }

    fun initView() {

        binding.searchBar.setOnButton {
            finish()
        }

        binding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Fires after every edit, including clearing the field, so the fragment always gets
            // the whole current text, which may be empty.
            override fun afterTextChanged(editable: Editable?) {
                draftFragment.search(editable.toString())
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this,"onCreate",true)
        super.onCreate(savedInstanceState)

        // Must be assigned before initView, which reads binding.searchBar; the lateinit property
        // would throw otherwise.
        binding = ActSearchDraftBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        if (!draftFragment.isAdded) addDraftFragment()
        PageManger.onTracePageEnd(this,"onCreate",true)
    }

    fun addDraftFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.draft_container, draftFragment)
        // Lets the add go through even after state was saved, at the cost of the transaction
        // possibly not being restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this,"onStart",true)
        super.onStart()
        PageManger.onTracePageEnd(this,"onStart",true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this,"onResume",true)
        super.onResume()
        // Called on every resume, after super.onResume.
        ZhongYiBangUtil.jumpToDiagnosis(this)
        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this,"onResume",true)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this,"onPause",true)
        super.onPause()
        PageManger.onTracePageEnd(this,"onPause",true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

}
