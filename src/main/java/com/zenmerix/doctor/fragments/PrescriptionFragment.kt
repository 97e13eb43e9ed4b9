/*
 * Shows a pageable list of prescriptions in a ListView, seeded from the arguments or fetched from
 * one of two paging endpoints chosen by `from`. loadPrescriptions sends a request with lastSortId
 * as the cursor and sets requesting. onSuccess, onError and onFail branch on a substring of the
 * request URL, clear requesting, append rows and move the cursor, or add an end footer when a page
 * comes back empty. An empty lastSortId marks the first page: success on it replaces the list and
 * failure on it shows the retry view. Menu actions go to OrderMenuUtil, whose QR and recall
 * replies return through the same callbacks.
 */
package com.zenmerix.doctor.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.OrderDetailActivity
import com.zenmerix.doctor.adapter.PatientPayAdapter
import com.zenmerix.doctor.databinding.FragmentPrescriptionBinding
import com.zenmerix.doctor.models.OrderList
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.utils.OrderMenuUtil
import com.zenmerix.doctor.utils.XLRouter
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.single.ReportDataSingle
import org.json.JSONObject
import com.zenmerix.doctor.utils.HerbMenuUtil.HerbMenuInterface

class PrescriptionFragment : BaseFragment(), AdapterView.OnItemClickListener, HerbMenuInterface {
    var binding: FragmentPrescriptionBinding? = null
    /**
     * Last value passed to setUserVisibleHint; it gates loadIfVisible and the "invisibility"
     * broadcast.
     */
    var userVisible = false
    var type: String? = null
    var msgListener: MsgListener? = null
    /**
     * True from sending a list request until onSuccess, onError or onFail handles its URL; while
     * set, loadPrescriptions returns early and scroll paging is skipped.
     */
    var requesting = false
    /**
     * Set only on the FROM_ORDER path and reported with the end times in onSuccess.
     */
    var requestStartTime: Long = 0
    var menuUtil: OrderMenuUtil? = null
    /**
     * Counts how many times the fragment became visible; clearRedPoint acts only when it is
     * exactly 2.
     */
    var visibleCount = 0
    /**
     * Pending reminder count, taken from the arguments, decremented per reminded row that is
     * opened and overwritten by updateRemindNum.
     */
    var remindCount = 0
    val gson = Gson()

    /**
     * 当前页面已经加载的全部处方单列表
     */
    val prescribedList = ArrayList<Prescribed>()

    /**
     * 分页查询标记，最后一条的排序值
     */
    var lastSortId = ""
    /**
     * FROM_ORDER or FROM_SECRET_ORDER pick the endpoint; with any other value loadPrescriptions
     * sends nothing.
     */
    var from = ""
    var secretId: String = ""
    /**
     * Footer added after an empty page, kept so resetAndLoad can remove it; while any footer
     * exists, scroll paging stops.
     */
    private var endFooter: View? = null
    /**
     * Lazy so the adapter is built on first use in onCreateView, when mContext is set; it shares
     * prescribedList, so list changes appear after notifyDataSetChanged.
     */
    val adapterLazy = lazy { PatientPayAdapter(mContext, from, prescribedList, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getString(ARG_PARAM1)
            val data = arguments.getParcelableArrayList<Prescribed>(PARAM_DATA)
            from = arguments.getString(ARG_FROM) ?: ""
            secretId = arguments.getString(PARAM_SECRET_ID) ?: ""
            remindCount = arguments.getInt(ARG_REMIND_COUNT)
            // Seeded rows make loadIfEmpty skip the first request.
            if (data != null && data.isNotEmpty()) {
                prescribedList.addAll(data)
            }
        }
    }

