/*
 * Shows the cart kept in CartSingle for one patient, lets the doctor change quantities with a
 * custom number keyboard, and sends or saves a guidance note. Intent extras supply fromMap,
 * patientId, referer and the origin source, and every cart read goes through cartList(). The send
 * button calls submitCart, which turns the cart into JSON and calls presenter.sendGuidance; on
 * success it closes the page and opens the patient's topic, and on failure it reloads the
 * commodity list. Both back paths call saveGuidanceAndExit, which saves through the presenter and
 * finishes in its callback.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.CartAdapter
import com.zenmerix.doctor.databinding.LayoutConfirmSendBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.models.GoodsMini
import com.zenmerix.doctor.models.YouzanGoodsV2
import com.zenmerix.doctor.utils.XLKeyboard
import com.zenmerix.doctor.widgets.TextWatcherImpl
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.youzan.YouzanPresenter
import com.zenmerix.mvp.single.CartSingle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import org.greenrobot.eventbus.EventBus

class ConfirmSendAct : BaseActivity() {

    companion object {
        /**
         * The map extra is added only when it is non-null, and fromMap reads it back as a
         * Serializable, so its values must also be serializable.
         */
        fun jumpIntent(context: Activity, toPatient: Boolean = false, map: HashMap<String, Any>? = null, referer: String, originSource: String?) {
            val intent = Intent(context, ConfirmSendAct::class.java)
            intent.putExtra("toPatient", toPatient)
            intent.putExtra("referer", referer)
            intent.putExtra("origin_source", originSource)
            map?.let { data ->
                intent.putExtra("map", data)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: LayoutConfirmSendBinding

    /**
     * Falls back to an empty map when no map extra was passed. Its entries are copied into every
     * request map, so they reach both sendGuidance and saveGuidance.
     */
    val fromMap by lazy {
        intent.getSerializableExtra("map") as HashMap<String, Any>? ?: hashMapOf<String, Any>()
    }

    /**
     * Empty when the map has no patientId, which makes cartList() return a fresh empty list.
     */
    val patientId by lazy {
        fromMap["patientId"] as String? ?: ""
    }

    val referer by lazy {
        intent.getStringExtra("referer").orEmpty()
    }
    private lateinit var cartAdapter: CartAdapter


    /**
     * Stays empty unless the cart has items at start. trackSendPatient compares the final text
     * with it.
     */
    var defaultReason = ""

    val presenter by lazy {
        YouzanPresenter(this)
    }

    val gson: Gson = Gson()

    private val mainScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutConfirmSendBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        trackConfirmationPage()
    }

    override fun onDestroy() {
        mainScope.cancel()
        super.onDestroy()
    }

    fun initView() {
        binding.btm.tvConfirm.text = "发给患者"
        binding.listview.layoutManager = LinearLayoutManager(this)
        // The adapter gets the quantity click handler and a callback that only refreshes the empty
        // state.
        cartAdapter = CartAdapter(this, cartList(), this::handleBuyNumClick) {
            refreshEmptyState()
        }
        binding.listview.adapter = cartAdapter
        binding.layoutBack.setOnClickListener(this)
        setupGuidanceInput()
        binding.btm.setData(patientId, {
            submitCart()
        })
        binding.btm.dataFloatBtm(true)
        // A single item with a recommendedDesc gets a prefix: desc "X" gives "该品X。根据您的情况，您可考虑使用".
        // Two or more items keep the plain sentence.
        if (cartList().size != 0) {
            //拼接默认开处方原因
            defaultReason = "根据您的情况，您可考虑使用"
            if (cartList().size <= 1) {
                cartList()[0].takeIf { !it.recommendedDesc.isNullOrEmpty() }?.let {
                    defaultReason = "该品${it.recommendedDesc}。根据您的情况，您可考虑使用"
                }
            }
            //自动填充默认开处方原因
            binding.header.etGuidance.setText(defaultReason)
            binding.header.etGuidance.requestFocus()
        }
    }

    /**
     * With an empty patientId a new list is built on each call, so clearing or adding to it
     * changes nothing later calls see.
     */
    fun cartList(): ArrayList<Commodity> {
        return if (!patientId.isEmpty()) CartSingle.getInstance().getCartList(patientId) else ArrayList()
    }

    private fun refreshEmptyState() {
        if (cartList().size == 0) {
            binding.listview.gone()
            binding.layoutEmpty.show()
        } else {
            binding.listview.show()
            binding.layoutEmpty.gone()
        }
        binding.btm.dataFloatBtm(true)
    }


    /**
     * The view tag must hold the row position as an Int. Positions outside the current cart return
     * without doing anything.
     */
    private fun handleBuyNumClick(v: View) {
        val pos = v.tag as Int
        if (!cartList().indices.contains(pos)) {
            return
        }
        val item = cartList()[pos]
        when (v.id) {
            R.id.tv_buy_num -> {
                // Scrolls only when moving to another row. Tapping the row already being edited
                // just reopens the keyboard.
                if (cartAdapter.editingIndex != pos) {
                    (binding.listview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, resources.getDimensionPixelOffset(R.dimen.x100))
                }
                cartAdapter.editingIndex = pos
                // Rebinds every row so that the old and the new editing row both redraw.
                cartAdapter.notifyDataSetChanged()
                keyboard(item, v)
            }
        }
    }

    /**
     * 顶部指导语
     */
    private fun setupGuidanceInput() {
        binding.header.etGuidance.text.toString().also {
            binding.header.tvNumLimit.text = "${it.length}/80"
        }
        // The filter caps input at 80 and the watcher below mirrors that cap in the counter.
        binding.header.etGuidance.filters = arrayOf<InputFilter>(InputFilterLength(this, 80, false, ""))
        binding.header.etGuidance.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterChanged(s: Editable) {
                s.toString().also { value ->
                    binding.header.tvNumLimit.text = "${value.length}/80"
                    // Grey while under 80 characters, and red once the cap is reached.
                    binding.header.tvNumLimit.setTextColor(Color.parseColor(if (value.length < 80) "#A9A9A9" else "#ED5736"))
                }
            }
        })
    }

    fun invalidatePage() {
        cartAdapter.notifyDataSetChanged()
        refreshEmptyState()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtil.setColor(this, ResKit.color(R.color.ffffeaea))
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Each key press appends its digit to the stored count and re-parses it. Count 7 plus key 3
     * gives 73. Count 12 plus key 5 gives 125, which is refused with a toast and leaves the count
     * unchanged.
     */
    fun keyboard(item: Commodity, v: View) {
        //键盘设置商品数量
        XLKeyboard.showBoard(this, false, false, false, {
            // 首先获取当前的输入数量
            val currentCount = cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount ?: 0
            // A zero count becomes an empty prefix, so the first digit replaces it instead of
            // making "0x". A lone 0 key parses to 0 and is refused.
            val buyCount = if (currentCount == 0) "" else currentCount.toString()
            // 拼接新的输入数量
            val count = buyCount + it
            if (!TextUtils.isEmpty(count)) {
                val num = Integer.parseInt(count)
                if (num > 99) {
                    //最大数量限制
                    ToastUtil.t("数量最多为99")
                    return@showBoard
                }
                if (num == 0) {
                    //数量不能为0
                    ToastUtil.t("数量不可为0")
                    return@showBoard
                }
                val commodityId = item.commodityId
                cartList().find { it.commodityId == commodityId }?.let { commodity ->
                    commodity.commodityCount = num
                }

                (v as TextView).text = num.toString()
                // 输入完成
                invalidatePage()
            }
        }, {
            // 删除最后一个输入的数字
            val currentCount = cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount ?: 0
            // Backspace drops the last digit: 45 becomes 4, and 7 becomes an empty label with
            // count 0. Nothing happens when the count is already 0.
            if (currentCount != 0) {
                val count = currentCount.toString().dropLast(1)
                if (!TextUtils.isEmpty(count)) {
                    val num = Integer.parseInt(count)
                    (v as TextView).text = count
                    val commodity = cartList().firstOrNull { it.commodityId == item.commodityId }
                    commodity?.commodityCount = num
                } else {
                    (v as TextView).text = ""
                    val commodity = cartList().find { it.commodityId == item.commodityId }
                    commodity?.commodityCount = 0
                }
                // 数据更新之后刷新页面
                invalidatePage()
            }
        }, null, {
            // 输入完成按钮
            var exit = true
            // 去除最新编辑框的编辑状态
            if ((cartList().firstOrNull { it.commodityId == item.commodityId }?.commodityCount ?: 0) == 0) {
                // On the done key the lambda yields false when the edited item still has no
                // quantity, and true otherwise.
                ToastUtil.t("请输入数量")
                exit = false
            } else {
                cartAdapter.cleanEdit()
                // Once the edited item has a quantity, every other row left at 0 is removed as
                // well, by rebuilding the cart in place.
                val commodities = cartList().filter { it.commodityCount == 0 }
                if (commodities.isNotEmpty()) {
                    // 去除掉数量为0的产品
                    val commodities = cartList().filter { it.commodityCount != 0 }
                    cartList().clear()
                    cartList().addAll(commodities)
                    invalidatePage()
                }
                exit = true
            }
            exit
        }, null, {
            // 清除未输入数量的商品
            cartAdapter.cleanEdit()
            // 去除掉数量为0的产品
            val itfAll: MutableIterator<Commodity> = cartList().iterator()
            // The final callback also removes zero-count items, using the iterator's remove so the
            // list is not changed under a running loop.
            while (itfAll.hasNext()) {
                val commodity = itfAll.next()
                if (commodity.commodityCount == 0) {
                    itfAll.remove()
                }
            }
            invalidatePage()
        })
    }

    /* ---------------------- 提交按钮功能 ------------------------ */
    private fun submitCart() {
        // Each commodity becomes an id and count pair, and Gson serializes the list into the goods
        // JSON.
        val goodMinis = ArrayList<GoodsMini>()
        for (commodity in cartList()) {
            goodMinis.add(GoodsMini(commodity.commodityId, commodity.commodityCount))
        }
        //埋点
        val list = arrayListOf<String>()
        goodMinis.forEach {
            list.add(it.commodityId)
        }
        // The tracking event fires before the request, so it is logged whether or not the send
        // succeeds.
        trackSendPatient(list)
        val goods = gson.toJson(goodMinis)
        val hashMapOf = hashMapOf<String, Any>()
        // Copies fromMap so that directionDesc and from are added to a new map and fromMap stays
        // unchanged.
        hashMapOf.putAll(fromMap)
        hashMapOf["directionDesc"] = binding.header.etGuidance.text.toString()
        hashMapOf["from"] = getOriginSource()
        presenter.sendGuidance(hashMapOf, goods) {
            if (it) {
                // Posts CLOSE_YOUZAN_LIST and finishes first, then opens the patient's topic only
                // if TopicManager finds one.
                EventBus.getDefault().post(MessageEvent("CLOSE_YOUZAN_LIST", ""))
                finish()

                val findTopicByPatientId = TopicManager.getInstance(this).getTopicByPatientId(patientId) ?: return@sendGuidance
                TopicManager.getInstance(this).enterTopicById(this, findTopicByPatientId.topicId, "已开处方-查看对话")
            } else {
                // On failure, fetches page 1 with up to 50 commodities using the same request map.
                // It then replaces the cart contents and the adapter's limit size with the result.
                mainScope.launch {
                    supervisorScope {
                        val asyncTask = async {
                            // 查询商品信息
                            presenter.listGuidanceCommodityV2(hashMapOf, 1, 50)
                        }
                        val youzanGoodsV2: YouzanGoodsV2 = asyncTask.await().data
                        val guidanceCommodities = youzanGoodsV2.guidanceCommodities
                        cartAdapter.limitSize = guidanceCommodities.commodityLimitSize
                        cartList().clear()
                        cartList().addAll(youzanGoodsV2.guidanceCommodities.commodities)
                        invalidatePage()
                        refreshEmptyState()
                    }
                }
            }
        }
    }

    /**
     * Maps the origin_source extra: "对话页-开指导单" gives "chat", "患者档案-开指导单" gives "contact", and null
     * or anything else gives "".
     */
    private fun getOriginSource(): String {
        // 拿到origin source
        val originSource = intent.getStringExtra("origin_source")
        val origin = when (originSource) {
            "对话页-开指导单" -> "chat"
            "患者档案-开指导单" -> "contact"
            else -> {
                ""
            }
        }
        return origin
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.layout_back) {
            saveGuidanceAndExit()
        }
    }

    /**
     * Consumes the back key so the activity is not finished here. Closing is left to the save
     * callback.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveGuidanceAndExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sends the same goods JSON as submitCart with the unchanged fromMap entries, without
     * directionDesc or from. The page closes only when the presenter invokes the callback.
     */
    private fun saveGuidanceAndExit() {
        val goodMinis = ArrayList<GoodsMini>()
        for (commodity in cartList()) {
            goodMinis.add(GoodsMini(commodity.commodityId, commodity.commodityCount))
        }
        val goods = gson.toJson(goodMinis)
        val hashMapOf = hashMapOf<String, Any>()
        hashMapOf.putAll(fromMap)
        presenter.saveGuidance(hashMapOf, goods) {
            finish()
        }
    }

    /**
     * if_reason_default is true when the text equals defaultReason. If the cart was empty at
     * start, defaultReason is "", so an empty note also counts as default.
     */
    private fun trackSendPatient(list: List<String>) {
        val hashMapOf = hashMapOf<String, Any>()
        hashMapOf["health_guide_click_area"] = referer
        hashMapOf["product_id"] = list
        hashMapOf["product_items_number"] = list.size
        binding.header.etGuidance.text.toString().also {
            hashMapOf["if_fill_reason"] = it.isNotEmpty()
            hashMapOf["if_reason_default"] = it == defaultReason
        }
        PV.trackWith("health_guide_send_patient", hashMapOf)
    }

    /**
     * Called once from onCreate with the referer extra as the click area.
     */
    private fun trackConfirmationPage() {
        val hashMapOf = hashMapOf<String, Any>()
        hashMapOf["pops_up_click_area"] = referer
        PV.trackWith("confirmation_page", hashMapOf)
    }
}
