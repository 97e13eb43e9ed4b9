/*
 * Bottom cart bar that shows how many commodities the shared cart holds for one patient and their
 * total price, and passes clicks back to its caller. setData stores the patient id and two
 * callbacks, then calls dataFloatBtm, which reads the list from CartSingle again and rebinds every
 * view. Nothing here watches the cart, so the caller must call dataFloatBtm again after the cart
 * changes. An empty cart disables confirm and shows 0.00.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.databinding.LayoutBtmCartBinding
import com.zenmerix.doctor.models.Commodity
import com.zenmerix.mvp.single.CartSingle
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

/**简化的 购物车
 * 1.接口数据的 显示与格式转化
 * 2.点击行为实际由外部集成（获取数据、确认、跳转）
 */

class XLCart@JvmOverloads constructor(context: Context, attrs: AttributeSet?   = null, defStyleAttr: Int  = 0) :
    RelativeLayout(context, attrs, defStyleAttr)  {
    /**
     * Inflated in init with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    var  binding: LayoutBtmCartBinding
    var confirmCallback : (()->Unit)? = null
    var leftCallback : (()->Unit)? = null
    /**
     * Key for the cart lookup; stays empty until setData runs.
     */
    var patientId = ""
    init {
        binding = LayoutBtmCartBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Fetches the list from the singleton on every call, so each use in dataFloatBtm sees the cart
     * as it is at that moment.
     */
    fun getCartCommodities(): ArrayList<Commodity>{
        return CartSingle.getInstance()
            .getCartList(patientId)
    }

    /**
     * Click listeners are set again on every call, each replacing the one before, so calling this
     * repeatedly never stacks callbacks.
     */
    fun dataFloatBtm( simpleStyle : Boolean  = false){
        binding.tvNumRed.setText("${getCartCommodities().size}")
        binding.tvConfirm.onClick {
            confirmCallback?.invoke()
        }
        binding.layoutBtm.onClick {
            leftCallback?.invoke()
        }

        binding.tvTip.setText("不含邮费")
        if (getCartCommodities().size ==0)
        {
            binding.tvConfirm.isEnabled  = false
            binding.tvNumRed.gone()
            binding.tvTip.gone()
            binding.tvTotalPrice.setText(  SpannableStringUtils.getBuilder("0")
                .append(".00")
                .setProportion(0.8f)
                .create())
        }
        else{
            binding.tvConfirm.isEnabled  = true
            binding.tvNumRed.show()
            binding.tvTip.show()

            // Sums price × count exactly, e.g. 12.5 × 2 + 3 × 1 = 28.0, which becomes "28.00"
            // after the scale step below.
            var total  =  BigDecimal.ZERO
            for (data in  getCartCommodities()){
                val bigP = BigDecimal(data.price).multiply((BigDecimal(data.commodityCount)))
                total = total.add(bigP)
            }
            total = total.setScale(2, RoundingMode.HALF_UP)
            // After setScale(2) the plain string always has a dot and two decimals, so the split
            // always yields a second part; "28.00" shows "28" and ".00" at 0.8 size.
            val listTotal = total.toPlainString().split(".")
            binding.tvTotalPrice.setText(
                SpannableStringUtils.getBuilder("${listTotal[0]}")
                    .append(".${listTotal[1]}")
                    .setProportion(0.8f)
                    .create())
        }

        // Applied after the branches above, so it overrides them: the icon and badge are hidden
        // even for a full cart, and the tip shows the item count, including when the count is
        // zero.
        if (simpleStyle){
            binding.imgIcon.gone()
            binding.tvNumRed.gone()
            binding.tvTip.setText("共"+getCartCommodities().size+"件")
            binding.tvTip.show()
        }
    }

    val tvConfirm: TextView
        get() = binding.tvConfirm
    /**
     * Stores the id and callbacks before refreshing, because dataFloatBtm reads all three.
     */
    fun setData( patientId :String ,redCb : (()->Unit)? = null, leftCb : (()->Unit)? = null) {
        this.patientId  = patientId
        this.confirmCallback  = redCb
        this.leftCallback  = leftCb
        dataFloatBtm()

    }

}
