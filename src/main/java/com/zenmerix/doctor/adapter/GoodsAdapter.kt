/*
 * Shows a searchable product list whose rows group under pinned headers and let the user build a
 * per-patient cart. Each bind reads the shared cart for patientId to fill a row's count field,
 * then wires plus and minus buttons that update that cart directly and call callback. Other row
 * taps go to the single listener, with the row position and the current limit stored as view tags.
 * editingIndex picks at most one row whose count field gets focus. updateButtons must run after
 * the count text is set, because it reads that text back.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemGoodsBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.views.PinnedHeaderListView.RVHeaderAdapter
import com.zenmerix.mvp.single.CartSingle

class GoodsAdapter constructor(
    val mContext: Context,
    val data: List<Commodity>,
    val patientId: String,
    var pattern: String = "",
    val listener: View.OnClickListener,
    val toPatient: Boolean,
    val callback: () -> Unit
) :
    RVHeaderAdapter<Commodity>() {
    /**
     * Most distinct products the cart may hold. It is read on every increase and copied into each
     * clickable view's tag3 when the row is bound.
     */
    var limitSize: Int = 0
    private val rmbStr by lazy {
        ResKit.s(R.string.rmbOnly)
    }
    private val redColor by lazy {
        ResKit.c(R.color.bg_red)
    }
    /**
     * -1 means no row is being edited, since no adapter position is negative.
     */
    private val  noEditingIndex = -1
    var editingIndex = noEditingIndex
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Rows with the same cname are grouped under one pinned header.
     */
    override fun getHeader(info: Commodity) = info.cname

    /**
     * Ids follow the position, so a row keeps its id only while the list order stays the same.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * listener finds the row through b.tag and reads the limit through tag3. Both are the values
     * at bind time, so a later limitSize change shows up only after a rebind.
     */
    fun bindClick(b: View, i: Int) {
        b.tag = i
        b.setTag(R.id.tag3, limitSize)
        b.onClick {
            listener.onClick(b)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * With an empty patientId, each call returns a new empty list. Additions are then lost, and
     * the limit check sees a size of 0.
     */
    fun cartList(): ArrayList<Commodity> = if (!TextUtils.isEmpty(patientId)) {
        CartSingle.getInstance().getCartList(patientId)
    } else {
        arrayListOf()
    }

    fun cleanEdit() {
        editingIndex = noEditingIndex
    }

    class ViewHolder(val viewBinding: ItemGoodsBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Works only from the displayed text. For example, "99" disables increase, and "" or "0"
     * removes decrease and makes the count invisible but still space-taking. The editing row keeps
     * both controls visible.
     */
    fun updateButtons(holder: ViewHolder, position: Int) {
        val num = holder.viewBinding.tvBuyNum.text.toString()
        holder.viewBinding.imgIncrease.isEnabled = num.isEmpty() || (num.toInt() != 99)
        holder.viewBinding.imgDecrease.let {
            if (editingIndex == position) {
                it.show()
            } else {
                if (num.isEmpty() || num.toInt() == 0) {
                    it.gone()
                } else {
                    it.show()
                }
            }
        }

        holder.viewBinding.tvBuyNum.let {
            if (editingIndex == position) {
                it.show()
            } else {
                if (num.isEmpty() || num.toInt() == 0) {
                    it.hide()
                } else {
                    it.show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // A commodityId equal to "empty" shows the placeholder layout and skips all the binding
        // below.
        val item = data[position]
        (holder as ViewHolder).let {
            if (item.commodityId == "empty") {
                holder.viewBinding.layoutEmpty.show()
                holder.viewBinding.layoutGood.gone()
            } else {
                holder.viewBinding.layoutEmpty.gone()
                holder.viewBinding.layoutGood.show()
                ImgLoadUtil.loadDefaultSquare(
                    application.applicationContext,
                    item.image, holder.viewBinding.imgPortrait
                )
                val title = item.title
                // With a search pattern, matches in the title are colored with redColor.
                holder.viewBinding.tvGoodsName.text =
                    if (TextUtils.isEmpty(pattern)) item.title else SpannableStringUtils.matcherSearchText(
                        redColor, title, pattern
                    )
                holder.viewBinding.tvRecommendTitle.text =
                    SpannableStringUtils.getBuilder("热度").append(item.recommendedValue.toString())
                        .setProportion(1.077f).create()
                //推荐
                holder.viewBinding.tvRecommendNum.text = XLUtil.genReferText(item.referrals)
                holder.viewBinding.tvInstructions.text = item.recommendedDesc
                holder.viewBinding.tvInstructions.showOrNot(item.recommendedDesc.isNotEmpty())
                if (item.tags.isNotEmpty()) {
                    holder.viewBinding.tvHotTag.text = item.tags[0]
                    holder.viewBinding.tvHotTag.show()
                } else {
                    holder.viewBinding.tvHotTag.gone()
                }

                // For example, "12.50" splits into "12" (bold, 1.35x) and "50" (bold). A price
                // with no dot is shown as one bold 1.35x span.
                if (item.price.contains(".")) {
                    val split = item.price.split(".")
                    //售价
                    holder.viewBinding.tvPrice.text =
                        SpannableStringUtils.getBuilder(rmbStr).setProportion(1.07f).append(" ")
                            .append(split[0]).setBold().setProportion(1.35f).append(".").append(split[1])
                            .setBold().create()
                } else {
                    //售价
                    holder.viewBinding.tvPrice.text =
                        SpannableStringUtils.getBuilder(rmbStr).setProportion(1.07f).append(" ")
                            .append(item.price).setBold().setProportion(1.35f).create()
                }

                // The count shown comes from the cart entry with the same commodityId, not from
                // item itself. It is 0 when the item is not in the cart.
                val buyNum = cartList().firstOrNull {
                    it.commodityId == item.commodityId
                }?.commodityCount ?: 0
                //购买数量
                holder.viewBinding.tvBuyNum.let {
                    if (buyNum == 0) {
                        it.setText("")
                    } else {
                        it.setText(buyNum.toString())
                        // Puts the cursor after the last digit.
                        it.setSelection(it.text.toString().length)
                    }

                    //消费触摸事件，抬起时只转发为点击
                    it.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            // Because the listener always returns true, the field never handles
                            // touches itself. A tap reaches it only as performClick, which runs
                            // the handler set by bindClick.
                            it.performClick()
                        }
                        true
                    }
                    // Keeps the soft keyboard from opening when the field gains focus.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.setShowSoftInputOnFocus(false)
                    }

                    if (position == editingIndex) {
                        // The 400 ms delay lets the focus request run after the row has been laid
                        // out. Every other row is made unfocusable so that only one field holds
                        // focus.
                        handler.postDelayed({
                            it.isFocusable = true
                            it.isFocusableInTouchMode = true
                            it.requestFocus()
                            it.setSelection(it.text.toString().length)
                        }, 400)
                    } else {
                        it.isFocusable = false
                        it.isFocusableInTouchMode = false
                        it.clearFocus()
                    }
                }

                holder.viewBinding.imgHeart.isSelected = item.collected
                //收藏
                bindClick(holder.viewBinding.imgHeart, position)
                //生成海报
                bindClick(holder.viewBinding.imgShareGoods, position)
                //购买数量
                bindClick(holder.viewBinding.tvBuyNum, position)
                //整布局
                bindClick(holder.viewBinding.layoutRoot, position)
                // Rows meant for a patient show the buy controls in place of the share button.
                if (toPatient) {
                    holder.viewBinding.imgShareGoods.gone()
                    holder.viewBinding.layoutBuy.show()
                } else {
                    holder.viewBinding.imgShareGoods.show()
                    holder.viewBinding.layoutBuy.gone()
                }

                //button更新
                updateButtons(holder, position)

                holder.viewBinding.imgIncrease.setOnClickListener {
                    val ids = cartList().map { it.commodityId }
                    // An item already in the cart can always be raised. A new item is allowed only
                    // while the cart has fewer than limitSize entries. For example, with a limit
                    // of 5 and 5 items in the cart, a sixth item only shows the toast.
                    if (ids.contains(item.commodityId) || cartList().size < limitSize) {
                        val num = holder.viewBinding.tvBuyNum.text.toString()
                        val i = if (num.isEmpty()) 0 else num.toInt()
                        // 99 is the highest count allowed. This matches the check in
                        // updateButtons.
                        if (i == 99) return@setOnClickListener
                        holder.viewBinding.tvBuyNum.setText((i + 1).toString())
                        // Updates the existing cart entry. If there is none, it sets the count on
                        // item and adds item itself to the cart.
                        cartList().firstOrNull { cartItem ->
                            cartItem.commodityId == item.commodityId
                        }?.apply {
                            commodityCount = i + 1
                        } ?: let {
                            item.commodityCount = i + 1
                            cartList().add(item)
                        }
                        callback()
                    } else {
                        ToastUtil.t("指导单最多添加${limitSize}个商品")
                    }
                }
                holder.viewBinding.imgDecrease.setOnClickListener {
                    val num = holder.viewBinding.tvBuyNum.text.toString()
                    if (num.isEmpty() || num.toInt() == 0) {
                        return@setOnClickListener
                    }
                    val i = num.toInt()
                    // The text is updated before the cart, and updateButtons is not called here.
                    // Button visibility changes only on the next bind.
                    holder.viewBinding.tvBuyNum.setText((i - 1).toString())
                    // When the count reaches zero, the entry is removed instead of being stored
                    // with a count of 0.
                    if ((i - 1) == 0) {
                        val removeId = cartList().indexOfFirst { cartItem ->
                            cartItem.commodityId == item.commodityId
                        }
                        if (removeId != -1) {
                            cartList().removeAt(removeId)
                        }
                    } else {
                        cartList().firstOrNull { cartItem ->
                            cartItem.commodityId == item.commodityId
                        }?.apply {
                            commodityCount = i - 1
                        } ?: let {
                            item.commodityCount = i - 1
                            cartList().add(item)
                        }
                    }

                    // Runs after every cart change, so the caller can refresh totals or rebind
                    // rows.
                    callback()
                }
            }
        }
    }

    /**
     * Counts placeholder rows too, since they are entries in data.
     */
    override fun getItemCount() = data.size
}
