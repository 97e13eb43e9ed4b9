/*
 * Lists meet records of one type, taken from the arguments, in a RecyclerView with pull-to-refresh
 * and paging. loadRecords sends meetRecordList, with the last record's timeStamp and meetStatus as
 * the cursor (both empty for the first page), and sets loading. The listMeetRecords reply in
 * onSuccess appends to records and notifies footerWrapper, which wraps MeetAdapter. An empty page
 * adds an end footer, and while that footer exists no further page is requested; a refresh clears
 * both records and footer. A gesture detector records scroll direction so paging starts only while
 * the finger moves toward the list end.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.MeetAdapter
import com.zenmerix.doctor.databinding.LayoutFragmentMeetBinding
import com.zenmerix.doctor.models.MeetRecord
import com.zenmerix.doctor.widgets.recyclerview.OnLoadMoreListener
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper
import com.zenmerix.mvp.db.TopicManager
import org.json.JSONObject

class MeetFragment : BaseFragment() {

    private var _binding: LayoutFragmentMeetBinding? = null
    private val binding get() = _binding!!
    private var type = 0
    private lateinit var adapter: MeetAdapter
    private var footerWrapper: HeaderAndFooterWrapper? = null
    /**
     * True from a request until its reply or error; while it is set, no further page is requested.
     */
    private var loading = false
    val gson = Gson()
    var list: MutableList<String> = ArrayList()
    private val records = arrayListOf<MeetRecord>()

    // 判断是否往下滚动
    private var scrollDown = true

    companion object{
        /**
         * The type is stored in the arguments and read by initArguments; 0 selects the
         * pending-record empty text, and any other value selects the met-record text.
         */
        fun newInstance(type:Int):MeetFragment{
            val fragment = MeetFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The empty defaults request the first page.
     */
    private fun loadRecords(timeStamp: String = "", meetStatus: String = ""){
        DoctorAPI.meetRecordList(this.type, meetStatus, timeStamp, stringCallback)
        loading = true
    }

    private fun onRefresh(){
        // Records are cleared before reloading so the reply starts a fresh list, and removing the
        // footer lets paging resume.
        records.clear()
        footerWrapper?.removeFooterView()
        footerWrapper?.notifyDataSetChanged()

        loadRecords()
    }

    @Suppress("UNUSED_PARAMETER")
    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(detector: GestureDetector, v: View, event: MotionEvent): Boolean{
        // Only feeds the detector so that onScroll can record direction; the view argument is
        // ignored.
        return detector.onTouchEvent(event)
    }

    private fun onItemClick(view: View){
        // A null tag or an empty topicId does nothing; a tag of any other type would make this
        // cast throw.
        val meetRecord = view.tag as MeetRecord?
        meetRecord?.let {
            val meetTopicId = it.topicId
            if (meetTopicId.isEmpty()) return

            TopicManager.getInstance(mContext).enterTopicById(mContext, meetTopicId)
        }
    }

    // 加载到底尾
    @SuppressLint("InflateParams")
    private fun showEndFooter() {
        val mInflater = LayoutInflater.from(mContext)
        val inflate = mInflater.inflate(R.layout.listview_footer_end_gray, null)
        inflate.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The footer is added only when none exists, so repeated empty pages do not stack footers.
        if (footerWrapper?.footersCount == 0) {
            footerWrapper?.addFootView(inflate)
            footerWrapper?.notifyDataSetChanged()
        }
    }

    private fun initArguments(){
        // Missing arguments give type 0.
        this.type = arguments?.getInt("type") ?: 0
        if (type == 0){
            binding.emptyView.setNoResultStr("暂无待约见记录")
        }else{
            binding.emptyView.setNoResultStr("暂无已约见记录")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(){
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.main_color_orange)

        val gestureListener = object : GestureDetector.SimpleOnGestureListener(){
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                // distanceY is the previous minus the current y, so it is negative while the
                // finger moves down, and scrollDown is then true.
                scrollDown = distanceY < 0
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        }

        val gestureDetector:GestureDetector = GestureDetector(mContext, gestureListener)

        binding.recyclerView.setOnTouchListener { v, event -> onTouch(gestureDetector, v, event) }

        adapter = MeetAdapter(mContext, records, View.OnClickListener { v -> onItemClick(v) })
        footerWrapper = HeaderAndFooterWrapper(adapter)

        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        val divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.decoraction_10_trans)
        divider.setDrawable(drawable!!)
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.adapter = footerWrapper

        binding.recyclerView.addOnScrollListener(object : OnLoadMoreListener(binding.swipeRefreshLayout){
            override fun onLoading(countItem: Int, lastItem: Int) {
                // Loads only when the finger moves toward the list end, no request is pending and
                // the last reported item is the final one.
                if (!scrollDown && !loading && lastItem == countItem - 1){
                    if (records.size == 0) return
                    if (footerWrapper!!.footersCount == 0){
                        // An existing end footer means the last page was empty, so no further
                        // cursor request is made.
                        loadRecords(records.last().timeStamp, "${records.last().meetStatus}")
                        showProgressDialog()
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = LayoutFragmentMeetBinding.inflate(inflater, container, false)

        initArguments()
        initViews()
        loadRecords()

        return binding.root
    }

    override fun onError(json: JSONObject?, url: String) {
        super.onError(json, url)
        loading = false
        // Stops the spinner and clears loading so that a later scroll or refresh can request
        // again.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        if (url.contains("v4p0/meet/listMeetRecords")) {
            loading = false
            binding.swipeRefreshLayout.isRefreshing = false

            // A null body shows the empty view even if records are already listed.
            if (json == null){
                binding.emptyView.visibility = View.VISIBLE
                return
            }

            val datas  = json.optJSONArray("datas")

            // The empty view appears only when nothing is listed; an empty later page falls
            // through to the end footer instead.
            if ((datas == null || datas.length() == 0) && records.size == 0){
                binding.emptyView.visibility = View.VISIBLE
                return
            }
            // A missing datas array is parsed as "[]", giving an empty list.
            val list: MutableList<MeetRecord> = gson.fromJson(datas?.toString() ?: "[]", object : TypeToken<List<MeetRecord?>?>() {}.type)
            if (list.isEmpty()) {
                showEndFooter()
            } else {
                records.addAll(list)
            }

            // Any listed record hides the empty view.
            if (records.size != 0) binding.emptyView.visibility = View.GONE
            footerWrapper?.notifyDataSetChanged()
        }
    }
}
