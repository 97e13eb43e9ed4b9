/*
 * Shows a batch edit of herbs, where each row has the original weight and price next to an
 * editable new weight. A private clone list, afterHerb, receives the edited and original weights
 * from binding and the text watcher, and getAfterHerb and getHerbListForTrack read from it. Prices
 * and unit labels depend on herbUnit, "gram" or "bag". Touches on the edit area are consumed and
 * passed, with the field, to kbCallback.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemBatchEditBinding
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.editherb.InputHerb

import org.json.JSONArray
import org.json.JSONObject

class BatchHerbAdapter(
    val context: Context,
    val data: List<InputHerb>,
    val herbUnit: String,
    var coefficient: Double = -1.0, // 系数
    private val kbCallback: (et: EditText, holder: ViewHolder) -> Unit
) : RecyclerView.Adapter<BatchHerbAdapter.ViewHolder>() {

    /**
     * Built once from clones of data, each weight scaled by the coefficient at construction.
     * changeCoefficient does not rebuild it, but rebinding rewrites weight through the text
     * watcher.
     */
    private val afterHerb = arrayListOf<InputHerb>().also { list ->
        data.forEach {
            it.clone().let { herb ->
                herb as InputHerb
                herb.weight = DoubleUtil.subZeroAndDot(DoubleUtil.multiply(it.weight,
                    "${if (coefficient < 0) it.smartConversionFactor else coefficient}"))
                list.add(herb)
            }
        }
    }

    class ViewHolder(val viewBinding: ItemBatchEditBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var gramWatcher: TextWatcher? = null
    }

    fun needsGramConversion(herb: InputHerb): Boolean {
        return herbUnit == "gram" && herb.bulkUnit != "g"
    }

    /**
     * An empty weight counts as 0. Under "gram" with a bulkUnit other than "g", weight 3 and
     * unitToGram 5 give 3 × 5. Otherwise the raw weight string is copied as is.
     */
    fun updateGramWeight(herb: InputHerb) {
        val rawWeight = if (TextUtils.isEmpty(herb.weight)) "0" else herb.weight
        if (needsGramConversion(herb)) {
            // 当原单位不是g时，需要转换
            val gramWeight = DoubleUtil.multiply(rawWeight.toDouble(), herb.unitToGram)
            herb.gramWeight = gramWeight.toString()

        } else {
            // 原单位已经是g时，直接使用原值
            herb.gramWeight = rawWeight
        }
    }

    /**
     * Stores the value and rebinds every row, and the setText in onBindViewHolder then applies it
     * to each field.
     */
    fun changeCoefficient(coefficient: Double) {
        this.coefficient = coefficient
        notifyDataSetChanged()
    }

    /**
     * Empty input prices at ￥0. "gram" converts the value to grams at 2 decimals, then multiplies
     * by a non-negative price. "bag" multiplies by price at 5 decimals. Any other unit, or a
     * negative price under "gram", leaves price at -1.0.
     */
    private fun computePrice(herb: InputHerb, value: String): String {
        if (value.isEmpty()) return "￥0"
        var price = -1.0
        when (herbUnit) {
            "gram" -> {
                // 小数点保留2位
                val after = DoubleUtil.multiply(value.toDouble(), herb.unitToGram, 2)
                if (herb.price.toDouble() >= 0) {
                    price = DoubleUtil.multiply(after, herb.price.toDouble(), 2)
                }
            }

            "bag" -> {
                // 小数点保留5位
                price = DoubleUtil.multiply(value, herb.price, 5)
            }
        }
        return "￥${DoubleUtil.subZeroAndDot(price)}"
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        XLLog.d("zzzzz", "$position")
        val herb = data[position]
        holder.viewBinding.tvName.text = herb.title
        holder.viewBinding.tvGramBefore.text = herb.weight.toString() + getHerbUnit(herb)

        holder.viewBinding.tvPriceBefore.text = computePrice(herb, herb.weight)
        holder.viewBinding.tvUnit.text = getHerbUnit(herb)
        holder.viewBinding.etGram.setTag(herb)
        // curWeight keeps the original weight so tracking can report both before and after.
        afterHerb[position].curWeight = herb.weight

        // Registered before the setText below, so the initial text already fills the after price
        // and afterHerb. An empty field gets a red outline.
        holder.gramWatcher?.let { holder.viewBinding.etGram.removeTextChangedListener(it) }
        holder.gramWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = (s ?: "").toString()
                holder.viewBinding.tvPriceAfter.text = computePrice(herb, text)
                afterHerb[position].curWeight = herb.weight
                afterHerb[position].weight = text
                if (text.isEmpty()) {
                    holder.viewBinding.etGram.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_red_pg3_line)
                } else {
                    holder.viewBinding.etGram.background = null
                }
            }
        }
        holder.viewBinding.etGram.addTextChangedListener(holder.gramWatcher)


        // A negative coefficient falls back to smartConversionFactor, and the product uses scale
        // 0: weight 10 with coefficient 1.5 gives 15.
        holder.viewBinding.etGram.setText(
            DoubleUtil.subZeroAndDot(DoubleUtil.multiply(herb.weight,
                (if (coefficient < 0) herb.smartConversionFactor else coefficient).toString(), 0)).toString()
        )

        XLUtil.herbSign(holder.viewBinding.tvCriterion, context, herb.criterion)

        // Returning true consumes the touch, so the EditText's own handling never runs, and
        // ACTION_UP passes the field to kbCallback.
        holder.viewBinding.llEdit.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    kbCallback.invoke(holder.viewBinding.etGram, holder)
                }
            }
            true
        }

        holder.viewBinding.etGram.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    kbCallback.invoke(holder.viewBinding.etGram, holder)
                }
            }
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBatchEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Fills gramWeight on every item, then returns the internal list itself.
     */
    fun getAfterHerb(): List<InputHerb> {
        afterHerb.forEach {
            updateGramWeight(it)
        }
        return afterHerb
    }

    /**
     * On an exception, whatever was added so far is returned.
     */
    fun getHerbListForTrack(): String {
        val jsonArray = JSONArray()
        try {
            afterHerb.forEach {
                val jsonObj = JSONObject()
                jsonObj.put("medicineId", it.herbId)
                jsonObj.put("medicineName", it.standardHerbName)
                jsonObj.put("currentGram", "${it.curWeight}${getHerbUnit(it)}")
                jsonObj.put("changedGram", "${it.weight}${getHerbUnit(it)}")
                jsonArray.put(jsonObj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonArray.toString()
    }

    /**
     * "gram" uses the herb's own bulkUnit; every other herbUnit labels weights "g".
     */
    fun getHerbUnit(herb: InputHerb): String {
        return when {
            herbUnit == "bag" -> "g"
            herbUnit == "gram" -> herb.bulkUnit
            else -> "g"
        }
    }
}