    val adapter: PatientPayAdapter
        get() = adapterLazy.value
    /**
     * Non-null only between onCreateView and onDestroyView; network callbacks use `binding`
     * instead because they can arrive after the view is gone.
     */
    val _binding: FragmentPrescriptionBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrescriptionBinding.inflate(inflater, container, false)
        // Kept in a field so onDestroyView removes the same instance it registered.
        msgListener = MsgListener { o: Any?, s: String?, os: Array<Any?>? ->
            onMsgReceived(
                o,
                s,
                os
            )
        }
        MsgCenter.addListener(msgListener, "UPDATE_ORDER_LIST")
        menuUtil = OrderMenuUtil(mContext)
        // The cursor continues after the seeded rows, so if they end with sortId "X" the first
        // scroll load asks for the page after "X".
        if (prescribedList.isNotEmpty()) {
            lastSortId = prescribedList[prescribedList.size - 1].sortId
        }
        _binding.listPrescription.adapter = adapter
        _binding.listPrescription.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Loads the next page only when scrolling stops with the last row visible, nothing
                // is in flight and no end footer is present.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState && !requesting
                    && view.lastVisiblePosition == view.count - 1 && _binding.listPrescription.footerViewsCount <= 0
                ) {
                    loadPrescriptions()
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
        _binding.listPrescription.onItemClickListener = this
        _binding.listPrescription.adapter = adapter
        _binding.listPrescription.onItemClickListener = this
        _binding.listPrescription.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState && !requesting
                    && view.lastVisiblePosition == view.count - 1 && _binding.listPrescription.footerViewsCount <= 0
                ) {
                    loadPrescriptions()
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
        _binding.layoutEmpty.layout2.setOnClickListener { view -> onEmptyRetryClick(view) }
        // Covers a fragment already marked visible before its view existed.
        loadIfVisible()
        return _binding.root
    }

    private fun onEmptyRetryClick(view: View) {
        loadPrescriptions()
    }

    override fun onDestroyView() {
        if (msgListener != null) {
            MsgCenter.remove(msgListener)
            msgListener = null
        }
        // Later callbacks test `binding` and skip view work once it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onError(json: JSONObject, url: String) {
        super.onError(json, url)
        // The QR and recall requests share stringCallback, so their errors go to menuUtil only and
        // leave requesting and the empty view alone.
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            menuUtil?.error()
        } else if (url.contains("v2/doctor/presc/recallDiagnosis")) {
            menuUtil?.error()
        } else {
            // Any other URL is treated as a list request.
            requesting = false
            // The retry view appears only when no page has loaded yet; a failed later page keeps
            // the rows already shown.
            if (lastSortId == "") {
                binding?.layoutEmpty?.layout2?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same URL branching as onError, for requests that returned no JSON.
     */
    override fun onFail(url: String) {
        super.onFail(url)
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            menuUtil?.error()
        } else if (url.contains("v2/doctor/presc/recallDiagnosis")) {
            menuUtil?.error()
        } else {
            requesting = false
            if (lastSortId == "") {
                binding?.layoutEmpty?.layout2?.visibility = View.VISIBLE
            }
        }
    }

    override fun onSuccess(json: JSONObject, url: String) {
        // Captured before super.onSuccess so the report separates response arrival from processing
        // time.
        val requestEndTime = System.currentTimeMillis()
        super.onSuccess(json, url)
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            val datas = json.optJSONObject("datas")
            menuUtil?.showQrDialog(datas)
        } else if (url.contains("v2/doctor/presc/recallDiagnosis")) {
            menuUtil?.recallOK()
        } else if (url.contains("v2/doctor/presc/showPrescribedPage")) {
            requesting = false
            (binding ?: return).layoutEmpty.layout2.visibility = View.GONE
            val datas = json.optJSONObject("datas")
            val orderList = gson.fromJson(datas.toString(), OrderList::class.java)
            // An empty cursor means first page or reset, so the new page replaces the old rows
            // instead of appending.
            if (lastSortId == "") {
                prescribedList.clear()
            }
            val newItems = orderList.prescribedList
            if (newItems.isNotEmpty()) {
                // A page ending with sortId "17" makes the next request send "17".
                lastSortId = newItems.last().sortId
                prescribedList.addAll(newItems)
            } else {
                // An empty page marks the end, and the footer then blocks further scroll loads.
                addEndFooter()
            }
            MsgCenter.fireNull("UPDATE_TAB", orderList.prescribedTabs)
            adapter.notifyDataSetChanged()
            // Reports request start, response arrival and end of processing under the list
            // statistic key.
            ReportDataSingle.getInstance().reportData(
                mContext,
                requestStartTime,
                requestEndTime,
                System.currentTimeMillis(),
                "Statistic_showPrescList"
            )
        } else if (url.contains("v4p0/doctor/secretPresc/paidOrderList")) {
            requesting = false
            (binding ?: return).layoutEmpty.layout2.visibility = View.GONE
            val array = json.optJSONArray("datas")
            val itemType = object : TypeToken<ArrayList<Prescribed>>() {
            }.type
            // A missing array is parsed from an empty string; if that yields null, the list and
            // footer are left as they were.
            val datalist = gson.fromJson<ArrayList<Prescribed>>((array ?: "").toString(), itemType)
            if (datalist != null) {
                if (lastSortId == "") {
                    prescribedList.clear()
                }
                if (datalist.isNotEmpty()) {
                    lastSortId = datalist.last().sortId
                    prescribedList.addAll(datalist)
                } else {
                    addEndFooter()
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun addEndFooter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val footer = LayoutInflater.from(mContext).inflate(R.layout.listview_footer_end, null)
            // Adds at most one footer, however many empty pages arrive.
            if (_binding.listPrescription.footerViewsCount == 0) {
                _binding.listPrescription.addFooterView(footer)
                endFooter = footer
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Broadcast only on a visible-to-hidden change while reminders are pending, with the tab
        // type and 0.
        if (userVisible && remindCount > 0 && !isVisibleToUser) {
            MsgCenter.fireNull("invisibility", type ?: "", 0)
        }
        userVisible = isVisibleToUser
        if (isVisibleToUser) {
            // Each time it becomes visible the count rises, an empty list is loaded and
            // clearRedPoint is checked.
            visibleCount = visibleCount + 1
            loadIfVisible()
            clearRedPoint()
        }
    }

    fun clearRedPoint() {
        // On the first showing the reminder flags stay; on the second they are cleared; later
        // showings do nothing here.
        if (visibleCount == 2) {
            prescribedList.forEach { prescribed ->
                prescribed.unPackedRemind = (false)
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun loadIfVisible() {
        if (userVisible) {
            loadIfEmpty()
        }
    }

    fun loadIfEmpty() {
        if (prescribedList.isEmpty()) {
            loadPrescriptions()
        }
    }

    /**
     * The order path needs a non-empty type, while the secret path sends secretId as it is.
     */
    fun loadPrescriptions() {
        if (requesting) return
        if (from == FROM_ORDER) {
            if (type == null || TextUtils.isEmpty(type)) return
            ReportDataSingle.getInstance().setApiType("Statistic_showPrescList")
            DoctorAPI.showPrescList(
                ReportDataSingle.getInstance().getReqId("Statistic_showPrescList"),
                "Statistic_showPrescList", type, lastSortId, stringCallback
            )
            requestStartTime = System.currentTimeMillis()
            showProgressDialog()
            requesting = true
        } else if (from == FROM_SECRET_ORDER) {
            DoctorAPI.secretPaidOrderList(secretId, lastSortId, stringCallback)
            showProgressDialog()
            requesting = true
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Positions at or past the list size belong to the footer and are ignored.
        if (position >= prescribedList.size) {
            return
        }
        val prescribe = prescribedList[position]
        // Student rows open the ungenerated view by studentDiagnosisId; all others open order
        // detail.
        if (prescribe.operationType == "student") {
            XLRouter.goToUngenerated(prescribe.studentDiagnosisId, prescribe.patientId, "", mContext, "online")
        } else {
            OrderDetailActivity.jumpIntent(
                "",
                mContext,
                prescribe.patientId,
                prescribe.photoPrescId,
                prescribe.diagnosisId
            )
        }
        // A row's reminder is cleared once, and the decremented count is broadcast for the tab
        // badge.
        if (prescribe.unPackedRemind) {
            prescribe.unPackedRemind = (false)
            adapter.notifyDataSetChanged()
            val remindCount = --this.remindCount
            MsgCenter.fireNull("updateTabRemind", remindCount)
        }
    }

    fun updateRemindNum(remindCount: Int) {
        this.remindCount = remindCount
        // Flags are cleared only when the count reaches 0 and some row still shows one, which
        // avoids a needless refresh.
        if (remindCount == 0 && prescribedList.any { it.unPackedRemind }) {
            prescribedList.forEach { it.unPackedRemind = (false) }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(button: View?) {
        super.onClick(button)
        when (button?.id) {
            R.id.tv_recall -> {
                // Recall runs only when the button is in its selected state.
                if (button.isSelected) {
                    menuUtil?.recallDialog(button, stringCallback)
                }
            }

            R.id.tv_more -> {
                menuUtil?.menuClickPage(button, this)
            }

            R.id.tv_diag_again -> {
                menuUtil?.goDiagAgain(button)
            }
        }
    }

    private fun onMsgReceived(sender: Any?, id: String?, args: Array<Any?>?) {
        if (id == "UPDATE_ORDER_LIST") {
            // A Handler made here posts to the current thread's looper; the reload runs 500 ms
            // later.
            val handler = Handler()
            handler.postDelayed({ resetAndLoad() }, 500)
        }
    }

    fun resetAndLoad() {
        // Clearing the cursor makes the next success replace the list, and removing the footer
        // lets scroll paging resume.
        lastSortId = ""
        endFooter?.let { binding?.listPrescription?.removeFooterView(it) }
        endFooter = null
        loadPrescriptions()
    }

    override fun herbMenuClick(view: View?) {
        view ?: return
        // The view's tag must be a HerbMenuBean; unknown or null option ids do nothing.
        val optionId = (view.tag as HerbMenuBean).optionId
        optionId?.let {
            when (it) {
                "buyForPatient" -> menuUtil?.buyForPatient()
                "viewChat" -> menuUtil?.viewChat()
                "sendToWeChat" -> menuUtil?.sendToWeChat()
                "scanToBuy" -> menuUtil?.sendQRCode(stringCallback)
                else -> {}
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "type"
        private const val ARG_FROM = "from"
        private const val ARG_REMIND_COUNT = "remindCount"
        const val FROM_ORDER: String = "order"
        const val FROM_SECRET_ORDER: String = "secretOrder"
        const val PARAM_DATA: String = "data"
        const val PARAM_SECRET_ID: String = "secretId"

        /**
         * @return A new instance of fragment PrescriptionFragment.
         */
        fun newInstance(type: String?, from: String, secretId: String? = "", prescribedList: ArrayList<Prescribed>? = ArrayList(), remindCount: Int = 0): PrescriptionFragment {
            // A null prescribedList is stored as is, and onCreate then adds no rows.
            val fragment = PrescriptionFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, type)
            args.putString(ARG_FROM, from)
            args.putString(PARAM_SECRET_ID, secretId)
            args.putInt(ARG_REMIND_COUNT, remindCount)
            args.putParcelableArrayList(PARAM_DATA, prescribedList)
            fragment.arguments = args
            return fragment
        }
    }
}
