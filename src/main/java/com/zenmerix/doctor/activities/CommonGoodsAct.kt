/*
 * Base screen for goods lists where the user shares a commodity, opens its detail page, and sets
 * purchase counts on a numeric keyboard, with a bottom-sheet cart for the current patient.
 * Subclasses supply the list view and the share container, and they override hooks such as
 * invalidatePage, addCartPadding and trackShare to redraw or track after changes. Every cart read
 * goes through cartList(), and rows in both the goods list and the sheet match cart entries by
 * commodityId. initCartUI must run before any cart click, keyboard confirm or close, or
 * refreshCart, because those touch the lateinit cartDialog and cartAdapter.
 */
package com.zenmerix.doctor.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.CartAdapter
import com.zenmerix.doctor.adapter.GoodsAdapter
import com.zenmerix.doctor.databinding.LayoutGuidanceSheetBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.PVUtil
import com.zenmerix.doctor.utils.XLKeyboard
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.function.youzan.YouzanPresenter
import com.zenmerix.mvp.processor.ShareProcessor
import com.zenmerix.mvp.single.CartSingle

abstract class CommonGoodsAct : ToolbarBaseActivity() {

    /**
     * Taken from the "map" extra, or an empty map when absent. The map is mutable: goodsAdpClick
     * writes limitSize into it, so later detail and confirm screens receive that key too.
     */
    val fromMap by lazy {
        intent.getSerializableExtra("map") as HashMap<String, Any>? ?: hashMapOf()

    }

    val toPatient by lazy {
        intent.getBooleanExtra("toPatient", false)
    }

    /**
     * An empty id makes cartList() hand back a fresh empty list, so the page then behaves as if
     * the cart were empty.
     */
    val patientId by lazy {
        (fromMap["patientId"] as String?) ?: ""
    }

    lateinit var adapter: GoodsAdapter
    val collectCateKey = "myCollection"
    val collectCateName = "我的收藏"

    /**
     * Indexed by the integer tag that list rows carry, so it must stay in step with what
     * GoodsAdapter shows.
     */
    val goodsList: ArrayList<Commodity> = ArrayList()
    var referer: String = ""
    val source: String by lazy {
        intent.getStringExtra("source") ?: ""
    }

    /**
     * Each call asks CartSingle again for this patient's list, and no list is cached in this
     * class.
     */
    fun cartList(): ArrayList<Commodity> {
        return if (!TextUtils.isEmpty(patientId)) CartSingle.getInstance().getCartList(patientId) else ArrayList()
    }

    val gson = Gson()
    val presenter by lazy {
        YouzanPresenter(this)
    }

