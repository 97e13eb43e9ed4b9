/*
 * Lets the user search prescription templates by text and pick one, keeping a list of past queries
 * in SharedPreferences. onCreate loads the saved queries and the intent extras, then builds tag
 * rows for the categories and the history. Typing non-empty text resets to page 1 and calls
 * loadTemplates, which fills searchParams and sends a presenter request whose callback drops
 * answers from any request but the latest. successGetTplList replaces or extends templates, adds
 * an end footer on a short page and advances pageNo, and scrolling to the bottom asks for the next
 * page. Clicking a result stores the query, fires two MsgCenter events with the chosen template
 * and closes the activity.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView

import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.TplListEditAdapter
import com.zenmerix.doctor.databinding.ActivitySearchTplEditBinding
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.template.TemplateBean
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.function.tpl.ITplListView
import com.zenmerix.mvp.function.tpl.TplListPresenter

import java.util.ArrayList
import java.util.HashMap

class SearchTplEditActivity : BaseActivity(), AdapterView.OnItemClickListener,
    ITplListView {

    private lateinit var viewBinding: ActivitySearchTplEditBinding

    companion object {
        const val PARAM_CATEGORIES = "categories"

        /**
         * The extra keys here must match the ones parseIntent reads; searchParams travels as a
         * Serializable HashMap.
         */
        fun jumpIntent(
            context: Context,
            categories: ArrayList<String>,
            searchParams: HashMap<String, Any>,
            prescType: String
        ) {
            val intent = Intent(context, SearchTplEditActivity::class.java)
            intent.putExtra(PARAM_CATEGORIES, categories)
            intent.putExtra("parmasTplList", searchParams)
            intent.putExtra("prescType", prescType)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned at the end of onCreate, after initView has set listeners that reach it only on
     * later text or scroll events.
     */
    private lateinit var presenter: TplListPresenter
    private var dialogUtil: DialogUtil? = null
    private var categories: ArrayList<String>? = null
    /**
     * pageNo is the next page to ask for and requestedPage is the page of the last request sent,
     * so the two are equal only while a request for pageNo is pending. For example, with pageNo 2
     * a scroll sets requestedPage to 2; success makes pageNo 3, while failure drops requestedPage
     * back to 1 so the page can be asked for again.
     */
    private var pageNo = 1
    private var requestedPage = 0
    private var tplRequest = 0 // the last list request sent: only its answer is shown
    private var prescType = ""
    private var footerView: View? = null
    private var searchParams = HashMap<String, Any>()
    private val templates: MutableList<TemplateBean> = ArrayList()
    private lateinit var adapter: TplListEditAdapter

    /**
     * Entries are stored under the prefix followed by 0 to count-1, and the count under the prefix
     * followed by "num".
     */
    private val historyKeyPrefix = "searchTpl"
    private var searchHistory = ArrayList<String>()
    private var historyCount: Int = 0
    private var preferences: SharedPreferences? = null

    override fun OnViewClick(v: View) {
        when (v.id) {
            R.id.btn_clear -> {
                // The dialog is built once and reused; its second callback runs clearHistory.
                if (dialogUtil == null) {
                    dialogUtil = DialogUtil(
                        this,
                        "确认删除全部搜索历史?",
                        "删除",
                        "不删除", {}, {
                            clearHistory()
                        }
                    )
                }
                dialogUtil!!.showCustomDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySearchTplEditBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initData()
        initView()
        presenter = TplListPresenter(
            this,
            null,
            this,
            null
        )
    }

    private fun initView() {
        categories?.forEach { addHistoryTag(it, viewBinding.flowCommon) }
        if (searchHistory.size > 0) {
            searchHistory.forEach { addHistoryTag(it, viewBinding.flowHistory) }
        }
        updateCommonTplVisibility()
        viewBinding.btnClear.setOnClickListener(this)
        // The clear icon stays hidden until there is text to clear.
        viewBinding.searchBar.getmInternalIvClear().visibility = View.GONE
        viewBinding.searchBar.setOnButton {
            finish()
        }
        viewBinding.searchBar.editTextSearch.setHint(
            getString(
                if (prescType == PrescTypeEnum.TCMPP.getPid()) R.string.hint_tpl_tmcpp
                else R.string.hint_tpl
            )
        )
        viewBinding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Empty text returns to the starting screen, with the category and history
                // sections in place of the list.
                if (s.isEmpty()) {
                    viewBinding.searchBar.getmInternalIvClear().visibility = View.GONE
                    viewBinding.layoutNoResult.visibility = View.GONE
                    updateCommonTplVisibility()
                    viewBinding.listview.visibility = View.GONE
                } else {
                    viewBinding.searchBar.getmInternalIvClear().visibility = View.VISIBLE
                    // Each edit restarts at page 1, so the answer replaces the list instead of
                    // extending it.
                    pageNo = 1
                    loadTemplates(false)
                }
            }

        })
        viewBinding.listview.setOnItemClickListener(this)
        adapter = TplListEditAdapter(this, templates, true)
        viewBinding.listview.adapter = adapter
        viewBinding.listview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // State 0 is the idle state; view.count includes footer views, so this checks that
                // the last row is showing.
                if (scrollState == 0) {
                    if (view.lastVisiblePosition == view.count - 1) {
                        // No more is loaded when there are no results, when the end footer shows
                        // that the last page was reached, or when a request for pageNo is still
                        // pending.
                        if (templates.size == 0) return
                        if (viewBinding.listview.footerViewsCount > 0) return
                        if (requestedPage == pageNo) return
                        loadTemplates(true)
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

        viewBinding.searchBar.editTextSearch.isFocusable = true
        viewBinding.searchBar.editTextSearch.isFocusableInTouchMode = true
        viewBinding.searchBar.editTextSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

    }

    private fun clearHistory() {
        val p = preferences!!
        // The count is read again from storage rather than taken from the field before every
        // stored key is removed.
        historyCount = p.getInt("${historyKeyPrefix}num", 0)
        val editor = p.edit()
        for (i in 0 until historyCount) {
            editor.remove(historyKeyPrefix + i)
        }
        // commit writes synchronously, so the zero count is stored before the views are cleared.
        editor.putInt("${historyKeyPrefix}num", 0).commit()
        viewBinding.flowHistory.removeAllViews()
        searchHistory.clear()
        viewBinding.layoutSearchHistory.visibility = View.GONE
    }

    private fun addHistoryTag(s: String, layout: FlowLayout) {
        // flowHistory is passed only for layout parameters; the tag is then added to whichever
        // layout was given.
        val tvTab = LayoutInflater.from(this).inflate(
            R.layout.textview_search_tpl,
            viewBinding.flowHistory,
            false
        ) as TextView
        tvTab.text = s
        tvTab.setOnClickListener {
            // setText triggers afterTextChanged, which loads page 1 for this query.
            pageNo = 1
            viewBinding.searchBar.editTextSearch.setText(s)
        }
        layout.addView(tvTab)
    }

    private fun updateCommonTplVisibility() {
        viewBinding.layoutCommonTpl.visibility =
            if (categories?.size ?: 0 > 0) View.VISIBLE else View.GONE
        if (searchHistory.size > 0) {
            viewBinding.layoutSearchHistory.visibility = View.VISIBLE
        }
    }

    private fun initData() {
        preferences = SharedPreferencesUtil.getSharedPreferences(this)
        historyCount = preferences?.getInt("${historyKeyPrefix}num", 0) ?: 0
        // Loading stops at the first missing or empty entry, while historyCount keeps the stored
        // count. For example, with a count of 3 and entry 1 empty, only entry 0 is loaded and the
        // next save writes to entry 3.
        for (i in 0 until historyCount) {
            val s = preferences?.getString(historyKeyPrefix + i, "")
            if (s.isNullOrEmpty()) {
                break
            }
            searchHistory.add(s)
        }
        parseIntent()
    }

    private fun parseIntent() {
        val intent = intent
        categories = intent.getStringArrayListExtra(PARAM_CATEGORIES)
        // The cast expects the extra to be present and to be a HashMap.
        searchParams = intent.getSerializableExtra("parmasTplList") as HashMap<String, Any>
        prescType = intent.getStringExtra("prescType") ?: ""
    }

    private fun loadTemplates(showLoading: Boolean) {
        // The adapter gets the current query text as its pattern.
        adapter.pattern = viewBinding.searchBar.editTextSearch.text.toString()
        searchParams["query"] = viewBinding.searchBar.editTextSearch.text.toString()
        searchParams["pageNo"] = pageNo
        requestedPage = pageNo
        // These fixed fields replace whatever values the caller passed in.
        searchParams["first"] = ""
        searchParams["second"] = ""
        searchParams["templateType"] = "0"
        // An earlier request still on its way (a shorter search or a page) is not taken for
        // this one's page.
        val request = ++tplRequest
        presenter.tplList(searchParams, showLoading, object : ITplListView {
            override fun successGetTplList(bean: TemplateListBean) {
                if (request == tplRequest) this@SearchTplEditActivity.successGetTplList(bean)
            }

            override fun failGetTplList() {
                if (request == tplRequest) this@SearchTplEditActivity.failGetTplList()
            }
        })
    }

    override fun successGetTplList(tplListBean: TemplateListBean) {
        // requestedPage belongs to the latest request, because answers to older requests never
        // reach this method.
        val page = requestedPage
        if (page == 1) {
            removeEndFooter()
            templates.clear()
        }
        if (tplListBean.templates.isEmpty()) {
            addEndFooter()
        } else {
            templates.addAll(tplListBean.templates)
            // A page with fewer than 20 templates is taken as the last one; its footer then blocks
            // further loading on scroll.
            if (tplListBean.templates.size < 20) {
                addEndFooter()
            }
        }
        adapter.notifyDataSetChanged()
        if (templates.size == 0) {
            viewBinding.listview.visibility = View.GONE
            viewBinding.layoutNoResult.visibility = View.VISIBLE
        } else {
            viewBinding.listview.visibility = View.VISIBLE
            viewBinding.layoutNoResult.visibility = View.GONE
        }
        // Counting from the page just answered, the next request asks for the following page.
        pageNo = page + 1

        // The category and history sections are hidden whenever an answer arrives, even when it is
        // empty.
        hideResultSections()
    }

    override fun failGetTplList() {
        // A failed page can be asked for again by scrolling to the bottom.
        if (requestedPage == pageNo) requestedPage = pageNo - 1
    }

    private fun hideResultSections() {
        viewBinding.layoutCommonTpl.visibility = View.GONE
        viewBinding.layoutSearchHistory.visibility = View.GONE
    }

    private fun addEndFooter() {
        // The footer is added only on KitKat or newer, and only when the list has no footer yet,
        // so at most one is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && viewBinding.listview.footerViewsCount == 0) {
            footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null)
            val param = AbsListView.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            footerView!!.layoutParams = param
            footerView!!.setBackgroundColor(resources.getColor(R.color.main_color_gray))
            if (viewBinding.listview.footerViewsCount == 0) {
                viewBinding.listview.addFooterView(footerView)
            }
        }
    }

    private fun removeEndFooter() {
        // The field keeps the last footer after it is removed, so later calls ask the list to
        // remove a footer it may no longer hold.
        footerView?.run {
            viewBinding.listview.removeFooterView(this)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Positions past the data belong to the end footer and are ignored.
        if (position >= templates.size) return
        val showContent = viewBinding.searchBar.editTextSearch.text.toString()
        if (!TextUtils.isEmpty(showContent)) {
            // Each non-empty query is appended even if it is already in the history.
            searchHistory.add(showContent)
            saveHistoryItem(showContent)
            addHistoryTag(showContent, viewBinding.flowHistory)
        }
        val templateBean = templates[position]
        // The close event fires before the event that carries the template and its type, and then
        // the activity finishes.
        MsgCenter.fireNull("close_common_tpl")
        MsgCenter.fireNull("common_tpl_code", templateBean, templateBean.templateType)
        this.finish()
    }

    private fun saveHistoryItem(searchInput: String) {
        val p = preferences!!
        val edit = p.edit()
        // The entry goes at the old count, for example count 2 becomes 3 and the text is saved at
        // index 2; apply writes in the background.
        historyCount++
        edit.putInt("${historyKeyPrefix}num", historyCount)
        edit.putString(historyKeyPrefix + (historyCount - 1), searchInput)
        edit.apply()
    }
}
