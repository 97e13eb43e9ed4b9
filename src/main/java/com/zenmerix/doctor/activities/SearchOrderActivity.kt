/*
 * Shows a keyword search over prescription orders, with paged results and a search history that is
 * saved in shared preferences. On creation, initData loads the saved keywords and initView wires
 * up the list, the history chips and the search bar. A search entered by keyboard or by tapping a
 * chip resets the lastSortId cursor and calls requestPrescList. Results come back through
 * onSuccess, which checks the URL and routes QR-detail and recall responses to OrderMenuUtil.
 * Every other response is handled as a page of orders that either replaces the list or extends it.
 * The loading flag stops duplicate page requests and is cleared by onSuccess, onError or onFail.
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
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.TextView
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PatientPayAdapter
import com.zenmerix.doctor.databinding.ActivitySearchOrderBinding
import com.zenmerix.doctor.models.OrderList
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.OrderMenuUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.XLRouter
import com.zenmerix.im.model.HerbMenuBean
import com.zhy.http.okhttp.OkHttpUtils
import org.json.JSONObject
import com.zenmerix.doctor.utils.HerbMenuUtil

/**
 * @description 搜索订单
 *
 */

class SearchOrderActivity : BaseActivity(), AdapterView.OnItemClickListener, HerbMenuUtil.HerbMenuInterface {

    /**
     * Set in onCreate before initData and initView run, so it is null only before creation.
     */
    var  binding: ActivitySearchOrderBinding? =null
    /**
     * In-memory copy of the saved keywords, used to skip duplicates. It stays null if initData
     * found no preferences, and then performSearch saves no history.
     */
    var searchHistory: MutableList<String>? = null
    /**
     * Number of history slots written to preferences. Slot keys are TAG plus an index from 0, and
     * the count itself is stored under TAG plus "num".
     */
    var historyCount = 0
    var preferences: SharedPreferences? = null
    var dialogUtil: DialogUtil? = null
    var adapter: PatientPayAdapter? = null
    /**
     * Read from the "type" extra set by jumpIntent and passed unchanged to every list query.
     */
    var orderType: String? = null
    var lastFirstVisibleItem = 0
    var footerView: View? = null
    /**
     * True while a next-page request started by the scroll listener is pending, so further
     * scrolling to the end sends no second request.
     */
    var loading = false
    var menuUtil: OrderMenuUtil? = null
    val prescribedList: MutableList<Prescribed> = ArrayList()
    val gson: Gson = Gson()
    /**
     * Paging cursor. An empty value means the next response starts a fresh result list. Otherwise
     * it holds the sortId of the last loaded order and is sent to ask for the following page.
     */
    var lastSortId = ""
    override fun OnViewClick(v: View) {
        if (v.id == R.id.btn_clear) {
            if (dialogUtil == null) {
                // Built once and reused on later taps. Confirming clears all history and
                // cancelling does nothing.
                dialogUtil = DialogUtil(this, "确认删除", "确认删除全部搜索历史?",
                    "取消", "确认", { onClearConfirmed() }) { onClearCancelled() }
            }
            dialogUtil?.showCustomDialog()
        }
    }

    fun addHistoryView(text: String) {
        // Inflated with attachToRoot false so it can be added explicitly below; tapping the chip
        // searches its text again.
        val tv = LayoutInflater.from(this)
            .inflate(R.layout.history_item_search_order, binding?.flowLayout, false) as TextView
        tv.text = text
        tv.setOnClickListener { v: View? -> onHistoryItemClick(text, v) }
        binding?.flowLayout?.addView(tv)
    }

    private fun onHistoryItemClick(text: String, v: View?) {
        val editText = binding?.searchBar?.editTextSearch
        editText?.setText(text)
        editText?.setSelection(editText.length())
        // Resetting the cursor makes onSuccess clear old results. The keyword is not added to
        // history again because it already came from there.
        lastSortId = ""
        if (!TextUtils.isEmpty(text)) {
            requestPrescList(text)
            showProgressDialog()
        }
    }

