/*
 * Lists template header tabs and opens the template list for the one the user taps. onCreate
 * builds the presenter and binds the adapter to the tabs list before requestHeaders asks for data.
 * successGetHeader then fills headers and tabs and refreshes the list. On a tap, a stored
 * drug-type preference for that header's tab can move the default flag inside header.first before
 * TplListActivity opens with the header.
 */
package com.zenmerix.doctor.activities

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.adapter.TplTypeAdapter
import com.zenmerix.doctor.databinding.ActivityTplTypeBinding
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.tpl.TplHeader
import com.zenmerix.mvp.bean.tpl.TplHeaderBean
import com.zenmerix.mvp.function.tpl.ITplListHeaderView
import com.zenmerix.mvp.function.tpl.TplListPresenter

class TplTypeActivity : ToolbarBaseActivity(), ITplListHeaderView {
    private lateinit var viewBinding: ActivityTplTypeBinding
    private lateinit var presenter: TplListPresenter
    private lateinit var adapter: TplTypeAdapter
    /**
     * The adapter draws tabs, but clicks read headers at the same position, so both lists must
     * keep the same order and length.
     */
    private val tabs = ArrayList<TplHeader.TplTab>()
    private val headers = ArrayList<TplHeader>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTplTypeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        presenter = TplListPresenter(this, this, null, null)
        initView()
        requestHeaders()
    }

    fun requestHeaders() {
        val map = HashMap<String, Any>()
        map["pageFrom"] = 1
        presenter.header(map)
    }

    fun initView() {
        adapter = TplTypeAdapter(object : RecyclerOnItemClickListener {
            override fun onItemClick(v: View, pos: Int) {
                val header = headers[pos]
                // The preference key joins "drugType-" and the tab's pid, so each header tab
                // remembers its own choice.
                val drugType = SharedPreferencesUtil.getOneSharedElement(
                  this@TplTypeActivity,
                    "drugType-" + header.tab.pid
                )
                var oldDef: TplHeader.TplTab? = null
                // Looks for the first visible entry whose pid matches the stored value and is not
                // already the default.
                for (x in header.first) {
                    if (x.pid == drugType && !x.default_ && !x.hide) {
                        oldDef = x
                        break
                    }
                }
                // The flag only moves when such an entry exists. For example, with a stored value
                // of 2 and first = [A(pid 1, default), B(pid 2)], B becomes the default and A does
                // not. The change is made on the header objects themselves, so it lasts for later
                // taps.
                if (oldDef != null) {
                    var oldDefX: TplHeader.TplTab? = null
                    for (x in header.first) {
                        if (x.default_) {
                            oldDefX = x
                            break
                        }
                    }
                    oldDefX?.default_ = false
                    oldDef.default_ = true
                }
                TplListActivity.jumpIntent(this@TplTypeActivity, header)
            }

        }, tabs)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * Appends without clearing, so a second successful response adds repeats to both lists.
     */
    override fun successGetHeader(headerBean: TplHeaderBean) {
        val tabBeans = headerBean.getTabData()

        headers.addAll(headerBean.data)
        tabs.addAll(tabBeans)
        adapter.notifyDataSetChanged()
    }
}
