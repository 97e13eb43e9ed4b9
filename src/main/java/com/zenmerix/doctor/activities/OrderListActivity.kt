/*
 * Shows prescription orders as one PrescriptionFragment page per tab, with tabs built from a
 * server response. requestPrescList fires the request, and onSuccess parses the matching response
 * to rebuild the fragments, the ViewPager adapter and the custom tab views. Red-dot reminders are
 * cleared locally and reported to the server through clearUnpackedRemind, driven by page selection
 * counts, tab clicks and MsgCenter messages. The MsgCenter listener is registered in onCreate and
 * removed on finish and destroy. Errors from the reminder-clearing call are silenced.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActivityOrdersBinding
import com.zenmerix.doctor.databinding.LayoutTabPrescriptionBinding
import com.zenmerix.doctor.fragments.PrescriptionFragment
import com.zenmerix.doctor.models.OrderList
import com.zenmerix.doctor.models.PrescribedTab
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.single.ReportDataSingle
import org.json.JSONObject
import com.zenmerix.basemodule.utils.SpannableStringUtils

class OrderListActivity : BaseActivity() {

    private lateinit var msgListener: MsgListener
    /**
     * Holds one fragment per tab, in the same order as tabs. Message handlers and tab clicks index
     * into both lists with the same position.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Stays null until the first parsed response. Search and the "invisibility" handler both treat
     * null as "no tabs".
     */
    var tabs: List<PrescribedTab>? = null
    private var binding: ActivityOrdersBinding?=null
    val gson = Gson()
    /**
     * Throws if called before onCreate assigns the binding, which includes any message that
     * arrives earlier.
     */
    fun getBinding(): ActivityOrdersBinding {
        return binding!!
    }

    /**
     * Maps a tab position to how many times it has been selected, and decides which clear call to
     * send. A missing key means the tab has never been selected.
     */
    private val pageSelectCounts = HashMap<Int, Int>()

    private fun registerMsgListener() {
        // Every branch casts args by position, so senders must pass the exact types expected for
        // each tag.
        msgListener = MsgListener { msg, tag, args ->
            when(tag) {
                "updateTabRemind" -> {
                    // A remind count of 0 hides the red dot on every tab before the count is
                    // forwarded.
                    if (args[0] as Int == 0) {
                        val size = fragments.size
                        if (size > 0) {
                            for (index in 0 until size) {
                                clearTabRemind(index)
                            }
                        }
                    }
                    // Forwards the count to every page. This relies on every fragment being a
                    // PrescriptionFragment, which onSuccess guarantees.
                    val size =  fragments.size
                    if (size>0){
                        for (index in 0 until size){
                            (fragments[index] as PrescriptionFragment).updateRemindNum(args[0] as Int)
                        }
                    }
                }

                "invisibility" -> {
                    val type = args[0] as String
                    val invisibleNum = args[1] as Int
                    // Stays -1 when tabs are null or empty, or when no tab has the given type.
                    // clearTabRemind then does nothing, but the server clear is still sent.
                    var index = -1
                    if (!tabs.isNullOrEmpty()) {
                        index = tabs!!.indexOfFirst { it.type == type }
                    }
                    clearTabRemind(index)
                    clearUnpackedRemind(type, invisibleNum)
                }

                "UPDATE_TAB" -> {
                    // Updates only the label text and leaves the red dot alone. Each list index
                    // must already have a tab with a custom view, otherwise the !! throws.
                    val prescribedTabs = args[0] as List<PrescribedTab>?
                    prescribedTabs?.run {
                        for (index in indices) {
                            getBinding().tabLayoutPrescription.getTabAt(index)!!
                                .customView!!.findViewById<TextView>(R.id.tv_tab).text =
                                SpannableStringUtils.getBuilder(get(index).title)
                                    .setBold()
                                    .append("\n")
                                    .append(get(index).num.toString())
                                    .setProportion(0.93f)
                                    .create()
                        }
                    }
                }
            }

        }

        // Subscribes to exactly the three tags that the when block handles.
        MsgCenter.addListener(
            msgListener,
            "UPDATE_TAB",
            "updateTabRemind",
            "invisibility"
        )
    }

    override fun finish() {
        MsgCenter.remove(msgListener)
        super.finish()
    }

    override fun onDestroy() {
        MsgCenter.remove(msgListener)
        super.onDestroy()
    }

    fun initView() {
        getBinding().tvTitle.text = resources.getString(R.string.titlePrescription)

        getBinding().imgBack.setOnClickListener { onBackClick(it) }
        getBinding().imgSearch.setOnClickListener { onSearchClick(it) }

    }

    /**
     * Negative indexes are ignored. A valid index must have a tab with a custom view from
     * onSuccess.
     */
    fun clearTabRemind(index: Int) {
        if (index < 0) {
            return
        }
        getBinding().tabLayoutPrescription.getTabAt(index)!!
            .customView!!.findViewById<ImageView>(R.id.img_red).visibility = View.GONE
    }

    private fun requestPrescList() {
        // Sets the API type first, then builds a request id from the same key. The response comes
        // back through okHttpCallback into onSuccess or onError.
        ReportDataSingle.getInstance().apiType = "Statistic_showPrescList"
        DoctorAPI.showPrescList(
            ReportDataSingle.getInstance().getReqId("Statistic_showPrescList"),
            "Statistic_showPrescList", "", "", okHttpCallback
        )
        System.currentTimeMillis()
    }

    /**
     * Shares okHttpCallback with the list request, so failures are filtered by URL in onError.
     */
    fun clearUnpackedRemind(orderType: String?, remind: Int) {
        DoctorAPI.clearUnPackedRemind(
            orderType,
            remind,
            okHttpCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before initView and any getBinding call.
        binding = ActivityOrdersBinding.inflate(LayoutInflater.from(this))

        setContentView(getBinding().root)

        registerMsgListener()
        initView()
        requestPrescList()
        // The first page is shown without a selection event, so its count starts at 1. The next
        // time it is selected, it is treated as a second selection.
        pageSelectCounts[0] = 1
    }

    override fun getLayout(): Int {
        return R.layout.activity_orders
    }

    override fun onError(response: JSONObject?, url: String) {
        val clearRemind = "v2/doctor/presc/clearUnPackedRemind"
        // Failures of the reminder-clearing call are dropped without calling the base handler. All
        // other failures go through the base handler.
        if (url.contains(clearRemind)) {
            return;
        }
        super.onError(response, url)
    }

    override fun onResume() {
        super.onResume()
        ZhongYiBangUtil.jumpToDiagnosis(this)
    }

    override fun onSuccess(response: JSONObject?, url: String) {
        // The base class handles every response first. Only the prescribed-page URL is parsed
        // below.
        super.onSuccess(response, url)

        if (url.contains("v2/doctor/presc/showPrescribedPage")) {
            val result = gson.fromJson(
                response?.optJSONObject("datas").toString(),
                OrderList::class.java
            )
            // The tabs list comes from prescribedTabs in the "datas" object. Later code reads
            // positions from both tabs and result.prescribedTabs.
            tabs = result.prescribedTabs
            val prescribedTabs = tabs
            prescribedTabs?.run {
                // Clearing first keeps fragment positions aligned with the new tab list.
                fragments.clear()
                for (index in indices) {
                    // Only the first page gets the prescribed list from this response. The other
                    // pages receive null for it.
                    val prescriptionFragment: PrescriptionFragment = if (index == 0) {
                        PrescriptionFragment.newInstance(
                            get(index).type,
                            "order",
                            null,
                            result.prescribedList,
                            get(index).remindCount,
                        )
                    } else {
                        PrescriptionFragment.newInstance(
                            get(index).type,
                            "order",
                            null,
                            null,
                            get(index).remindCount
                        )
                    }
                    fragments.add(prescriptionFragment)
                }

                getBinding().viewPagerPrescription.adapter =
                    PrescriptionAdapter(supportFragmentManager, fragments)
                // Creates one tab per adapter page, which is why the getTabAt calls below find a
                // tab at every index.
                getBinding().tabLayoutPrescription.setupWithViewPager(getBinding().viewPagerPrescription)
                getBinding().viewPagerPrescription.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Example for tab 2: the first selection hides its dot and sends type with 0.
                    // The second hides all dots and sends 1. Later selections only hide its own
                    // dot.
                    override fun onPageSelected(position: Int) {
                        clearTabRemind(position)
                        pageSelectCounts[position] = pageSelectCounts[position]?.plus(1) ?: 1
                        if (pageSelectCounts[position] == 2) {
                            val size = fragments.size
                            if (size > 0) {
                                for (index in 0 until size) {
                                    clearTabRemind(index)
                                }
                            }
                        }
                        if (pageSelectCounts[position] == 1) {
                            clearUnpackedRemind(result.prescribedTabs[position].type, 0)
                        } else if (pageSelectCounts[position] == 2) {
                            clearUnpackedRemind(result.prescribedTabs[position].type, 1)
                        }
                    }

                })
                // Builds each custom tab label as the bold title, a newline, then the count at
                // 0.93 size. The red dot shows only when remindCount is above 0.
                for (index in indices) {
                    val tabViewBinding = LayoutTabPrescriptionBinding.inflate(layoutInflater)
                    tabViewBinding.tvTab.text = SpannableStringUtils.getBuilder(get(index).title)
                        .setBold()
                        .append("\n")
                        .append(get(index).num.toString())
                        .setProportion(0.93f)
                        .create()
                    tabViewBinding.imgRed.visibility =
                        if (result.prescribedTabs[index].remindCount > 0) View.VISIBLE else View.GONE
                    if (index == 0) {
                        tabViewBinding.root.isSelected = true
                    }

                    getBinding().tabLayoutPrescription.getTabAt(index)!!.apply {
                        customView = tabViewBinding.root
                        // Tags each custom view with its position. Clicks capture the index
                        // directly rather than reading the tag.
                        customView?.tag = index
                        customView!!.setOnClickListener {
                            onTabClick(index, result, tabViewBinding, it)
                        }
                    }
                }
                // Reports the first tab with 0, matching its seeded selection count of 1.
                clearUnpackedRemind(result.prescribedTabs[0].type, 0)
            }
        }
    }

    override fun OnViewClick(v: View) {

    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Searches using the type of the first tab whose custom view reports selected. If none is
     * selected, or tabs is null, nothing opens.
     */
    private fun onSearchClick(view: View?) {
        var orderType : String? =null
        tabs?.run {
            for (index in indices) {
                if (getBinding().tabLayoutPrescription.getTabAt(index)?.customView?.isSelected == true) {
                    orderType = get(index).type
                    SearchOrderActivity.jumpIntent(this@OrderListActivity,orderType)
                    return
                }
            }
        }
    }

    private fun onTabClick(
        index: Int,
        result: OrderList,
        tabViewBinding: LayoutTabPrescriptionBinding,
        view: View?
    ) {
        // A tab that has been selected at least once hides all dots, sends 1 and resets the page's
        // count to 0. A tab never selected skips all three. Both cases then hide this tab's dot
        // and select it.
        val tabCount = pageSelectCounts[index]
        if (tabCount != null) {
            val size = fragments.size
            if (size > 0) {
                for (i in 0 until size) {
                    clearTabRemind(i)
                }
            }
            clearUnpackedRemind(result.prescribedTabs[index].type, 1)
            (fragments[index] as PrescriptionFragment).updateRemindNum(0)
        }

        tabViewBinding.imgRed.visibility = View.GONE
        getBinding().tabLayoutPrescription.getTabAt(index)!!.select()
    }

    companion object {
        /** Opens the order list; index is the tab the caller means (0, the first, is shown). */
        fun jumpIntent(context: Context, index: Int) {
            context.startActivity(Intent(context, OrderListActivity::class.java).putExtra("index", index))
        }
    }
}
