/*
 * Shows a paged, searchable list of templates for one template type, described by a TplHeader
 * passed in the launching intent. The header builds up to two rows of selectable filter tabs, and
 * their default pids, together with the search text and page number, make up each list request.
 * Every new search, tab change or return with result code 1009 resets pageNo to 1. The presenter's
 * answer then replaces the list; scrolling to the bottom instead appends the next page. Row
 * buttons in the adapter post messages to myHandler to delete or edit a template. Delete results
 * come back through onSuccess and onError, matched by request URL.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.TplListAdapter
import com.zenmerix.doctor.databinding.ActivityTplListBinding
import com.zenmerix.doctor.databinding.TvRadius15SgWhiteBinding
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.MyHandler
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.activity.template.TemplateActivity
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.bean.tpl.TplHeader
import com.zenmerix.mvp.function.tpl.ITplListView
import com.zenmerix.mvp.function.tpl.TplListPresenter
import org.json.JSONObject
import com.zenmerix.basemodule.utils.ToastUtil
import java.util.HashMap

class TplListActivity : ToolbarBaseActivity(), ITplListView {
    private lateinit var viewBinding: ActivityTplListBinding
    private lateinit var presenterTpl: TplListPresenter
    private lateinit var headerBean: TplHeader
    private lateinit var adapter: TplListAdapter
    /**
     * Row index taken from the last adapter message; it indexes tplList directly, so it must be
     * below tplList.size when the message arrives.
     */
    private var selectedPosition = 0
    /**
     * Inflated once an empty page comes back; while it is attached, scrolling to the bottom stops
     * asking for more pages.
     */
    private var footerView: View? = null
    var searchTpl: String = ""
    var searchTplNull: String = ""
    private var tplType: String = ""
    private var tplTab1pid: String = ""
    private var tplTab2pid: String = ""
    private var tplName: String = ""
    private var tplList = ArrayList<TemplateBean>()
    /**
     * Page to request next; successGetTplList increments it after each accepted answer, so page 1
     * clears the list and later pages append.
     */
    private var pageNo: Int = 1
    private var tplRequest = 0 // the last list request sent: only its answer is shown
    private var query = ""//搜索模板名称关键词
    private var deletingTemplate: TemplateBean? = null
    /**
     * Messages from the adapter carry the row index in arg1. The template being deleted is kept in
     * deletingTemplate so the delete response can remove the same item later.
     */
    private val myHandler = MyHandler(this) {
        // what 1 deletes the row at arg1 and what 2 opens it for editing; other values are
        // ignored.
        when (it.what) {
            1 -> {
                selectedPosition = it.arg1
                //删除模板
                val template = tplList[selectedPosition]
                deletingTemplate = template
                DoctorAPI.deleteTemplate(
                    template.templateId,
                    template.prescTypePid,
                    okHttpCallback
                )
            }
            2 -> {
                selectedPosition = it.arg1
                //编辑模板
                TemplateActivity.JumpIntent(
                    this,
                    "tplDetail",
                    tplList[selectedPosition].prescTypePid,
                    getTplTypeTitle(),
                    tplList[selectedPosition].templateId,
                    tplList[selectedPosition].templateName
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTplListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Must run before initTitles, which reads tplName, and it also builds the tab rows and
        // records their default pids.
        parseIntent()
        initTitles()
        initView()
        initPresenters()
        // The adapter and presenter already exist by now, so the first page (pageNo 1) can be
        // loaded and shown.
        tplList()
    }

    private fun tplList() {
        // buildParam also fills any empty tab pid from the header defaults before the request is
        // built.
        val param = buildParam()
        param["query"] = query
        // An earlier request still on its way (another search, tab or page) is not taken for
        // this one's page.
        val request = ++tplRequest
        // A one-off listener is passed so that the request number captured here can be checked.
        // For example, typing "a" sends request 3 and "ab" sends request 4; when request 3 answers
        // later, 3 != 4, so that answer is dropped.
        presenterTpl.tplList(param, listView = object : ITplListView {
            override fun successGetTplList(bean: TemplateListBean) {
                if (request == tplRequest) this@TplListActivity.successGetTplList(bean)
            }
        })
    }

    private fun parseIntent() {
        // The !! throws if the intent has no "tplHeader" extra; jumpIntent in the companion is
        // what puts it there.
        headerBean = intent.getParcelableExtra("tplHeader")!!
        initTabs(headerBean)
        tplType = headerBean.tab.pid
        tplName = headerBean.tab.label
    }

    private fun initView() {
        initTplSearch()
        setUpTplListView()
    }

    private fun initPresenters() {
        presenterTpl = TplListPresenter(this, listView = this)
    }

    private fun initTitles() {
        searchTpl = resources.getString(R.string.searchTpl)
        searchTplNull = resources.getString(R.string.searchTplNull)
        viewBinding.toolbar.setToolTitle("${tplName}模板")
        viewBinding.toolbar.setRightText("新建${getTplTypeTitle()}模板")
        viewBinding.emptyView.setNoResultStr("您暂时没有${tplName}模板")
    }

    /**
     * Opens TemplateActivity in "tplCreate" mode for the current first-row pid, with an empty
     * template id and name, since nothing exists yet.
     */
    override fun rightOption(view: View) {
        super.rightOption(view)
        // The pid can still be empty if the first row had no default tab when it was built, so the
        // header defaults are checked again here.
        if (tplTab1pid.isEmpty()) {
            tplTab1pid = headerBean.first.find { it.default_ }?.pid ?: ""
        }
        TemplateActivity.JumpIntent(
            this,
            "tplCreate",
            tplTab1pid,
            getTplTypeTitle(),
            "",
            ""
        )
    }

    /**
    模板类型名称：类型pid为"3"时取第一组默认选中标签的名称
     */
    private fun getTplTypeTitle(): String {
        if (headerBean.tab.pid == "3") {
            return headerBean.first.find { it.default_ }?.label ?: ""
        }
        return headerBean.tab.label
    }

    private fun initTabs(headerBean: TplHeader) {
        addTabs(true, headerBean.first)//渲染第一个tabs
        addTabs(false, headerBean.second)//渲染第二个tabs

    }

    private fun addTabs(firstTabs: Boolean, tabs: List<TplHeader.TplTab>) {
        // An empty row adds nothing to layoutTab, so a header with one row shows only one strip of
        // tabs.
        if (tabs.isEmpty()) return
        val scrollView = HorizontalScrollView(this)
        // 创建容器布局
        val contentView = LinearLayout(this)
        contentView.setPadding(resources.getDimension(R.dimen.x16).toInt(), 0, 0, resources.getDimension(R.dimen.x24).toInt())
        scrollView.addView(contentView)
        // 添加标签
        for (tab in tabs) {
            // A hidden tab ends the loop, so no tab listed after it is added to this row.
            if (tab.hide){
                break
            }
            val childBinding = TvRadius15SgWhiteBinding
                .inflate(layoutInflater, contentView, true)
            val layoutParams = childBinding.tvContent.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, resources.getDimension(R.dimen.x12).toInt(), 0, 0)
            // A tab with no label is still inflated and kept as a child, but hidden; it still
            // counts toward childCount and child indexes.
            if (tab.label.isEmpty()){
                childBinding.tvContent.visibility = View.GONE
            }
            childBinding.tvContent.text = tab.label
            childBinding.tvContent.isSelected = tab.default_
            //记录默认选中项的pid
            if (tab.default_) {
                if (firstTabs) {
                    tplTab1pid = tab.pid
                } else {
                    tplTab2pid = tab.pid
                }
            }
            childBinding.tvContent.setOnClickListener {
                // Tapping the selected tab again drops back to the first child of the row, unless
                // this tab's pid is "0". The first child's click then runs the normal selection
                // path below, which also reloads the list.
                if (it.isSelected) {
                    if (tab.pid == "0") {
                        return@setOnClickListener
                    }
                    it.isSelected = false
                    //selected当前被点击时，让第一个child被点击
                    contentView.getChildAt(0).performClick()
                    // 滚动 HorizontalScrollView 到 0 位置
                    scrollView.smoothScrollTo(0, 0)
                    return@setOnClickListener
                }
                // Selection is kept in two places, the view's isSelected flag and the tab's
                // default_ flag. Both are moved together so that later default_ lookups in
                // buildParam, getTplTypeTitle and defaultTab see the new choice.
                val selectedChild =
                    contentView.children.find { view -> view.isSelected }
                selectedChild?.isSelected = false
                val find = tabs.find { templateTab -> templateTab.default_ }
                find?.default_ = false
                tab.default_ = true
                it.isSelected = true
                if (firstTabs) {
                    tplTab1pid = tab.pid
                } else {
                    tplTab2pid = tab.pid
                }
                // A tab change restarts paging so the answer replaces the list instead of being
                // appended to it.
                pageNo = 1
                tplList()
                viewBinding.toolbar.setRightText("新建${getTplTypeTitle()}模板")
                // Saves the chosen pid under a key made from the template type pid, so each type
                // keeps its own value.
                SharedPreferencesUtil.editSharedPreference(
                    this,
                    "drugType-" + headerBean.tab.pid,
                    tab.pid
                )
            }
        }
        // This happens when the first tab is hidden, because the loop then stops before adding any
        // child.
        if (contentView.childCount==0)  contentView.visibility=View.GONE
        // 禁用 HorizontalScrollView 默认的水平滚动条
        scrollView.isHorizontalScrollBarEnabled = false
        //当view被创建 大小被确定时执⾏滚动 若scrollView的滚动距离=当前view的left属性值
        // 那么 选中的item会滚动到首个
        // 获取当前选中的view的ViewTreeObserver
        contentView.children.find { view -> view.isSelected }?.let { view->
            val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
            // 添加 OnGlobalLayoutListener
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Runs once after layout. If the selected tab starts beyond the first screen
                    // width, the row scrolls back by left % width. For example, with left 500 and
                    // width 360 it scrolls to 500 - 140 = 360.
                    if ((view.left) > viewBinding.layoutTab.width) {
                        // 滚动 HorizontalScrollView 到 Tab 前对应的位置
                        scrollView.smoothScrollTo(view.left -
                                (view.left % viewBinding.layoutTab.width), 0)
                    }
                    // 移除该监听器，以避免多次触发
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        // Each row gets its own HorizontalScrollView, and the first row is added before the
        // second.
        viewBinding.layoutTab.addView(scrollView)
    }

    private fun setUpTplListView() {
        adapter = TplListAdapter(this, tplList, myHandler)
        viewBinding.listTemplate.adapter = adapter
        //模板列表加监听
        viewBinding.listTemplate.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {//空闲状态
                    val lastVisiblePosition = view.lastVisiblePosition
                    // Only an idle stop on the last position asks for more. Scrolling through the
                    // middle of the list never triggers a load.
                    if (lastVisiblePosition == view.count - 1) {//页面最后item
                        // The end footer is present only after an empty page, so no further
                        // requests are sent once the data has run out.
                        if (viewBinding.listTemplate.footerViewsCount > 0) {//底部已经添加尾部
                            return
                        }
                        tplList()
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
    }

    /** 初始化 模板搜索*/
    private fun initTplSearch() {
        viewBinding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Every edit, including clearing the field, restarts from page 1 with the new
                // query. The request counter in tplList drops answers for older text.
                query = s.toString()
                pageNo = 1
                if (s.isEmpty()) {
                    viewBinding.searchBar.getmInternalIvClear().visibility = View.GONE
                } else {
                    viewBinding.searchBar.getmInternalIvClear().visibility = View.VISIBLE
                }
                tplList()
            }
        })
    }

    /**
     * pageFrom and fromTpl are fixed values, while first and second carry the tab pids chosen at
     * the time of the request.
     */
    private fun buildParam(): HashMap<String, Any> {
        if (tplTab1pid.isEmpty()) {
            tplTab1pid = headerBean.first.find { it.default_ }?.pid ?: ""
        }
        if (tplTab2pid.isEmpty()) {
            tplTab2pid = headerBean.second.find { it.default_ }?.pid ?: ""
        }
        val param = HashMap<String, Any>()
        param["pageFrom"] = 1
        param["templateType"] = tplType
        param["first"] = tplTab1pid
        param["second"] = tplTab2pid
        param["pageNo"] = pageNo
        param["fromTpl"] = true
        return param
    }

    /* 添加尾部 */
    private fun addEndFooter() {
        // On versions below KITKAT no footer is created, so the bottom-of-list check never finds
        // one and keeps requesting pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            footerView = LayoutInflater.from(this)
                .inflate(R.layout.listview_footer_end, null)
            footerView!!.setBackgroundColor(resources.getColor(R.color.main_color_gray))
            // Checked so that repeated empty pages do not stack several footers.
            if (viewBinding.listTemplate.footerViewsCount == 0) {
                viewBinding.listTemplate.addFooterView(footerView)
            }
        }
    }

    private fun removeEndFooter() {
        // Nothing has been added before the first empty page, so a null footer is skipped.
        if (footerView != null) {
            viewBinding.listTemplate.removeFooterView(footerView)
        }
    }

    override fun successGetTplList(templateListBean: TemplateListBean) {
        if (pageNo == 1) {//置空模板列表，替换数据
            removeEndFooter()//移除上一页尾部
            tplList.clear()
        }
        // An empty page marks the end of the data. Its templates are not appended, but pageNo
        // still advances below.
        if (templateListBean.templates.isEmpty()) {
            addEndFooter()
        } else {
            tplList.addAll(templateListBean.templates)
        }
        adapter.notifyDataSetChanged()
        // The empty view text depends on whether a search is active. Without one, it names the
        // type through defaultTab.
        if (tplList.size == 0) {
            if (query.isNotEmpty()) {
                viewBinding.emptyView.setNoResultStr(searchTplNull)
            } else {
                viewBinding.emptyView.setNoResultStr("您暂时没有" + defaultTab() + "模板")
            }
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.listTemplate.visibility = View.GONE
        } else {
            viewBinding.listTemplate.visibility = View.VISIBLE
            viewBinding.emptyView.visibility = View.GONE
        }
        // Runs for empty pages too. For example, after pages 1 and 2, an empty page 3 leaves
        // pageNo at 4, and only the footer keeps scrolling from asking for it.
        pageNo++//下页+1
    }

    override fun onSuccess(success: JSONObject, requestUrl: String) {
        super.onSuccess(success, requestUrl)
        // Both delete endpoints are matched by substring of the request URL, and other URLs pass
        // through to the superclass handling only.
        if (requestUrl.contains("doctor/presc/templateDelete") ||
            requestUrl.contains("v2p7/doctor/template/templateDelete")) {
            // This removes the template recorded when delete was sent.
            tplList.remove(deletingTemplate)
            adapter.notifyDataSetChanged()
            // Only the empty view is toggled here. The list's own visibility is left as
            // successGetTplList set it.
            if (tplList.size == 0) {
                viewBinding.emptyView.visibility = View.VISIBLE
            } else {
                viewBinding.emptyView.visibility = View.GONE
            }
            ToastUtil.showCenter(applicationContext, "删除模板成功")
        }
    }

    override fun onError(error: JSONObject, requestUrl: String) {
        super.onError(error, requestUrl)
        if (requestUrl.contains("doctor/presc/templateDelete") ||
            requestUrl.contains("v2p7/doctor/template/templateDelete")) {
            ToastUtil.showCenter(applicationContext, "删除模板失败，请重新尝试")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code, or a cancelled result, leaves the list as it is.
            1009 -> if (resultCode == RESULT_OK) {
                pageNo = 1
                tplList()//刷新列表
            }
            else ->{}
        }
    }

    /**
     * @return 空列表提示中显示的类型名称
     */
    private fun defaultTab(): String {
        // Only a visible default tab in the first row counts; if there is none, the template type
        // label is used.
        var tab1 = headerBean.first.find { templateTab -> !templateTab.hide && templateTab.default_ }
        var tabName = tab1?.label
        if (tabName == null) {
            tabName = headerBean.tab.label
        }
        //标签为「全部」时使用模板类型名称
        if (tabName?.contains("全部")==true) {
            tabName = headerBean.tab.label
        }
        return tabName ?: ""
    }

    companion object {
        /**
         * Supplies the "tplHeader" extra that parseIntent requires, so this is the way to start
         * this screen.
         */
        fun jumpIntent(context: Context, bean:TplHeader) {
            val jumpIntent = Intent(context, TplListActivity::class.java)
            jumpIntent.putExtra("tplHeader", bean)
            context.startActivity(jumpIntent)
        }
    }
}