    /**
     * Set only by initCartUI, and any cart method used before that throws on first access.
     */
    lateinit var cartDialog: DialogUtil
    lateinit var cartAdapter: CartAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override wraps its super call in begin and end trace calls, so the timing
        // covers only the base work.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this,"onStart",true)
        super.onStart()
        PageManger.onTracePageEnd(this,"onStart",true)
    }
    override fun onResume() {
        PageManger.onTracePageBegin(this,"onResume",true)
        super.onResume()
        PageManger.onTracePageEnd(this,"onResume",true)
        LaunchManager.onTracePage(this, "page_onResume", false)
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

    /**
     * Called after every count change from the keyboard, so a subclass can redraw totals and
     * badges.
     */
    open fun invalidatePage() {}

    open fun updateList() {

    }

    /**
     * The clicked view's tag is the row index, and a tag outside goodsList returns without doing
     * anything.
     */
    open fun goodsAdpClick(view: View) {
        val pos = view.tag as Int
        if (pos !in goodsList.indices) {
            return
        }
        val item = goodsList[pos]
        when (view.id) {
            R.id.img_share_goods -> {
                trackShare(item, item.cname ?: "")
                val skuId = item.commodityId
                val param = HashMap<String, Any?>()
                param["commodityId"] = skuId
                if (!TextUtils.isEmpty(item.cid)) {
                    param["categoryId"] = item.cid
                }
                // 分享埋点中的页面名称
                val pageName = when {
                    // Subclasses other than these two get an empty page name in share tracking.
                    this is YouzanGoodsAct -> "商品列表页（健康指导页）"
                    this is SearchGoodAct -> "搜索商品页"
                    else -> ""
                }
                ShareProcessor.share(
                    this,
                    "3",
                    getAlbumContainer(),
                    param,
                    param,
                    shareCallBack = { shareType ->
                        when (shareType) {
                            ShareFlavorEnum.CONTACT -> {
                                PVStore.save("VCO-homepage-shareDialog-addressBookSharePerTimes-click")
                                trackShareWay("通讯录患者", pageName)
                            }
                            ShareFlavorEnum.Wechat -> {
                                PVStore.save("VCO-homepage-shareDialog-wechatFriendsSharePerTimes-click")
                                trackShareWay("微信好友", pageName)
                            }
                            ShareFlavorEnum.Moment -> {
                                PVStore.save("VCO-homepage-shareDialog-wechatMomentsSharePerTimes-click")
                                trackShareWay("微信朋友圈", pageName)
                            }
                            ShareFlavorEnum.POSTER -> {
                                trackShareWay("生成海报", pageName)
                            }
                            else -> {}
                        }
                    },sendClickArea = pageName
                )
            }
            // Items without a detail URL are not clickable.
            R.id.layout_root -> {
                if (TextUtils.isEmpty(item.jumpH5Url)) {
                    return
                }
                // The detail URL carries operationType (1 when toPatient, else 0) and the item's
                // current cart count, which is 0 when the item is not in the cart.
                val url =
                    item.jumpH5Url + XLUtil.getParams(item.jumpH5Url) + "&operationType=${if (toPatient) 1 else 0}&commodityCount=${cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount ?: 0}"
                // An optional purchase limit stored on the row under tag3 is passed on to the
                // detail page through fromMap.
                view.getTag(R.id.tag3)?.also {
                    fromMap["limitSize"] = it as Int
                }
                GoodsDetailWebAct.jumpIntent(
                    this,
                    url,
                    toPatient,
                    source,
                    fromMap
                )
            }
            R.id.tv_buy_num -> {
                // The list scrolls only when a different row starts editing, and it places that
                // row at the dimension offset from the top so the keyboard does not cover it.
                if (adapter.editingIndex != pos) {
                    val mLayoutManager = getRcList().layoutManager as LinearLayoutManager
                    mLayoutManager.scrollToPositionWithOffset(
                        pos,
                        resources.getDimensionPixelOffset(R.dimen.x100)
                    )
                }
                adapter.editingIndex = pos
                adapter.notifyDataSetChanged()
                keyboard(item, view)
            }
        }
    }

    /**
     * Builds the cart sheet once, and must be called before any code that touches cartAdapter or
     * cartDialog. The adapter's refresh callback reruns refreshCart, and the bottom bar's two
     * actions confirm the send or close the sheet.
     */
    fun initCartUI() {
        cartDialog = DialogUtil(this, R.layout.layout_guidance_sheet)
        cartDialog.dialog.setCancelable(true)
        cartDialog.dialog.setCanceledOnTouchOutside(true)
        val binding = LayoutGuidanceSheetBinding.bind(cartDialog.layout)

        binding.rcCart.layoutManager = LinearLayoutManager(this)
        cartAdapter = CartAdapter(this, cartList(), { view ->
            onCartItemClick(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }, {
            refreshCart()
        })
        binding.rcCart.adapter = cartAdapter
        binding.btm.setData(patientId, {
            goConfirmSend()
        }, {
            cartDialog.dismiss()
        })
    }

    /**
     * Mirrors goodsAdpClick for sheet rows. The tag indexes cartList(), and editing a count also
     * asks the subclass for padding so the row stays above the keyboard.
     */
    fun onCartItemClick(view: View) {
        val pos = view.tag as Int
        if (pos !in cartList().indices) {
            return
        }
        val item = cartList()[pos]
        when (view.id) {
            R.id.tv_buy_num -> {
                cartAdapter.editingIndex = pos
                cartAdapter.notifyDataSetChanged()
                keyboard(item, view)
                addCartPadding(pos)
            }
        }
    }

    open fun addCartPadding(index: Int) {

    }

    fun goConfirmSend() {
        trackFinish()
        ConfirmSendAct.jumpIntent(this, toPatient, fromMap, referer, source)
    }


    /**
     * Routes keyboard input to the cart entry that shares item's commodityId. The typed text is
     * rebuilt from that entry's count, not from the view's text.
     */
    fun keyboard(item: Commodity, view: View) {
        XLKeyboard.showBoard(
            this,
            numCallback = { key ->
                val count =
                    (if ((cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount
                            ?: 0) == 0
                    ) {
                        ""
                    } else {
                        // A stored count of 0 starts from an empty string, so the first key
                        // replaces it: count 0 and key "3" gives "3". Count 12 and key "5" gives
                        // "125", which is over 99, so the toast shows and nothing changes.
                        cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount ?: 0
                    }).toString() + key
                if (!TextUtils.isEmpty(count)) {
                    // A key of "0" on an empty count gives 0, which is rejected below instead of
                    // stored.
                    val number = count.toInt()
                    when {
                        number > 99 -> {
                            ToastUtil.t("数量最多为99")
                        }
                        number == 0 -> {
                            ToastUtil.t("数量不可为0")
                        }
                        else -> {
                            val id = item.commodityId
                            // When the item is not in the cart, no count is stored, yet the view
                            // text still updates and the page is still invalidated.
                            cartList().firstOrNull { it.commodityId == id }?.let {
                                it.commodityCount = number
                            }
                            (view as TextView).text = count.toInt().toString()
                            invalidatePage()
                        }
                    }
                }
            },
            delCallback = {
                val count =
                    (cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount
                        ?: 0)
                if (count == 0) {
                    // Nothing to delete when the count is already 0.
                    return@showBoard
                }
                val subStr = count.toString().dropLast(1)
                var number = 0
                if (!TextUtils.isEmpty(subStr)) {
                    (view as TextView).text = subStr
                    // Backspace drops the last digit: 12 becomes 1. A single digit such as 5
                    // becomes empty, which stores 0 and clears the view.
                    number = subStr.toInt()
                } else {
                    (view as TextView).text = ""
                }
                cartList().firstOrNull { it.commodityId == item.commodityId }?.let {
                    it.commodityCount = number
                }
                invalidatePage()
            },
            submitCallback = {
                val count =
                    (cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount
                        ?: 0)
                if (count == 0) {
                    // Confirming with a zero count shows the toast and returns false.
                    ToastUtil.t("请输入数量")
                    false
                } else {
                    adapter.cleanEdit()
                    cartAdapter.cleanEdit()
                    // Entries that dropped to 0 during editing are removed before confirming. The
                    // list is filtered, cleared and refilled through separate cartList() calls.
                    if (cartList().any { it.commodityCount == 0 }) {
                        val l = cartList().filter { it.commodityCount != 0 }
                        cartList().clear()
                        cartList().addAll(l)
                        invalidatePage()
                    }
                    true
                }
            },
            dismissCallback = {
                adapter.cleanEdit()
                cartAdapter.cleanEdit()
                cartList().removeAll { it.commodityCount == 0 }
                invalidatePage()
                resetCartPadding()
            }
        )
    }

    /**
     * Undoes whatever padding addCartPadding added to the cart list when the keyboard closes.
     */
    fun resetCartPadding() {
        val binding = LayoutGuidanceSheetBinding.bind(cartDialog.layout)
        binding.rcCart.setPadding(0, 0, 0, 0)
    }

    /**
     * Swaps between the cart list and the empty layout according to the current cart size, then
     * refreshes the bottom bar.
     */
    fun refreshCart() {
        val binding = LayoutGuidanceSheetBinding.bind(cartDialog.layout)
        if (cartList().size == 0) {
            binding.rcCart.gone()
            binding.layoutEmpty.show()
        } else {
            binding.rcCart.show()
            binding.layoutEmpty.gone()
        }
        // Lets the bottom bar recompute its own display after the cart changed.
        binding.btm.dataFloatBtm()

    }

    /**
     * 分享时的埋点
     */
    fun trackShareWay(str: String,sendClickArea:String) {
        PVUtil.trackShareWay(str,sendClickArea)
    }

    /**
     * Reports the referer, the commodity ids in the cart and their count.
     */
    fun trackPop() {
        val skuCollection = cartList().map { it.commodityId }
        PVUtil.trackPop(referer, skuCollection, cartList().size)
    }

    fun trackClick(str: String) {
        PVUtil.trackClick(str)
    }

    /**
     * Sent just before opening the confirm screen, with the same cart snapshot as trackPop.
     */
    fun trackFinish() {
        val skuCollection = cartList().map { it.commodityId }
        PVUtil.trackFinish(referer, skuCollection, cartList().size)
    }

    /*
    *
    * 分享时的埋点
    * */
    open fun trackShare(item: Commodity, cateName: String){}

    /**
     * Container handed to the share dialog.
     */
    abstract fun getAlbumContainer(): ViewGroup

    /**
     * Its layout manager must be a LinearLayoutManager, because the buy-count click casts it to
     * scroll the edited row into view.
     */
    abstract fun getRcList(): RecyclerView
}