    private fun onClearConfirmed() {
        clearHistory()
    }

    private fun onClearCancelled() {}
    /**
     * Takes the count from preferences rather than the field. A count of 3 removes keys TAG0, TAG1
     * and TAG2, then stores 0 with a synchronous commit. The chips, the in-memory list and the
     * history panel are cleared too, but only when preferences exist.
     */
    fun clearHistory() {
        if (preferences != null) {
            historyCount = preferences?.getInt(TAG + "num", 0)!!
            val editor = preferences?.edit()
            if (historyCount > 0) {
                var cnt = 0
                while (cnt < historyCount) {
                    editor?.remove(TAG + cnt++)
                }
            }
            editor?.putInt(TAG + "num", 0)?.commit()
            historyCount = 0
            binding?.flowLayout?.removeAllViews()
            searchHistory?.clear()
            binding?.layoutSearchHistory?.visibility = View.GONE
        }
    }

    fun performSearch() {
        // A new search always starts from the first page.
        lastSortId = ""
        val keyword = binding?.searchBar?.editTextSearch?.text.toString()
        if (!TextUtils.isEmpty(keyword)) {
            requestPrescList(keyword)
            showProgressDialog()
            // Only new keywords are appended. Repeating a search leaves the history order and slot
            // count unchanged.
            if (searchHistory != null && !searchHistory!!.contains(keyword)) {
                searchHistory!!.add(keyword)
                saveHistoryItem(keyword)
                addHistoryView(keyword)
            }
        }
    }

    override fun herbMenuClick(view: View?) {
        if (view == null) {
            return
        }
        // The tapped view must carry a HerbMenuBean tag. Unmatched optionIds are ignored.
        val herbMenuBean = view.tag as HerbMenuBean
        when (herbMenuBean.optionId) {
            "scanToBuy" -> {
                // The QR response returns through okHttpCallback and is handled in onSuccess under
                // the prescDetailQR URL.
                menuUtil?.sendQRCode(okHttpCallback)
            }
            "sendToWeChat" -> {
                menuUtil?.sendToWeChat()
            }
            "buyForPatient" -> {
                menuUtil?.buyForPatient()
            }
            "viewChat" -> {
                menuUtil?.viewChat()
            }
        }
    }

    /**
     * Rebuilds the history from slots 0 to count minus 1 and skips null or empty entries, so the
     * list can be shorter than historyCount.
     */
    fun initData() {
        preferences = SharedPreferencesUtil.getSharedPreferences(this)
        preferences?.let {
            historyCount = it.getInt(TAG + "num", 0)
            searchHistory = ArrayList()
            if (historyCount != 0 && historyCount > 0) {
                var cnt = 0
                while (cnt < historyCount) {
                    val str = it.getString(TAG + cnt++, "")
                    if (str != null && !TextUtils.isEmpty(str)) {
                        searchHistory?.add(str)
                    }
                }
            }
        }
    }

