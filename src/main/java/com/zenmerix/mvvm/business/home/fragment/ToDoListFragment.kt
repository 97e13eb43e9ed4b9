/*
 * One page of the to-do screen: the items of one tab for the day chosen in ToDoListActivity. A tap
 * on an item with an order id asks the server where it leads (todoClick with home = false and the
 * page's date) and opens that place; an item without one is only tracked.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.activities.AppointmentRecordActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.MeetListActivity
import com.zenmerix.doctor.activities.PendingConfirmActivity
import com.zenmerix.doctor.databinding.FragmentToDoListBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.mini.MiniRouter
import com.zenmerix.doctor.models.DutyInfo
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.bean.enumBean.EnumMeetToday
import com.zenmerix.mvp.bean.enumBean.EnumMeetType
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.home.adapter.ToDoListAdapter
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.TodoJumpBean
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel
import com.zenmerix.mvvm.business.servicesettings.activity.ServiceSettingsActivity
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.enumBean.EnumHomeServiceMenu

/**
 * Taps are not opened straight away: the page waits for the shared model's answer and then opens
 * the screen that matches the item's type.
 */
class ToDoListFragment : BaseFragment() {

    companion object {
        /**
         * addAll copies the items, so the caller's list can change later without touching this
         * page; resetData is the way to update it.
         */
        fun create(selectedDate: String?, data: MutableList<ItemBean>): ToDoListFragment {
            return ToDoListFragment().apply {
                this.selectedDate = selectedDate
                this.data.addAll(data)
            }
        }
    }

    lateinit var binding: FragmentToDoListBinding
    /**
     * Set only in onCreateView, which is why resetData checks it: the activity may hand over new
     * items before the view exists.
     */
    lateinit var adapter: ToDoListAdapter
    var selectedDate: String? = null
    /**
     * The adapter holds this very list, so it is only ever cleared and refilled in place, never
     * replaced.
     */
    val data = mutableListOf<ItemBean>()

    /**
     * The item last tapped, opened as it is when the server gives back no item.
     */
    var clickedItem: ItemBean? = null

    /**
     * Shared with ToDoListActivity, which loads the tabs through the same model.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(DoctorHospitalFragmentNewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentToDoListBinding.inflate(inflater, container, false)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = ToDoListAdapter(data)
        binding.rv.adapter = adapter
        // The position indexes data, the list the adapter was built on, so the item passed is the
        // row tapped.
        adapter.setOnItemClickListener { _, _, position -> onItemClick(data[position]) }
        // Decided here for the items at creation; resetData repeats it whenever the items change.
        updateEmptyView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model belongs to the activity, so LiveData can hand a new observer the last result
        // again; the clickedItem guard turns such a replay away.
        model.mToDoClickData.observe(viewLifecycleOwner) { state ->
            // Every page observes the shared model; only the page whose item was tapped answers.
            val item = clickedItem ?: return@observe
            // Cleared before anything opens, so a later or replayed result for the same tap does
            // nothing.
            clickedItem = null
            hideProgressDialog()
            // On success the server's item is opened if it sent one, else the tapped item. On
            // error the message is shown and the tapped item still opens. Any other state only
            // closes the dialog.
            when (state) {
                is StateBean.SuccessState<*> -> openItem((state.t as TodoJumpBean?)?.item ?: item)
                is StateBean.ErrorState<*> -> {
                    ToastUtil.showCenter(mContext, state.msg)
                    openItem(item)
                }
            }
        }
    }

    /**
     * Replaces the items when the activity reuses this page after a reload.
     */
    fun resetData(list: MutableList<ItemBean>) {
        data.clear()
        data.addAll(list)
        // Before onCreateView there is no adapter or binding; onCreateView then reads data, so the
        // new items show when the view is built.
        if (this::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
            updateEmptyView()
        }
    }

    private fun updateEmptyView() {
        binding.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        binding.rv.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onItemClick(item: ItemBean) {
        // Every tap is tracked, including taps that stop below for lack of an order id.
        HomeDataTrack.trackTodoClick(
            "待办事项列表页",
            item.backlogType,
            item.typeOfBacklogOrders,
            item.typeOfConsultationNotOpened,
            item.activityName,
            false
        )
        val orderId = item.orderId
        if (orderId.isNullOrEmpty()) return
        clickedItem = item
        showProgressDialog()
        model.todoClick(orderId, false, selectedDate)
    }

    private fun openItem(data: ItemBean) {
        // type chooses the screen, and an unknown type opens nothing. meetOrders and meetToday
        // differ only in the second argument, 2 or 0; both pass every status and the order id.
        // chatPage without a topic id does nothing. For setting, any jump type other than video or
        // phone opens the picture consultation settings.
        when (data.type) {
            "meetOrders" -> MeetListActivity.jumpIntent(
                mContext, 2, EnumMeetType.ALL.meetStatus, EnumMeetToday.ALL.meetStatus, data.orderId ?: ""
            )
            "meetToday" -> MeetListActivity.jumpIntent(
                mContext, 0, EnumMeetType.ALL.meetStatus, EnumMeetToday.ALL.meetStatus, data.orderId ?: ""
            )
            "appointment" -> openBookingList()
            "videoList" -> VideoOrderListActivity.jump(mContext, "1", false, false)
            "h5" -> {
                val url = data.url
                // The result of XLUtil.getParams(url) is appended to the url itself.
                if (!url.isNullOrEmpty()) BaseWebViewActivity.jumpIntent(mContext, url + XLUtil.getParams(url))
            }
            "mini" -> MiniRouter.goAnimationPage(data.url ?: "", mContext)
            "waiting" -> startActivity(Intent(mContext, PendingConfirmActivity::class.java))
            "chatPage" -> data.jumpParam?.topicId?.let { topicId ->
                TopicManager.getInstance(mContext).enterTopicById(mContext, topicId, "待办事项列表页")
            }
            "setting" -> when (data.jumpParam?.type) {
                "video" -> VideoSettingsActivity.open(mContext)
                "phone" -> ServiceSettingsActivity.open(mContext, EnumHomeServiceMenu.SettingPhoneConsult.name)
                else -> ServiceSettingsActivity.open(mContext, EnumHomeServiceMenu.SettingPictureConsult.name)
            }
        }
    }

    /**
     * The appointment list needs the organs the doctor sits in; none means nothing opens.
     */
    private fun openBookingList() {
        BeforeApi.beforeRequest(
            mContext, "GET", "v2p7/doctor/appointment/appointmentOrgan", null,
            Any::class.java, true, true, null
        ) {
            val gson = Gson()
            // getAsJsonArray returns null when the body has no organInfo, and the check below then
            // ends the request without opening anything.
            val organList = gson.toJsonTree(it).asJsonObject.getAsJsonArray("organInfo")
            if (organList == null || organList.size() == 0) return@beforeRequest
            // The token's type tells Gson the list's element class, which a plain List class could
            // not carry.
            val listBean: List<DutyInfo> =
                gson.fromJson(organList.toString(), DoctorHospitalFragmentNewBookingListToken().type)
            // The cast holds because Gson builds an ArrayList when asked for a List type.
            AppointmentRecordActivity.jumpIntent(
                mContext, AppointmentRecordActivity::class.java, listBean as java.util.ArrayList<DutyInfo>
            )
        }
    }
}
