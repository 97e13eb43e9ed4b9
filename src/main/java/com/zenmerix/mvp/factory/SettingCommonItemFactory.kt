/*
 * Rebuilds a LinearLayout so that it holds one row per setting bean, in list order. The bean's
 * type picks the row widget, and that one instance serves as both the view added to the container
 * and the InterfaceSettingCommon that reads the bean. The container is cleared on every call, so
 * repeated calls replace the rows instead of appending to them.
 */
package com.zenmerix.mvp.factory

import android.content.Context
import android.widget.LinearLayout

import com.zenmerix.mvp.bean.enumBean.EnumSettingCommonType
import com.zenmerix.mvp.bean.settingCommon.SettingCommonBaseBean
import com.zenmerix.mvp.interfaces.InterfaceSettingCommon
import com.zenmerix.mvp.widgets.SettingItemCommonFlow
import com.zenmerix.mvp.widgets.SettingItemCommonInput
import com.zenmerix.mvp.widgets.SettingItemCommonTv

import java.util.ArrayList

class SettingCommonItemFactory {

    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_EDIT = "Input"
        const val TYPE_FLOW = "flow"

        fun create(
            context: Context,
            container: LinearLayout,
            list: ArrayList<SettingCommonBaseBean>
        ) {
            // Clearing first also means an empty list leaves the container empty.
            container.removeAllViews()
            list.forEach {
                // Both vals are assigned in every branch of the when, including else, which Kotlin
                // requires before they are read below.
                val childView: LinearLayout
                val common: InterfaceSettingCommon
                when (it.type) {
                    // text
                    EnumSettingCommonType.TYPE_PICKER.type,
                    EnumSettingCommonType.TYPE_H5.type,
                        -> {
                        val tv = SettingItemCommonTv(context)
                        childView = tv
                        common = tv
                    }
                    // edit
                    EnumSettingCommonType.TYPE_INPUT.type,
                    EnumSettingCommonType.TYPE_INPUT_NUM.type,
                        -> {
                        val input = SettingItemCommonInput(context)
                        childView = input
                        common = input
                    }
                    // flow
                    EnumSettingCommonType.TYPE_FLOW.type -> {
                        val flow = SettingItemCommonFlow(context)
                        childView = flow
                        common = flow
                    }
                    else -> {
                        // Unknown types are shown as plain text rows, the same as picker and H5
                        // items.
                        val tv = SettingItemCommonTv(context)
                        childView = tv
                        common = tv
                    }
                }
                // Data is bound before the row is attached, so the view enters the layout already
                // filled.
                common.parseData(it)

                container.addView(childView)
            }
        }

    }
}
