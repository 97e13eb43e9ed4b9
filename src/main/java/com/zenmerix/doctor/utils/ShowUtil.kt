/*
 * Turns prescription herb entries into display text and fills a flow layout with one chip per
 * herb. initHerbOnOrder inflates an item view for each entry and sets its label from setUnit.
 * setUnit builds the herb name, optional level and criterion tags, the dose with its unit, and a
 * gram note. The herbUnit argument picks which unit field is used: "bag" selects unit, and
 * anything else selects bulkUnit.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.CutHerbPresc

class ShowUtil {

    /**
     * 处方中的每味药
     */
    fun initHerbOnOrder(
        data: List<CutHerbPresc.HerbInfosBean>?,
        herbUnit: String,
        flow: FlowLayout,
        cnt: Context,
    ) {
        // Null or empty data hides the layout and leaves any earlier children in place.
        if (data.isNullOrEmpty()) {
            flow.visibility = View.GONE
        } else {
            flow.visibility = View.VISIBLE
            val info = StringBuilder()
            // Clearing first lets the method run again with new data without duplicating chips.
            flow.removeAllViews()
            val inflater = LayoutInflater.from(cnt)
            for (bean in data) {
                // Inflated with attachToRoot false so the flow supplies the layout params, then
                // added explicitly at the end of the loop.
                val view = inflater.inflate(
                    R.layout.item_flow_herb,
                    flow,
                    false
                ) as LinearLayout
                view.findViewById<TextView>(R.id.tv_herb_flow).apply {
                    isSelected = true
                    text = setUnit(bean, herbUnit)
                }
                bean.hint.let {
                    if (!TextUtils.isEmpty(it))
                        info.append("${bean.title}:$it;")
                }
                flow.addView(view)
            }
        }
    }

    /**
     * 设置单位
     */
    fun setUnit(herb: CutHerbPresc.HerbInfosBean, herbUnit: String): String {
        // The title is used whenever it is non-empty; otherwise the name is used.
        val herbRect: String = if (TextUtils.isEmpty(herb.title)) {
            herb.name.toString()
        } else {
            herb.title.toString()
        }
        var presc: String?
        presc = herbRect
        // If both are present the suffix is " (level,criterion)", if only one is present it is
        // that one in parentheses, and if neither is present nothing is added.
        if (!TextUtils.isEmpty(herb.criterion) && !TextUtils.isEmpty(herb.medicalLevel)) {
            presc += " (${herb.medicalLevel},${herb.criterion})"
        } else if (!TextUtils.isEmpty(herb.medicalLevel)) {
            presc += " (${herb.medicalLevel})"
        } else if (!TextUtils.isEmpty(herb.criterion)) {
            presc += " (${herb.criterion})"
        }
        // Only the exact value "bag" uses unit; every other herbUnit falls through to the bulkUnit
        // branch below.
        if (herbUnit == "bag") {
            // The base text is "name weightunit" with a trailing space, e.g. "X 2瓶 " for weight 2
            // and unit 瓶.
            presc = String.format("%1\$s %2\$s%3\$s ", presc, herb.weight, herb.unit)
            val stringBuilder = StringBuilder(presc)
            // A gram note is added only for non-gram units that have a gram weight; a gram unit
            // can instead get only a converted-weight note.
            if (herb.unit != "g" && !TextUtils.isEmpty(herb.gramWeight)) {
                // This is substring containment, so any single character of 瓶袋盒包 counts and is
                // labelled as a total (共). Example: unit 瓶, gramWeight 10 and no convertWeight
                // give "X 2瓶 （共10g）".
                if (herb.unit in "瓶袋盒包") {
                    if (TextUtils.isEmpty(herb.convertWeight)) {
                        presc = String.format("（共%1\$sg）", herb.gramWeight)
                        stringBuilder.append(presc)
                    } else {
                        presc = String.format(
                            "（共%1\$sg 转换后%2\$sg）",
                            herb.gramWeight,
                            herb.convertWeight
                        )
                        stringBuilder.append(presc)
                    }
                } else {
                    // Units outside that set are labelled approximate (约): gramWeight 5 with no
                    // convertWeight appends "（约5g）".
                    if (TextUtils.isEmpty(herb.convertWeight)) {
                        presc = String.format("（约%1\$sg）", herb.gramWeight)
                        stringBuilder.append(presc)
                    } else {
                        presc = String.format(
                            "（约%1\$sg 转换后约%2\$sg）",
                            herb.gramWeight,
                            herb.convertWeight
                        )
                        stringBuilder.append(presc)
                    }
                }
            } else {
                // Example: unit g with convertWeight 8 appends " (转换后8g)"; with no convertWeight
                // the base text is returned unchanged.
                if (herb.unit == "g" && !TextUtils.isEmpty(herb.convertWeight)) {
                    presc = String.format(" (转换后%1\$sg)", herb.convertWeight)
                    stringBuilder.append(presc)
                }
            }
            presc = stringBuilder.toString()
        } else {
            // This follows the same rules as the bag branch, applied to bulkUnit.
            presc = String.format("%1\$s %2\$s%3\$s ", presc, herb.weight, herb.bulkUnit)
            val stringBuilder = StringBuilder(presc)
            if (herb.bulkUnit != "g" && !TextUtils.isEmpty(herb.gramWeight)) {
                if (herb.bulkUnit in "瓶袋盒包") {
                    if (TextUtils.isEmpty(herb.convertWeight)) {
                        presc = String.format("（共%1\$sg）", herb.gramWeight)
                        stringBuilder.append(presc)
                    } else {
                        presc = String.format(
                            "（共%1\$sg 转换后%2\$sg）",
                            herb.gramWeight,
                            herb.convertWeight
                        )
                        stringBuilder.append(presc)
                    }
                } else {
                    if (TextUtils.isEmpty(herb.convertWeight)) {
                        presc = String.format("（约%1\$sg）", herb.gramWeight)
                        stringBuilder.append(presc)
                    } else {
                        presc = String.format(
                            "（约%1\$sg 转换后约%2\$sg）",
                            herb.gramWeight,
                            herb.convertWeight
                        )
                        stringBuilder.append(presc)
                    }
                }
            } else {
                if (herb.bulkUnit == "g" && !TextUtils.isEmpty(herb.convertWeight)) {
                    presc = String.format(" (转换后%1\$sg)", herb.convertWeight)
                    stringBuilder.append(presc)
                }
            }
            presc = stringBuilder.toString()
        }
        return presc
    }
}
