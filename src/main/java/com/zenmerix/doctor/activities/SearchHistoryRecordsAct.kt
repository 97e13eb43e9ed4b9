/*
 * Searches one patient's past medical records as the doctor types and shows the matches in a paged
 * list. Each text change resets to page 1 and sends a request. onSuccess parses the returned list
 * and passes it to showRecords, which replaces or appends the shared records list and adds an end
 * footer once a later page comes back empty. Scrolling to the last row requests the next page,
 * guarded by the loading flag and the footer count. The adapter reads the same records list and
 * posts taps back through the handler, which opens a web page or a picture viewer.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.HistoryAdapter
import com.zenmerix.doctor.databinding.ActSearchRecordsBinding
import com.zenmerix.doctor.models.HistoryBean
import com.zenmerix.doctor.models.ThumbPic
import com.zenmerix.doctor.widgets.TextWatcherImpl
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import org.json.JSONObject

class SearchHistoryRecordsAct : ToolbarBaseActivity() {

    private lateinit var binding: ActSearchRecordsBinding

    private lateinit var adapter: HistoryAdapter
    private lateinit var mHeaderAndFooterWrapper: HeaderAndFooterWrapper
    /**
     * Built in initHandler and passed into the adapter in initView, so it must exist before
     * initView runs.
     */
    private var handler: Handler? = null
    // 是否正在加载
    private var loading = false
    /**
     * Inflated once and reused; while it sits in the wrapper it marks that the last page has been
     * reached.
     */
    private var footerView: View? = null
    // 分页,当前页数
    private var page = 1

    /**
     * Read from the extras that jump writes; a missing id becomes an empty string.
     */
    private val patientId by lazy { intent.getStringExtra("patientId") ?: "" }
    private val isShowDiagAgain by lazy { intent.getBooleanExtra("showDiagAgain", false) }
    private val isWithdraw by lazy { intent.getBooleanExtra("withdraw", false) }

    /**
     * The adapter holds this same list, so it is only changed in place and then the wrapper is
     * notified.
     */
    private val records = ArrayList<HistoryBean>()
    private val gson = Gson()

    companion object {
        // The extra keys here must match the keys read by the lazy fields above.
        fun jump(context: Context, patientId: String, showDiagAgain: Boolean, withdraw: Boolean) {
            val intent = Intent(context, SearchHistoryRecordsAct::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("showDiagAgain", showDiagAgain)
            intent.putExtra("withdraw", withdraw)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSearchRecordsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The handler is created first because initView hands it to the adapter constructor.
        initHandler()
        initView()
    }

    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // Responses are matched by URL substring; other requests get only the superclass handling.
        if (url.contains("v2p7/doctor/searchHistoryMedicalRecords")) {
            // 加载成功
            loading = false
            val datasObj = json?.optJSONObject("datas") ?: return
            val history = datasObj.optJSONArray("list") ?: return
            // 显示检索到的记录
            showRecords(gson.fromJson(history.toString(),
                    object: TypeToken<List<HistoryBean>>(){}.type))
        }
    }

    // A failed page is asked for again at the next scroll to the end; paging stays open.
    override fun onError(json: JSONObject, url: String) {
        super.onError(json, url)
        if (url.contains("v2p7/doctor/searchHistoryMedicalRecords")) {
            if (loading && page > 1) {
                page--
            }
            loading = false
        }
    }

    override fun onFail(url: String) {
        super.onFail(url)
        if (url.contains("v2p7/doctor/searchHistoryMedicalRecords")) {
            if (loading && page > 1) {
                page--
            }
            loading = false
        }
    }

    /**
     * 展示就诊记录
     */
    private fun showRecords(list: List<HistoryBean>?) {
        // A page-1 reply replaces the old results. For example, typing "a" and then "ab" sends
        // page 1 twice, and the second list is not appended to the first.
        if (page ==1){
            clearRecords()
        }
        if (list.isNullOrEmpty()) {
            if (records.size == 0) {
                // 没有数据
                mHeaderAndFooterWrapper.notifyDataSetChanged()
            } else {
                // An empty page after earlier results means there is no more data, so the footer
                // is added.
                if (footerView == null) {
                    footerView = LayoutInflater.from(this)
                            .inflate(R.layout.listview_footer_end_gray, null)
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    footerView?.layoutParams = params
                }
                // Checking the count keeps the footer from being added twice; the scroll listener
                // also stops paging once it is present.
                if (mHeaderAndFooterWrapper.footersCount == 0) {
                    mHeaderAndFooterWrapper.addFootView(footerView)
                    mHeaderAndFooterWrapper.notifyDataSetChanged()
                }
            }
        } else {
            adapter.setWithdraw(isWithdraw)
            records.addAll(list)
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        }

        // The empty hint appears only when no records are held at all, not when only a later page
        // is empty.
        binding.tvEmpty.apply {
            if (records.size == 0) {
                show()
            } else {
                gone()
            }
        }
    }

    /**
     * 清空记录
     */
    private fun clearRecords(){
        records.clear()
        // Removing the footer lets a new search page again.
        if (mHeaderAndFooterWrapper.footersCount >= 0 && footerView!=null) {
            mHeaderAndFooterWrapper.removeFooterView()
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        }
    }

    /**
     * 查询就诊记录
     */
    private fun search(s: String) {
        // 如果输入内容为空，则不进入搜索阶段，直接重置UI
        if (TextUtils.isEmpty(s)) {
            // Empty input clears the list and hint without sending a request.
            resetSearch()
            return
        }
        adapter.setPattern(s)
        // Sends the current page field, so callers set page first: 1 on a text change, incremented
        // on scroll. The reply arrives in onSuccess.
        DoctorAPI.searchHistoryRecords(page, patientId, s, okHttpCallback)
    }

    /**
     * 重置为可输入状态
     */
    private fun resetSearch() {
        adapter.setPattern("")
        clearRecords()
        mHeaderAndFooterWrapper.notifyDataSetChanged()
        binding.tvEmpty.gone()
    }

    @SuppressLint("HandlerLeak")
    private fun initHandler() {
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // What 1 carries a URL string in obj; what 50 carries a thumbnail list in obj and
                // the tapped index in arg1.
                when (msg.what) {
                    1 -> {
                        // 点击就诊记录看详情的回调
                        // 跳转到网页
                        val url = msg.obj as String
                        if (!TextUtils.isEmpty(url)) {
                            BaseWebViewActivity.jumpIntent(this@SearchHistoryRecordsAct, url)
                        }
                    }
                    50 -> {
                        // 点击就诊记录中的图片的回调
                        val position = msg.arg1
                        // 用缩略图列表作为查看的图片列表
                        @Suppress("UNCHECKED_CAST")
                        val objectList = msg.obj as List<ThumbPic>
                        val pics = ArrayList<String>()
                        // Destructuring takes the second component of each ThumbPic, and those
                        // strings become the viewer's image list, opened at arg1.
                        for ((_, thumb) in objectList) {
                            pics.add(thumb)
                        }
                        PicsViewActivity.jumpIntent(this@SearchHistoryRecordsAct, pics,
                                position, "")
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.imgBack.setOnClickListener { finish() }

        binding.searchBar.apply {
            // 点击取消按钮，直接关闭页面
            setOnButton { finish() }

            editTextSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            // 点击 X 按钮,清空输入框中已输入的内容
            getmInternalIvClear().setOnClickListener {
                binding.searchBar.editTextSearch.setText("")
                resetSearch()
            }

            editTextSearch.addTextChangedListener(object : TextWatcherImpl() {
                override fun onChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val str = s.toString().trim()
                    // Every edit starts a fresh search from the first page.
                    page = 1
                    search(str)
                }
            })
        }

        // 创建一个线性管理器
        val layoutManager = LinearLayoutManager(this)
        // 设置布局管理器
        binding.recyclerView.layoutManager = layoutManager

        //设置adapter
        adapter = HistoryAdapter(this, R.layout.item_history_medical_text, patientId, records, handler, isShowDiagAgain, "")
        // The wrapper sits around the adapter so a footer row can be appended. The recycler view
        // uses the wrapper, so all notify calls go to it.
        mHeaderAndFooterWrapper = HeaderAndFooterWrapper(adapter)
        binding.recyclerView.adapter = mHeaderAndFooterWrapper

        //添加滑动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // All three states are handled the same way, so the end check runs on every
                    // scroll state change.
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> run {
                        if (loading) {
                            return
                        }
                        // 获取最后一个可见的ItemPosition
                        val lastVisibleItem = layoutManager
                                .findLastVisibleItemPosition()
                        // This count includes any footer row. For example, 10 records and no
                        // footer give 10, so a last visible index of 9 triggers page 2.
                        val totalItemCount = layoutManager.itemCount

                        // 判断是否滑动到了最后一个item
                        if (lastVisibleItem == totalItemCount - 1) {
                            // 第一页空数据，不请求第二页数据
                            if (records.isEmpty()) {
                                // With no first-page results there is nothing to continue, so no
                                // request is sent.
                                return
                            }
                            val footersCount = mHeaderAndFooterWrapper.footersCount
                            if (footersCount > 0) {
                                // A footer means an empty page has already come back, so paging
                                // stops.
                                return
                            }
                            page++
                            val s = binding.searchBar.editTextSearch.text.toString().trim()
                            search(s)

                            // Stays true until onSuccess, onError or onFail clears it, which
                            // blocks further page requests while one is pending.
                            loading = true
                            showProgressDialog()
                        }
                    }
                }
            }

            // Adds nothing beyond the superclass behaviour; paging is decided only on state
            // changes.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

}
