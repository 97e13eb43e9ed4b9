/*
 * Binds to-do entries into three row types through BaseMultiItemQuickAdapter. Types 0 and 2 share
 * one layout and show only the bold text. Type 1 uses an order layout with a coloured, rounded
 * label and a description built from the bold and sub text. Every row also shows or hides its
 * right arrow depending on whether the item has a non-empty order id.
 */
package com.zenmerix.mvvm.business.home.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.mvvm.business.home.bean.ItemBean

class ToDoListAdapter(list: List<ItemBean>) :
    BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder>(list) {
    /**
     * Each itemType value maps to a layout here, and convert handles exactly these three values.
     */
    init {
        addItemType(0, R.layout.item_todo_list_other)
        addItemType(1, R.layout.item_todo_list_order)
        addItemType(2, R.layout.item_todo_list_other)
    }

    override fun convert(holder: BaseViewHolder, item: ItemBean?) {
        item?.apply {
            when (itemType) {
                0 -> {
                    holder.setText(R.id.tv_description, boldText)
                }
                1 -> {
                    holder.apply {
                        setText(R.id.tv_order_type, label)
                        // The arrow check below uses the same pattern: the flag is true only when
                        // the label is non-empty.
                        setGone(R.id.tv_order_type, label?.isNotEmpty() == true)
                        val textView = getView<TextView>(R.id.tv_order_type)
                        // A null or empty label colour falls back to #6693EE. The background below
                        // uses the same fallback, so a label with neither colour set gets text and
                        // background in one colour.
                        textView.setTextColor(
                            "${if (labelColor.isNullOrEmpty()) {
                                "#6693EE"
                            } else labelColor}".color()
                        )
                        // A new drawable is built on every bind, with corners of the x4 dimension
                        // and the label background colour.
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = ResKit.d(com.zenmerix.amap.R.dimen.x4).toFloat()
                        drawable.setColor(
                            "${if (labelBgColor.isNullOrEmpty()) {
                                "#6693EE"
                            } else labelBgColor}".color()
                        )
                        textView.background = drawable
                        setText(R.id.tv_desc, "${boldText} ${subText}")
                    }
                }
                2 -> {
                    holder.setText(R.id.tv_description, boldText)
                }
            }
            holder.setGone(
                R.id.iv_right,
                (orderId?.isNotEmpty() == true)//不为空的时候展示
            )
        }
    }
}
