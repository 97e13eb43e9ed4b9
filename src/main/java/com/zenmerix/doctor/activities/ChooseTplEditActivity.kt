/*
 * Shows a paged list of prescription templates filtered by rows of tabs and, when one is tapped,
 * broadcasts it through MsgCenter and finishes. onCreate reads the intent extras, registers a
 * close listener, sets up the list and presenter, then asks for the tab header. successGetHeader
 * keeps the header, builds the indicator row and then the first and second category rows, and
 * sends the first list request. Tab clicks update templateType, firstPid, secondPid and the tabs'
 * default_ flags, reset pageNo to 1 and request again, while scrolling to the bottom asks for the
 * next page. buildRequestParams reads all of this shared state and needs headerBean to be loaded
 * first.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.view.children

import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.TplListEditAdapter
import com.zenmerix.doctor.databinding.ActivityChooseTplEditBinding
import com.zenmerix.doctor.databinding.TvIndicator17Binding
import com.zenmerix.doctor.databinding.TvRadius15SgWhiteBinding
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.bean.tpl.TplHeader
import com.zenmerix.mvp.bean.tpl.TplHeaderBean
import com.zenmerix.mvp.function.tpl.ITplListHeaderView
import com.zenmerix.mvp.function.tpl.ITplListView
import com.zenmerix.mvp.function.tpl.TplListPresenter

import kotlin.properties.Delegates

class ChooseTplEditActivity : ToolbarBaseActivity(), AdapterView.OnItemClickListener,
    ITplListView,ITplListHeaderView{

    lateinit var viewBinding: ActivityChooseTplEditBinding
    lateinit var adapter: TplListEditAdapter
    var pageNo = 1
    private var tplRequest = 0 // the last list request sent: only its answer is shown
    var patientId = ""
    var phoneNumber = ""
    var templateType: String = ""
    var firstPid = ""
    var secondPid = ""
    var prescType = ""



    companion object {

        /**
         * Puts every argument into the intent and starts this screen for result with request code
         * 1009; context must be an Activity, or the cast throws ClassCastException.
         */
        fun jumpIntent( context: Context, patientId: String, phoneNumber: String,pageFrom:Int,fromTpl:Boolean,prescType:String,
                        pharmacyId: String = "", herbs: ArrayList<TcmppHerb>? = null, fromPage: String = "") {
            val intent = Intent(context, ChooseTplEditActivity::class.java)
            intent.putExtra("pharmacyId", pharmacyId)
            intent.putExtra("herbs", herbs)
            intent.putExtra("fromPage", fromPage)
            intent.putExtra("patientId", patientId)
            intent.putExtra("phoneNumber", phoneNumber)
            intent.putExtra("pageFrom", pageFrom)
            intent.putExtra("tpl", fromTpl)
            intent.putExtra("prescType", prescType)
            ( context as Activity).startActivityForResult( intent,1009)
        }



    }

    /**
     * Throws IllegalStateException if read before parseIntent sets it, so parseIntent has to run
     * before any request is built.
     */
    var pageFrom by Delegates.notNull<Int>()
    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    val tplList = ArrayList<TemplateBean>()
    /**
     * Filled only from the first list response and then passed unchanged to the search screen.
     */
    val categories = arrayListOf<String>()
    lateinit var headerBean: TplHeaderBean

    lateinit var presenter: TplListPresenter

    /**
     * Once attached, the footer marks the end of the list, and the scroll listener stops loading
     * more while any footer is present.
     */
    var footerView: View? = null
    var fromTpl = false
    /**
     * Set when a load-more request is sent and cleared on success or failure, so one bottom scroll
     * never sends two page requests.
     */
    private var loadingMore = false

    private var msgListener: MsgListener? = null

    /**
     * Only on KitKat and above; the view is attached only when the list has no footer yet, so
     * repeated calls leave one footer.
     */
    private fun addFooterView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null)
            val params = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
            footerView!!.layoutParams = params
            footerView!!.setBackgroundColor(resources.getColor(R.color.main_color_gray))
            if (viewBinding!!.listView.footerViewsCount == 0) {
                viewBinding!!.listView.addFooterView(footerView)
            }
        }
    }

    /**
     * The first row is level 1 and writes firstPid; the second row is level 2 and writes
     * secondPid.
     */
    private fun showHeader(header: TplHeader) {
        addTabViews( true, header.first, 1)

        addTabViews( false, header.second, 2)
    }

    //在标签树中查找 pid 与 pidGroup 相同的标签并设为同组默认标签，找到时返回 true
    private fun markDefaultTab(tabs: List<TplHeader.TplTab>, pid: String, pidGroup: String?): Boolean {
        // Searches one level at a time: it checks the given list, and if the pid is not there it
        // gathers every child of that level and recurses, stopping with false on an empty level.
        // For example, a pid found only among second-level children is missed on the first call
        // and matched on the recursive call.
        if (tabs.isEmpty()) {
            return false
        }
        val target = tabs.firstOrNull { it.pid == pid && it.pidGroup == pidGroup }
        if (target != null) {
            if (target.default_) {
                return true
            }
            // Only a default in the same pidGroup inside the list being searched is cleared, so
            // the group keeps a single default at that level.
            tabs.firstOrNull { it.default_ && it.pidGroup == pidGroup }?.default_ = false
            target.default_ = true
            return true
        }
        val subTabs = ArrayList<TplHeader.TplTab>()
        for (tab in tabs) {
            subTabs.addAll(tab.sub)
        }
        return markDefaultTab(subTabs, pid, pidGroup)
    }

    /**
     * Copies the clicked selection into each entry of headerBean.data, searching the second tree
     * only when the first tree has no match.
     */
    private fun syncDefaultTab(pid: String, pidGroup: String?) {
        for (header in headerBean.data) {
            if (!markDefaultTab(header.first, pid, pidGroup)) {
                markDefaultTab(header.second, pid, pidGroup)
            }
        }
    }

    /**
     * Builds one horizontal row of tabs and tags it with its level (1, 2 or 3 for children) so
     * removeTabRows can find it later. A level-3 row first removes any existing level-3 rows, so
     * at most one child row is shown: if the defaults of both row 1 and row 2 have children, row
     * 2's children replace row 1's.
     */
    private fun addTabViews(isFirst: Boolean, tabs: List<TplHeader.TplTab>, level: Int) {
        if (tabs.isEmpty()) {
            return
        }
        if (level == 3) {
            removeTabRows(level)
        }
        val tabGroup = HorizontalScrollView(this)
        val linear = LinearLayout(this)
        linear.setPadding(resources.getDimension(R.dimen.x14).toInt(), 0, 0, 0)
        tabGroup.addView(linear)
        for (tab in tabs) {
            //遇到隐藏的标签后不再展示
            if (tab.hide) {
                // Tabs after the first hidden one are not shown, even when they are not hidden
                // themselves.
                break
            }
            val tabBinding = TvRadius15SgWhiteBinding.inflate(layoutInflater, linear, true)
            (tabBinding.tvContent.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(
                    0,
                    resources.getDimension(R.dimen.x16).toInt(),
                    0,
                    0
                )
            }
            // An empty label hides the text view, but the view is still inflated and gets a click
            // listener.
            if (tab.label.isEmpty()) {
                tabBinding.tvContent.visibility = View.GONE
            }
            tabBinding.tvContent.text = tab.label
            tabBinding.tvContent.isSelected = tab.default_
            // Child rows are built with isFirst false, so a default child tab writes secondPid.
            if (tab.default_) {
                if (isFirst) {
                    firstPid = tab.pid
                } else {
                    secondPid = tab.pid
                }
            }
            tabBinding.tvContent.setOnClickListener { v: View ->

                if (v.isSelected) {
                    // A selected tab with pid "0" can't be turned off. Any other selected tab is
                    // turned off and the row's first tab is clicked, which selects it and sends
                    // the request; if the first tab was the one tapped, it is simply selected
                    // again.
                    if (tab.pid == "0") {
                        return@setOnClickListener
                    }
                    v.isSelected = false
                    linear.getChildAt(0).performClick()
                    tabGroup.smoothScrollTo(0, 0)
                    return@setOnClickListener
                }
                // Clears the old selection both on screen and in the tab data, so default_ stays
                // in step with what is shown.
                linear.children.firstOrNull { it.isSelected }?.isSelected = false
                tabs.firstOrNull { it.default_ }?.default_ = false
                tab.default_ = true
                v.isSelected = true
                if (isFirst) {
                    firstPid = tab.pid
                } else {
                    secondPid = tab.pid
                }
                syncDefaultTab(tab.pid, tab.pidGroup)
                // A tab with children replaces the child row; a level 1 or 2 tab without children
                // removes it, while a tap on a child tab keeps its own row.
                if (tab.sub.isNotEmpty()) {
                    //展示子标签
                    addTabViews(false, tab.sub, 3)
                } else if (level != 3) {
                    removeTabRows(3)
                }

                // Page 1 makes successGetTplList clear the list and the footer before adding the
                // new results.
                pageNo = 1
                requestTplList()
            }
        }
        tabGroup.isHorizontalScrollBarEnabled = false
        tabGroup.tag = level
        // Rows are appended, so the indicator row added first stays at index 0.
        viewBinding.layoutTab.addView(tabGroup)

        tabs.firstOrNull { it.default_ && it.sub.isNotEmpty() }?.let {
            addTabViews(false, it.sub, 3)
        }

        //选中的标签不在可见区域时滚动过去
        val selectedView = linear.children.firstOrNull { it.isSelected }
        // Runs once after layout and then removes itself. When the selected tab starts past the
        // container width, the scroll goes to left rounded down to a multiple of that width: with
        // width 1000 and left 2350 it scrolls to 2000.
        if (selectedView != null) {
            selectedView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (selectedView.left > viewBinding.layoutTab.width) {
                        tabGroup.smoothScrollTo(
                            selectedView.left - selectedView.left % viewBinding.layoutTab.width,
                            0
                        )
                    }
                    selectedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    //移除指定层级的标签行（第一行指示符号标签除外）
    private fun removeTabRows(level: Int) {
        // Goes backwards so each removal does not shift the indexes still to be checked, and
        // starts at 1 because the indicator row at index 0 has no Int tag.
        for (i in viewBinding.layoutTab.childCount - 1 downTo 1) {
            if (viewBinding.layoutTab.getChildAt(i).tag as Int == level) {
                viewBinding.layoutTab.removeViewAt(i)
            }
        }
    }

    /**
     * Builds the untagged indicator row and sets templateType from its default tab. A click
     * changes templateType, removes every category row and rebuilds them from
     * headerBean.getShowData(), so firstPid and secondPid are set again from the rebuilt defaults.
     */
    private fun addIndicatorTabs( tabs: List<TplHeader.TplTab>) {
        //先添加 指示符号标签
        val hor = HorizontalScrollView(this)
        val linear = LinearLayout(this)
        linear.setPadding(resources.getDimension(R.dimen.x29).toInt(), 0, 0, 0)
        hor.addView(linear)
        for (tab in tabs) {
            //遇到隐藏的标签后不再展示
            if (tab.hide) {
                break
            }
            val tabBinding17 = TvIndicator17Binding.inflate(layoutInflater, linear, true)
            (tabBinding17.tvContent.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(
                    0,
                    0,
                    resources.getDimension(R.dimen.x32).toInt(),
                    0
                )
            }
            tabBinding17.tvContent.text = tab.label
            tabBinding17.tvContent.isSelected = tab.default_
            tabBinding17.tvContent.setOnClickListener { v: View ->

                if (v.isSelected) {
                    if (tab.pid == "0") {
                        return@setOnClickListener
                    }
                    v.isSelected = false
                    // Turns this tab off and clicks the first indicator tab, so a filter always
                    // stays selected.
                    linear.getChildAt(0).performClick()
                    return@setOnClickListener
                }
                linear.children.firstOrNull { it.isSelected }?.isSelected = false
                tabs.firstOrNull { it.default_ }?.default_ = false
                tab.default_ = true
                v.isSelected = true
                templateType = tab.pid

                val rootShowData = headerBean.getShowData()
                //移除所有分类标签
                if (viewBinding.layoutTab.childCount > 1) {
                    for (i in viewBinding.layoutTab.childCount - 1 downTo 1) {
                        viewBinding.layoutTab.removeViewAt(i)
                    }
                }
                //添加新标签
                showHeader(rootShowData)

                pageNo = 1
                requestTplList()

            }
            if (tab.default_)
                templateType = tab.pid
        }
        hor.isHorizontalScrollBarEnabled = false
        viewBinding.layoutTab.addView(hor)
    }

    private fun initView() {
        // The hint depends on prescType, so parseIntent has to run before this.
        viewBinding.searchBar.setText(getString( if(prescType==PrescTypeEnum.TCMPP.getPid()) R.string.hint_tpl_tmcpp else R.string.hint_tpl))
        viewBinding.imgBack.setOnClickListener { finish() }
        viewBinding.searchBar.setOnClickListener {
            //搜索界面
            if (!::headerBean.isInitialized) return@setOnClickListener
            SearchTplEditActivity.jumpIntent(this,categories,buildRequestParams(),prescType)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        viewBinding.listView.onItemClickListener = this
        adapter = TplListEditAdapter(this, tplList, false)
        viewBinding.listView.adapter = adapter
        viewBinding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // count includes the footer. More is loaded only when the list is not empty,
                    // no end footer is present and no load-more is running, and it uses pageNo,
                    // which the last success already moved to the next page.
                    if (view.lastVisiblePosition == view.count - 1) {
                        if (tplList.size == 0) {
                            return
                        }
                        //加载更多的逻辑
                        if (viewBinding.listView.footerViewsCount <= 0 && !loadingMore) {
                            loadingMore = true
                            requestTplList()
                        }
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

    private fun registerMsgListener() {
        // Closes this screen when the close_common_tpl message arrives; onDestroy removes the
        // listener.
        msgListener = MsgListener { _, msg, _ ->
            if(msg == "close_common_tpl"){
                finish()
            }
        }
        MsgCenter.addListener(msgListener, "close_common_tpl")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityChooseTplEditBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        parseIntent()
        registerMsgListener()

        initView()

        // The activity is passed as the list and header views, but each list request gives its own
        // ITplListView so stale answers can be dropped.
        presenter = TplListPresenter(this,this,this,null)

        requestHeader()
    }

    private fun requestHeader(){
        val map = HashMap<String,Any>()
        map["pageFrom"] = pageFrom
        map["patientId"] = patientId
        map["phoneNumber"] = phoneNumber
        map["fromTpl"] = fromTpl
        presenter.header(map)
    }
    private fun requestTplList(){
        // An earlier request still on its way (another tab or a page) is not taken for this
        // one's page.
        val request = ++tplRequest
        // Uses the current pageNo: 1 after a tab change, or the next page for a load-more.
        presenter.tplList(buildRequestParams(), listView = object : ITplListView {
            override fun successGetTplList(bean: TemplateListBean) {
                if (request == tplRequest) this@ChooseTplEditActivity.successGetTplList(bean)
            }

            override fun failGetTplList() {
                if (request == tplRequest) this@ChooseTplEditActivity.failGetTplList()
            }
        })
    }

    override fun onDestroy() {
        msgListener?.let {
            MsgCenter.remove(it)
            msgListener = null
        }
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {

        when (parent.id) {

            R.id.listView -> {
                // Positions at or past the data size are footer rows and are ignored.
                if(position >= tplList.size){
                    return
                }
                val templateBean = tplList[position]
                // Broadcasts the chosen template and its templateType to listeners instead of
                // returning them in the result intent.
                MsgCenter.fireNull("common_tpl_code", templateBean,templateBean.templateType)
                finish()
            }

        }
    }

    private fun parseIntent() {
        // Missing string extras become empty strings; pageFrom defaults to 1 and fromTpl to false.
        intent.getStringExtra("patientId").also {
            patientId = it ?: ""
        }

        intent.getStringExtra("phoneNumber").also {
            phoneNumber = it ?: ""
        }
        intent.getStringExtra("prescType").also {
            prescType = it ?: ""
        }

        pageFrom = intent.getIntExtra("pageFrom",1)

        fromTpl = intent.getBooleanExtra("tpl",false)

    }

    override fun getLayout(): Int {
        return R.layout.activity_common_used
    }

    /**
     * The indicator row must be added first so it sits at index 0 and sets templateType before the
     * category rows and the first list request.
     */
    override fun successGetHeader(headerBean: TplHeaderBean) {
        this.headerBean = headerBean
        val showData = headerBean.getShowData()

        //创建指示符号Tab
        addIndicatorTabs(headerBean.getTabData())

        //展示Tab
        showHeader(showData)

        //请求列表
        requestTplList()


    }

    override fun successGetTplList(bean: TemplateListBean) {
        loadingMore = false
        if (categories.isEmpty()) {
            categories.addAll(bean.categories)
        }
        // Page 1 means a new filter, so old rows and the end footer are cleared first.
        if (pageNo == 1) {
            removeFooterView()
            tplList.clear()
        }
        if (bean.templates.isEmpty()) {
            addFooterView()
        } else {
            tplList.addAll(bean.templates)
            // A page shorter than pageSize 20, or an empty page, is the last one and gets the
            // footer that stops further loading. For example, 45 templates arrive as 20, 20 and 5,
            // and the footer is added after the third page.
            if (bean.templates.size < 20) {
                addFooterView()
            }
        }
        adapter.notifyDataSetChanged()
        if (tplList.size == 0){
            viewBinding.listView.visibility = View.GONE
            viewBinding.emptyView.visibility = View.VISIBLE
        }else{
            viewBinding.listView.visibility = View.VISIBLE
            viewBinding.emptyView.visibility = View.GONE
        }
        // Advanced only on success, so after a failure the next load-more asks for the same page
        // again.
        pageNo++
    }

    override fun failGetTplList() {
        loadingMore = false
    }

    /**
     * Throws if headerBean is not initialized yet. An empty firstPid falls back to the default
     * first tab's pid or "0", and an empty secondPid to the default second tab's pid or an empty
     * string.
     */
    fun buildRequestParams():HashMap<String,Any> {
        if (firstPid.isEmpty()) {
            val tabFirst = headerBean.getShowData().first.firstOrNull { it.default_ }?.pid ?: "0"
            firstPid = tabFirst
        }
        if (secondPid.isEmpty()) {
            val tabSecond = headerBean.getShowData().second.firstOrNull { it.default_ }?.pid ?: ""
            secondPid = tabSecond
        }

        // A @QueryMap takes no null values, so the fields not set are left out.
        val params = hashMapOf<String, Any?>(
                "pageFrom"  to pageFrom,
                "templateType" to templateType,
                "patientId" to patientId,
                "phoneNumber" to phoneNumber,
                "first" to firstPid,
                "second" to secondPid,
                "pageNo" to pageNo,
                "fromTpl" to fromTpl,
                "pageSize" to 20
        )
        val result = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }

    private fun removeFooterView() {
        // Does nothing until a footer has been created.
        footerView ?: return

        viewBinding.listView.removeFooterView(footerView)
    }

}
