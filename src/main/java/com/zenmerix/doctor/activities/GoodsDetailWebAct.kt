/*
 * Shows a commodity detail web page with a bottom bar and a bottom-sheet cart dialog, all editing
 * one cart list held per patient in CartSingle. Count changes reach the cart from the web page
 * through JSCallback, from the cart rows through CartAdapter, and from the digit keyboard opened
 * on a row. Each change ends in invalidatePage, which refreshes the adapter, the bottom bar and
 * the sheet's empty state. When the changed commodity is the one named in the page URL, its count
 * is passed back through updateCartCount. initCartUI must run before anything touches cartDialog
 * or cartAdapter, which is why initContentView calls it before binding the bottom bar and before
 * invalidatePage.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.CartAdapter
import com.zenmerix.doctor.databinding.ActivityGoodDetailWebBinding
import com.zenmerix.doctor.databinding.LayoutGuidanceSheetBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.PVUtil
import com.zenmerix.doctor.utils.XLKeyboard
import com.zenmerix.mvp.function.youzan.YouzanPresenter
import com.zenmerix.mvp.single.CartSingle
import androidx.recyclerview.widget.LinearLayoutManager

class GoodsDetailWebAct : BaseWebViewActivity() {

    private lateinit var binding: ActivityGoodDetailWebBinding
    lateinit var cartAdapter: CartAdapter
    /**
     * Maximum number of distinct commodities in the cart, read from the "limitSize" map entry; 0
     * turns the limit check off.
     */
    private var cartLimit = 0
    lateinit var cartDialog: DialogUtil

    /**
     * An empty id makes cartList return a fresh empty list on every call, so the cart neither
     * keeps nor shows any edits.
     */
    val patientId by lazy { fromMap["patientId"] as String? ?: "" }

    val referer = "商品详情页"
    val fromMap by lazy {
        intent.getSerializableExtra("map") as HashMap<String, Any>? ?: hashMapOf()
    }
    val toPatient by lazy {
        intent.getBooleanExtra("toPatient", false)
    }

    val presenter: YouzanPresenter by lazy { YouzanPresenter(this) }

    val source by lazy { intent.getStringExtra("source") ?: "" }

    /**
     * Filled by the commodityDetail callback in initContentView and parsed by trackShare when the
     * page sends request 34; until then it is empty.
     */
    var jsonStr = ""

    /**
     * Request 37 carries a commodity JSON with its new count from the page; request 34 triggers
     * share tracking.
     */
    override fun JSCallback(requestCode: Int, vararg obj: Any) {
        super.JSCallback(requestCode, *obj)
        when (requestCode) {
            37 -> {
                val data = (obj[0] as String)
                val commodity = gson.fromJson<Commodity>(data, Commodity::class.java)

                val index = cartList().indexOfFirst { it.commodityId == commodity.commodityId }
                // For a commodity already in the cart, a count of 0 removes it and any other count
                // replaces the stored one.
                if (index != -1) {
                    if (commodity.commodityCount == 0) {
                        cartList().removeAt(index)
                    } else {
                        cartList()[index].commodityCount = commodity.commodityCount
                    }
                } else {
                    if (commodity.commodityCount > 0) {
                        // Only new commodities hit the limit; with cartLimit 3 and 3 items
                        // present, the 4th is refused and 0 goes to updateCartCount.
                        if (cartLimit > 0 && cartList().size >= cartLimit) {
                            ToastUtil.t("指导单最多添加${cartLimit}个商品")
                            updateCartCount(0)
                            return
                        }
                        cartList().add(commodity)
                    }
                }
                invalidatePage()
            }
            34 -> {
                trackShare(jsonStr)
            }
        }
    }

    private fun handleItemClick(v: View) {
        // The bounds check drops clicks whose tag no longer points into the list, for example
        // after rows were removed.
        val position = v.tag as Int
        val list = cartList()
        if (!list.indices.contains(position)) {
            return
        }
        val item = list[position]
        when (v.id) {
            R.id.tv_buy_num -> {
                // Marks the row as edited, opens the keyboard bound to its count view, then pads
                // the list so the row can be scrolled into view.
                cartAdapter.editingIndex = position
                cartAdapter.notifyDataSetChanged()
                keyboard(item, v)
                addCartPadding(position)
            }
        }
    }

    /**
     * For rows from index 2 on, sets the list's bottom padding to the x220 dimension minus the
     * page bottom bar's measured height, then scrolls to the row; rows 0 and 1 change nothing.
     */
    fun addCartPadding(index: Int) {
        if (index < 2) {
            return
        }
        val dialogBtm = LayoutGuidanceSheetBinding.bind(cartDialog.layout)
        val height = binding.btm.measuredHeight
        dialogBtm.rcCart.setPadding(
            0, 0, 0,
            resources.getDimensionPixelOffset(R.dimen.x220) - height
        )
        dialogBtm.rcCart.smoothScrollToPosition(index)
    }

    private fun resetCartPadding() {
        val dialogBtm = LayoutGuidanceSheetBinding.bind(cartDialog.layout)
        dialogBtm.rcCart.setPadding(0, 0, 0, 0)
    }

    /**
     * Hides the page bottom bar when the cart is empty; otherwise shows it and lets it redraw from
     * the cart.
     */
    private fun updateBottomBar() {
        val size = cartList().size
        if (size == 0) {
            binding.btm.gone()
        } else {
            binding.btm.show()
            binding.btm.dataFloatBtm()
        }
    }

    fun trackFinish() {
        val ids = cartList().map { it.commodityId }
        PVUtil.trackFinish(referer, ids, cartList().size)
    }

    fun trackPop() {
        val ids = cartList().map { it.commodityId }
        PVUtil.trackPop(referer, ids, cartList().size)
    }

    fun initCartUI() {
        // Builds the dialog once; later calls to LayoutGuidanceSheetBinding.bind on its layout
        // reach these same views.
        cartDialog = DialogUtil(this@GoodsDetailWebAct, R.layout.layout_guidance_sheet)
        cartDialog.dialog.setCancelable(true)
        cartDialog.dialog.setCanceledOnTouchOutside(true)

        val dialogBtm = LayoutGuidanceSheetBinding.bind(cartDialog.layout)
        val lm = LinearLayoutManager(this)
        dialogBtm.rcCart.layoutManager = lm
        // The adapter shares the list returned by cartList. Its change callback gets a commodity
        // id and re-syncs the page count only when that id matches the URL's commodity, passing 0
        // if the item was removed.
        cartAdapter = CartAdapter(this, cartList(), ::handleItemClick) {
            refreshCart()
            if (it == getCommodityIdFromUrl()) {
                val index = cartList().indexOfFirst { i -> i.commodityId == it }
                if (index != -1) {
                    updateCartCount(cartList()[index].commodityCount)
                } else {
                    updateCartCount(0)
                }
            }
        }
        dialogBtm.rcCart.adapter = cartAdapter

        // The sheet's own bar sends the cart, or closes the sheet.
        dialogBtm.btm.setData(patientId,
            {
                goConfirmSend()
            }, {
                cartDialog.dismiss()
            })
    }

    /**
     * Each call looks up the list again, so every caller edits the same shared instance when
     * patientId is set.
     */
    fun cartList(): ArrayList<Commodity> {
        return if (patientId.isNotEmpty()) {
            CartSingle.instance.getCartList(patientId)
        } else {
            arrayListOf()
        }
    }

    fun goConfirmSend() {
        trackFinish()
        ConfirmSendAct.jumpIntent(this, toPatient, fromMap, referer, source)
    }

    override fun setLayout() {
        binding = ActivityGoodDetailWebBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun initContentView() {
        super.initContentView()
        (fromMap["limitSize"])?.let {
            cartLimit = it as Int
        }
        imgOption.show()

        initCartUI()

        // The page bar either sends the cart or tracks the popup and opens the sheet at 0.92 of
        // the screen, refreshing the page when the sheet closes.
        binding.btm.setData(patientId,
            {
                goConfirmSend()
            }, {
                trackPop()
                cartDialog.showBottomDialog(0.92) {
                    invalidatePage()
                }
            })

        invalidatePage()

        // 增加收藏按钮
        val commodityId = getCommodityIdFromUrl() ?: return

        // Runs only when the URL has a commodityId. The view's selected state holds the current
        // favourite state, so 0 is sent when it is already selected and 1 otherwise, and the icon
        // flips when the presenter calls back.
        imgOption.onClick {
            PVUtil.trackClick("收藏按钮")
            presenter.collectOperate(referer, commodityId, if (it.isSelected) 0 else 1) {
                updateCollectIcon(!it.isSelected)
            }
        }

        // 商品详情页查询是否已收藏商品
        presenter.commodityDetail(commodityId) { isCollect: Boolean, param: String ->
            updateCollectIcon(isCollect)
            jsonStr = param
        }
    }

    private fun getCommodityIdFromUrl(): String? {
        // Returns null when the page URL has no commodityId query parameter.
        return Uri.parse(mWebView.url).getQueryParameter("commodityId")
    }

    /**
     * Needs cartAdapter and cartDialog, so it is only valid after initCartUI.
     */
    fun invalidatePage() {
        cartAdapter.notifyDataSetChanged()
        updateBottomBar()
        refreshCart()
    }

    private fun updateCollectIcon(isCollect: Boolean) {
        if (isCollect) {
            imgOption.isSelected = true
            imgOption.setImageResource(R.drawable.ic_heart_big)
        } else {
            imgOption.isSelected = false
            imgOption.setImageResource(R.drawable.ic_heart_black)
        }
    }

    /**
     * The keyboard edits the count by appending or removing digits. The last callback runs
     * clean-up that the others leave undone, such as dropping zero counts and resetting padding.
     */
    fun keyboard(
        item: Commodity,
        view: View
    ) {
        XLKeyboard.showBoard(this, false, false, false, { key: String ->
            val cartItem = cartList().firstOrNull { item.commodityId == it.commodityId }
            val oldCount = cartItem?.commodityCount ?: 0
            // With no current count the key alone is used, so no leading zero appears: count 5
            // plus key 3 gives 53 and is stored, count 12 plus key 0 gives 120 and is refused, and
            // key 0 on an empty count gives 0 and is refused.
            val count = String.format(
                "%s%s",
                if (oldCount == 0) "" else oldCount.toString(), key
            )
            if (!TextUtils.isEmpty(count)) {
                val len = count.toInt()
                if (len > 99) {
                    ToastUtil.t("数量最多为99")
                    return@showBoard
                } else if (len == 0) {
                    ToastUtil.t("数量不可为0")
                    return@showBoard
                }
                val i = cartList().firstOrNull { it.commodityId == item.commodityId }
                i?.commodityCount = len
                (view as TextView).text = len.toString()
                invalidatePage()
            }
        }, {
            // Removes the last digit: 53 becomes 5, and 5 becomes an empty field with count 0,
            // which stays in the cart until the last callback removes it.
            val cartItem = cartList().firstOrNull { item.commodityId == it.commodityId }
            val oldCount = cartItem?.commodityCount ?: 0
            if (oldCount == 0) return@showBoard
            var count = oldCount.toString()
            count = count.substring(0, count.length - 1)
            var len = 0
            if (!TextUtils.isEmpty(count)) {
                len = count.toInt()
                (view as TextView).text = count
            } else {
                (view as TextView).text = ""
            }
            val model = cartList().firstOrNull { it.commodityId == item.commodityId }
            model?.commodityCount = len
            invalidatePage()
        }, null, {
            // Refuses with a toast while the edited item has no count; otherwise ends editing and
            // compacts the list in place so the adapter keeps the same list object.
            val  cartItem = cartList().firstOrNull { item.commodityId == it.commodityId }
            if ((cartItem?.commodityCount ?: 0) == 0) {
                ToastUtil.t("请输入数量")
                false
            } else {
                cartAdapter.cleanEdit()
                val zeroList = cartList().filter { it.commodityCount == 0 }
                if (zeroList.isNotEmpty()) {
                    val realList = cartList().filter { it.commodityCount != 0 }
                    cartList().clear()
                    cartList().addAll(realList)
                    invalidatePage()
                }
                true
            }
        }, null, {
            // Clears the edit mark, drops every zero-count item, passes the page commodity's count
            // back when it was the one edited, and removes the extra list padding.
            cartAdapter.cleanEdit()

            cartList().removeAll {
                it.commodityCount == 0
            }

            val m = cartList().firstOrNull { it.commodityId == item.commodityId }
            val commodityId = getCommodityIdFromUrl()
            if (item.commodityId == commodityId) {
                updateCartCount(m?.commodityCount ?: 0)
            }

            invalidatePage()

            resetCartPadding()

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override wraps the super call in trace begin and end calls so the timing
        // covers only the base class work.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()

        // Re-syncs the page's count from the cart on every resume, since another screen may have
        // changed the shared list; without a commodityId only the trace is closed.
        val commodityId = getCommodityIdFromUrl()
        if (commodityId == null) {
            LaunchManager.onTracePage(this, "page_onResume", false)
            PageManger.onTracePageEnd(this, "onResume", true)
            return
        }

        val index = cartList().indexOfFirst { it.commodityId == commodityId }
        if (index != -1) {
            updateCartCount(cartList()[index].commodityCount)
        } else {
            updateCartCount(0)
        }

        invalidatePage()

        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this, "onResume", true)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    /**
     * Switches the sheet between the list and its empty layout, then lets the sheet's bar redraw.
     */
    fun refreshCart() {
        val dialogBtm = LayoutGuidanceSheetBinding.bind(cartDialog.layout)
        if (cartList().size == 0) {
            dialogBtm.rcCart.gone()
            dialogBtm.layoutEmpty.show()
        } else {
            dialogBtm.rcCart.show()
            dialogBtm.layoutEmpty.gone()
        }
        dialogBtm.btm.dataFloatBtm()
    }

    fun trackShare(str: String) {
        // Gson returns null for the empty string, so nothing is tracked before the commodity
        // detail has loaded.
        val commodity = gson.fromJson(str, Commodity::class.java) ?: return
        val map = hashMapOf<String, Any>()
        map["send_click_area"] = referer
        map["product_poster_id"] = commodity.commodityId
        map["product_name_doc"] = commodity.title
        map["product_heat_value"] = commodity.recommendedValue
        map["product_price"] = commodity.price
        // Only the first tag is sent, and the key is left out when there are no tags.
        if (commodity.tags.isNotEmpty()) {
            map["product_label_share"] = commodity.tags[0]
        }
        map["product_referrals"] = commodity.referrals
        map["product_sort"] = ""
        PV.trackWith("share_product_send", map)
    }

    companion object {


        /**
         * An empty url starts nothing. Without a map the activity falls back to an empty map,
         * leaving patientId empty and the limit off.
         */
        fun jumpIntent(
            context: Context,
            url: String,
            toPatient: Boolean = false,
            source: String? = "",
            map: HashMap<String, Any>? = null
        ) {
            if (TextUtils.isEmpty(url)) return
            val intent = Intent(context, GoodsDetailWebAct::class.java)
            intent.putExtra("open_url", url)
            intent.putExtra("requestCode", 0)
            intent.putExtra("from", "")
            intent.putExtra("source", source)
            intent.putExtra("toPatient", toPatient)
            map?.let {
                intent.putExtra("map", map)
            }
            context.startActivity(intent)
        }
    }

}
