/*
 * Connects TplListModel to optional views. Header results are wrapped for headerView, and list
 * results or failures go to a list view. Each view is null-checked, so a missing view drops the
 * answer without error.
 */
package com.zenmerix.mvp.function.tpl

import android.content.Context

import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.bean.tpl.TplHeader
import com.zenmerix.mvp.bean.tpl.TplHeaderBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

class TplListPresenter(
    context: Context,
    private var headerView: ITplListHeaderView? = null,
    private var listView: ITplListView? = null,
    private var mergeView: ITplListView? = null
) : BasePresenter(context) {

    private val model = TplListModel(context)

    fun header(params: HashMap<String, Any>) {
        model.header(params, object : ApiInterface<ArrayList<TplHeader>>() {
            override fun success(headerBean: ArrayList<TplHeader>) {
                // Wraps the raw ArrayList<TplHeader> in one TplHeaderBean for the view. Only
                // success is overridden, so header failures never reach headerView.
                headerView?.successGetHeader(TplHeaderBean(headerBean))
            }
        })
    }

    /** listView, when given, takes this request's answer in place of the presenter's own. */
    fun tplList(params: HashMap<String, Any>, showLoading: Boolean = true, listView: ITplListView? = this.listView) {
        model.tplList(params, showLoading, object : ApiInterface<TemplateListBean>() {
            override fun success(listBean: TemplateListBean) {
                listView?.successGetTplList(listBean)
            }

            // Error and fail both end in failGetTplList, so the view cannot tell a server error
            // from a failed request.
            override fun error() {
                listView?.failGetTplList()
            }

            override fun fail() {
                listView?.failGetTplList()
            }
        })
    }
}
