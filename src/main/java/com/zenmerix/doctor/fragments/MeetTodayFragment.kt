/*
 * Shows today's meet orders in a refreshable list, with four toggleable status tags and an
 * optional patient-name search. Each load reads the selected tags, sums their statuses into one
 * tagIndex and requests the server. The reply refills visibleBeans, a list the adapter shares.
 * Only an unfiltered load also refreshes allBeans, which feeds the tag counts and the local name
 * search. A target order from the arguments is scrolled to once, today's order count is posted on
 * EventBus, and a matching EventBus event triggers a reload.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.R
import com.zenmerix.doctor.abtest.room.RoomSearchABTest
import com.zenmerix.doctor.abtest.room.RoomTagCountABTest
import com.zenmerix.doctor.adapter.MeetTodayAdapter
import com.zenmerix.doctor.databinding.FragmentMeetTodayBinding
import com.zenmerix.doctor.models.MeetTodayBean
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.bean.enumBean.EnumMeetToday
import com.zenmerix.mvp.function.BeforeApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetTodayFragment : BaseFragment() {

    /**
     * Result of the last unfiltered (ALL) load. Name search and tag counts read from this list, so
     * after a filtered load they can lag behind what is shown until the next unfiltered load.
     */
    private val allBeans = ArrayList<MeetTodayBean>()
    /**
     * Rows the adapter shows. The adapter holds this same list, so it is cleared and refilled in
     * place rather than replaced, and then the adapter is notified.
     */
    private val visibleBeans = ArrayList<MeetTodayBean>()

    private var _binding: FragmentMeetTodayBinding? = null
    private val binding: FragmentMeetTodayBinding
        get() = _binding!!
    /**
     * dateGroup from the latest server reply, passed to the adapter on every notify; it stays
     * empty until the first reply.
     */
    private var dateGroup = ""
    private var targetOrderId: String? = null

    /**
     * Status of the tag to preselect, read from the arguments; falls back to -1 when the arguments
     * or the "tag" entry are missing.
     */
    private val defaultTag:Int by lazy {
        arguments?.getInt("tag",-1)?:-1
    }

    /**
     * Built on first use, once mContext is available. Its callback reloads the list with the
     * current tag selection.
     */
    private val adapter: MeetTodayAdapter by lazy {
        MeetTodayAdapter(mContext, visibleBeans) {
            reload()
        }
    }

    companion object {

        /**
         * Puts the tag and targetOrderId into the arguments, where defaultTag and initView read
         * them back.
         */
        fun newInstance(tag: Int, targetOrderId: String?): MeetTodayFragment {
            val fragment = MeetTodayFragment()
            val args = Bundle()
            args.putInt("tag", tag)
            args.putString("targetOrderId", targetOrderId)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before initView. initView must build the tags before reload,
        // because the first request reads the selected tags, so the preselected default tag
        // already filters the initial load.
        _binding = FragmentMeetTodayBinding.inflate(inflater, container, false)
        initView()
        initSearchBar()
        reload()
        PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-display")
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        targetOrderId = arguments?.getString("targetOrderId")
        binding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.main_color_orange)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
        for (item in arrayOf(
            EnumMeetToday.meetSigned,
            EnumMeetToday.meetUnSigned,
            EnumMeetToday.meetDiagnosed,
            EnumMeetToday.meetUnDiagnosed
        )) {
            val tagTv = LayoutInflater.from(mContext)
                .inflate(R.layout.item_meet_today_tag, null, false) as TextView
            tagTv.tag = item
            tagTv.text = item.meetName
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.marginStart =
                resources.getDimension(R.dimen.x8).toInt()
            if (item.meetStatus == defaultTag) {
                tagTv.isSelected = true
            }
            binding.flowlayout.addView(tagTv, layoutParams)
            // A click toggles this tag. If it became selected, the conflicting tag is dropped;
            // then the list reloads with the new combination. Deselecting a tag leaves the other
            // tags unchanged.
            tagTv.setOnClickListener {
                tagTv.isSelected = !tagTv.isSelected
                clearOtherTagSelection(it)
                loadTodayMeets()
            }
        }
    }

    private fun clearSelectedTag() {
        // Every selected tag is cleared.
        binding.flowlayout.children.filter { it.isSelected }.forEach {
            it.isSelected = false
        }
    }

    // Deselects the tag that excludes the one just selected
    private fun clearOtherTagSelection(view: View) {
        if (view.isSelected) {
            val currentMeetNav = view.tag as EnumMeetToday
            val excludeStatus = currentMeetNav.excludeStatus
            binding.flowlayout.children.firstOrNull {
                (it.tag as EnumMeetToday).meetStatus == excludeStatus
            }?.isSelected = false
        }
    }

    private fun initSearchBar() {
        // With the search experiment off, the bar stays hidden and no watcher is attached, so
        // local filtering never runs.
        if (!RoomSearchABTest.white()) {
            binding.searchBar.gone()
            return
        }
        binding.searchBar.show()
        binding.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the text fetches from the server again with the current tags instead of
                // restoring allBeans locally.
                if (TextUtils.isEmpty(s.toString())) {
                    reload()
                } else {
                    filterByPatientName(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun filterByPatientName(name: String) {
        clearSelectedTag()
        // Case-sensitive substring match over allBeans: "Li" keeps "Li Ming" but not "li ming".
        // The tags are cleared first because this result ignores tag filters.
        val operatedList = allBeans.filter { it.patientName.contains(name) }
        visibleBeans.clear()
        visibleBeans.addAll(operatedList)
        adapter.notifyData(dateGroup, name)
        updateEmptyState()
    }

    private fun onSwipeRefresh() {
        reload()
    }

    fun reload(){
        loadTodayMeets();
    }

    private fun loadTodayMeets() {
        val selectedTags = binding.flowlayout.children.filter { it.isSelected }.toList()
        // With no tag selected, ALL's status is sent. Otherwise the selected tags' meetStatus
        // values are added, so two selected tags send the sum of their two statuses as one
        // tagIndex.
        val tagIndex: Int =
            if (selectedTags.isEmpty()) EnumMeetToday.ALL.meetStatus
            else selectedTags.sumOf { (it.tag as EnumMeetToday).meetStatus }

        val paramMap: HashMap<String, Any> = HashMap()
        paramMap["tagIndex"] = tagIndex

        BeforeApi.beforeRequest(
            mContext,
            "GET",
            "v4p0/meet/listTodayMeetOrders",
            paramMap,
            Any::class.java,
            true,
            false,
            { _: Any?, _: String?, _: String? ->
                binding.swipeRefreshLayout.isRefreshing=false
            },
            {
                // Both of these callbacks only stop the refresh indicator; the list, counts and
                // dateGroup keep their previous contents.
                binding.swipeRefreshLayout.isRefreshing=false
            },
            { response: Any? ->
                binding.swipeRefreshLayout.isRefreshing=false
                if (response != null) {
                    val gson = Gson()
                    // The reply arrives untyped, so it is converted to a JSON tree and read by
                    // field name. If orders, todayOrderCount, todayNewOrder or dateGroup is
                    // missing, the lookup returns null and the call on it throws.
                    val body = gson.toJsonTree(response).asJsonObject
                    val orderElement = body["orders"].asJsonArray
                    val todayOrderCount = body["todayOrderCount"].asString
                    val todayNewOrder = body["todayNewOrder"].asBoolean
                    dateGroup = body["dateGroup"].asString
                    val mutableList: List<MeetTodayBean> =
                        gson.fromJson<List<MeetTodayBean>>(
                            orderElement,
                            object : TypeToken<List<MeetTodayBean>>() {}.type
                        )
                    if (tagIndex == EnumMeetToday.ALL.meetStatus) {
                        //只有ALL才更新本地数据
                        allBeans.clear()
                        allBeans.addAll(mutableList)
                        // Counts are recomputed only here, so they always describe the unfiltered
                        // list.
                        updateTagCounts()
                    }
                    val query = binding.searchBar.editTextSearch.text.toString()
                    visibleBeans.clear()
                    visibleBeans.addAll(mutableList.filter { it.patientName.contains(query) })
                    adapter.notifyData(dateGroup, query)
                    // Scrolling runs after the adapter is notified, so the found index matches the
                    // new rows.
                    scrollToTargetOrder()
                    updateEmptyState()
                    // Posts today's order count and the new-order flag under the
                    // order_meet_today_num action on every non-null reply, whatever the tag
                    // filter.
                    EventBus.getDefault()
                        .post(
                            MessageEvent(
                                resources.getString(R.string.order_meet_today_num),
                                todayOrderCount,
                                todayNewOrder
                            )
                        )
                }
            })
    }

    private fun updateTagCounts() {
        if(!RoomTagCountABTest.white()){
            return
        }
        binding.flowlayout.children.forEach {
            val meetEnum = it.tag as EnumMeetToday
            // Example: with 5 orders, 2 of them scanSigned, the signed tag reads "name(2)" and the
            // unsigned tag reads "name(3)". Each opposite pair adds up to allBeans.size.
            val count = when (meetEnum) {
                EnumMeetToday.meetSigned -> allBeans.count { order -> order.scanSigned }
                EnumMeetToday.meetUnSigned -> allBeans.count { order -> !order.scanSigned }
                EnumMeetToday.meetDiagnosed -> allBeans.count { order -> order.diagnosed }
                EnumMeetToday.meetUnDiagnosed -> allBeans.count { order -> !order.diagnosed }
                else -> 0
            }
            // Only TextView children get a label; a tag with no matching branch shows (0).
            if(it is TextView){
                it.text = "${meetEnum.meetName}(${count})"
            }
        }
    }

    private fun scrollToTargetOrder() {
        // targetOrderId is cleared once the order is found, so later reloads do not jump again. If
        // the order is absent from this result, the id stays set and is tried again on the next
        // load.
        if (!targetOrderId.isNullOrEmpty()) {
            visibleBeans.forEachIndexed { index, it ->
                if (it.orderId == targetOrderId) {
                    binding.recyclerView.layoutManager?.scrollToPosition(index)
                    targetOrderId = null
                }
            }
        }
    }

    private fun updateEmptyState() {
        if (visibleBeans.size == 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // Recorded on every non-empty update, including each search keystroke that has
            // matches.
            PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-less-display")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check avoids registering twice.
        // Unregistering waits for onDestroy, so events still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {
        // Only the get_single_order action reloads, using the current tag selection; other actions
        // are ignored.
        if (event.action == mContext.resources.getString(R.string.get_single_order)) {
            reload()
        }
    }

}