    /**
     * Needs initData to have run first, because it draws chips from searchHistory.
     */
    fun initView() {
        adapter = PatientPayAdapter(this, "order", prescribedList, this)
        binding?.listview?.setAdapter(adapter)
        binding?.listview?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Any change of the first visible row, for example from 0 to 1, hides the keyboard
                // and cursor and records the new row.
                if (Math.abs(firstVisibleItem - lastFirstVisibleItem) >= 1) {
                    hideInputMethod()
                    binding?.searchBar?.editTextSearch?.isCursorVisible = false
                    lastFirstVisibleItem = firstVisibleItem
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loading) {
                    // When scrolling stops on the last row, the next page is requested with the
                    // current text and cursor. Nothing is requested if the list is empty or the
                    // end footer is already shown.
                    if (view.lastVisiblePosition == view.count - 1) {
                        if (prescribedList.size == 0) {
                            return
                        }
                        if (binding?.listview?.footerViewsCount!! > 0) {
                            return
                        }
                        val key: String = binding?.searchBar?.editTextSearch?.text.toString()
                        requestPrescList(key)
                        loading = true
                    }
                }
            }
        })
        binding?.listview?.setOnItemClickListener(this)
        binding?.layoutSearchHistory?.visibility = View.GONE
        if (searchHistory != null && searchHistory?.size!! > 0) {
            for (s in searchHistory!!) {
                addHistoryView(s)
            }
            binding?.layoutSearchHistory?.visibility = View.VISIBLE
        }
        binding?.btnClear?.setOnClickListener(this)
        binding?.searchBar?.setOnButton {
            onBackClick()
        }
        binding?.searchBar?.editTextSearch?.setHint(getString(R.string.search_order))
        // Returns the handler's result, so only the search action is consumed.
        binding?.searchBar?.editTextSearch?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            onSearchEditorAction(v, actionId, event)
        }
        binding?.searchBar?.editTextSearch?.setOnClickListener { v: View -> onSearchBarClick(v) }
        binding?.searchBar?.editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding?.searchBar?.mInternalIvClear?.visibility = View.GONE
                } else {
                    binding?.searchBar?.mInternalIvClear?.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Clearing the text shows the history again if any exists and hides both the results
            // and the no-result layout.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    if (searchHistory != null) {
                        if (searchHistory?.size!! > 0) {
                            binding?.layoutSearchHistory?.visibility = View.VISIBLE
                        }
                    }
                    binding?.listview?.visibility = View.GONE
                    binding?.layoutNoResult?.visibility = View.GONE
                }
            }
        })
        val key = binding?.searchBar?.editTextSearch

        key?.isFocusable = true
        key?.isFocusableInTouchMode = true
        key?.requestFocus()
        // Opens the keyboard on entry, together with the focus requested above.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tv_recall -> {
                // An unselected recall view is ignored.
                if (view != null && !view.isSelected()) {
                    return
                }
                menuUtil?.recallDialog(view, okHttpCallback)
            }
            R.id.tv_diag_again -> {
                menuUtil?.goDiagAgain(view)
            }
            R.id.tv_more -> {
                menuUtil?.menuClickPage(view, this)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_search_order
    }

    /**
     * Binding must exist before initData and initView run. menuUtil is created last, so it is in
     * place before any menu tap can reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivitySearchOrderBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        orderType = intent.getStringExtra("type")
        initData()
        initView()
        menuUtil = OrderMenuUtil(this)
    }

    override fun onDestroy() {
        // Drops pending list requests tagged with the list path so their callbacks do not run
        // after destruction.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/presc/showPrescribedPage")
        super.onDestroy()
    }

    /**
     * Routes errors by URL substring. Any URL other than QR or recall counts as a failed list page
     * and re-enables paging.
     */
    override fun onError(responseObj: JSONObject?, urlAddr: String) {
        super.onError(responseObj, urlAddr)
        if (urlAddr.contains("v2p7/doctor/presc/prescDetailQR")) {
            menuUtil?.error()
        } else if (urlAddr.contains("v2/doctor/presc/recallDiagnosis")) {
            menuUtil?.error()
        } else {
            loading = false
        }
    }

    override fun onFail(urlAddr: String) {
        super.onFail(urlAddr)
        // Only a failed list request clears loading. Failures of menu requests leave it unchanged.
        if (urlAddr.contains("v2/doctor/presc/showPrescribedPage")) loading = false
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Positions past the data, such as the footer row, are ignored.
        if (position >= prescribedList.size) {
            return
        }
        val prescribed: Prescribed = prescribedList[position]
        // Orders with operationType "student" open by studentDiagnosisId. All others open the
        // order detail page.
        if (prescribed.operationType == "student") {
            XLRouter.goToUngenerated(
                prescribed.studentDiagnosisId,
                prescribed.patientId,
                "",
                this,
                "online"
            )
        } else {
            OrderDetailActivity.jumpIntent(
                "",
                this,
                prescribed.patientId,
                prescribed.photoPrescId,
                prescribed.diagnosisId
            )
        }
    }

    override fun onSuccess(responseObj: JSONObject, urlAddr: String) {
        super.onSuccess(responseObj, urlAddr)
        if (urlAddr.contains("v2p7/doctor/presc/prescDetailQR")) {
            val datas: JSONObject? = responseObj.optJSONObject("datas")
            menuUtil?.showQrDialog(datas)
        } else if (urlAddr.contains("v2/doctor/presc/recallDiagnosis")) {
            menuUtil?.recallOK()
        } else {
            loading = false
            val datas = responseObj.optJSONObject("datas")
            val orderList: OrderList = gson.fromJson(
                datas.toString(),
                OrderList::class.java
            )
            val list = orderList.prescribedList
            // Computed before the cursor moves, so it reflects whether this request started a new
            // search.
            val freshSearch = lastSortId == ""
            if (freshSearch) {
                prescribedList.clear()
                if (footerView != null) {
                    binding?.listview?.removeFooterView(footerView)
                }
            }
            // An empty page after earlier pages adds the end footer once, and that footer then
            // blocks further paging. An empty first page leaves the list empty, which shows the
            // no-result layout below.
            if (list == null || list.isEmpty()) {
                if (prescribedList.size != 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        footerView = LayoutInflater.from(this)
                            .inflate(R.layout.listview_footer_end, null)
                        if (binding?.listview?.footerViewsCount == 0) {
                            binding?.listview?.addFooterView(footerView)
                        }
                    }
                }
            } else {
                prescribedList.addAll(list)
                // Advances the cursor. A page whose last order has sortId "s20" makes the next
                // request send "s20".
                lastSortId = list[list.size - 1].sortId
                adapter?.notifyDataSetChanged()
            }
            binding?.layoutSearchHistory?.visibility = View.GONE
            if (prescribedList.size != 0) {
                // Only a fresh search jumps back to the top. Appended pages keep the scroll
                // position.
                if (freshSearch) {
                    scrollToTop()
                }
                binding?.listview?.visibility = View.VISIBLE
                binding?.layoutNoResult?.visibility = View.GONE
            } else {
                binding?.listview?.visibility = View.GONE
                binding?.layoutNoResult?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null keys are ignored. The keyword goes to the adapter's pattern before the query is sent,
     * and the cursor decides which page comes back.
     */
    fun requestPrescList(key: String?) {
        if (key == null) {
            return
        }
        adapter?.pattern = key
        DoctorAPI.queryPrescList(orderType, key, lastSortId, okHttpCallback)
    }

    fun scrollToTop() {
        binding?.listview?.setSelection(0)
        // Keeps the scroll listener's comparison in step with the jump to row 0.
        lastFirstVisibleItem = 0
    }

    /**
     * Writes to the next free slot. A count of 2 becomes 3 and the text goes to TAG2, saved
     * asynchronously with apply.
     */
    fun saveHistoryItem(text: String) {
        if (preferences != null) {
            val editor = preferences!!.edit()
            historyCount++
            editor.putInt(TAG + "num", historyCount)
            editor.putString(TAG + (historyCount - 1), text)
            editor.apply()
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the prefix of every history key in preferences.
         */
        val TAG: String = SearchOrderActivity::class.java.name
        /**
         * The type given here becomes orderType and filters every query made on this screen.
         */
        fun jumpIntent(context: Context, type: String?) {
            val intent = Intent(context, SearchOrderActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Only the IME search action runs a search and hides the keyboard. Other actions fall through
     * unhandled.
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            hideInputMethod()
            return true
        }
        return false
    }

    private fun onSearchBarClick(v: View) {
        // Shows again the cursor that the scroll listener hid.
        binding?.searchBar?.editTextSearch?.setCursorVisible(true)
    }

}
