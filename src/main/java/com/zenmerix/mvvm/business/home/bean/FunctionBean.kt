package com.zenmerix.mvvm.business.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zenmerix.basemodule.widgets.draglistview.BoardView2
import kotlinx.android.parcel.Parcelize

/**
 * 功能模块子item
 *
 */
@Keep
@Parcelize
data class FunctionBean(
        val buttonKey: String,
        val buttonName: String,
        val buttonType: Int,
        val iconUrl: String,
        val url: String?,
        var isViewMore: Boolean = false,
        val sortNo: Int,
        val remindType: Int,  //0 无标记 1 标记小红点 2 标记图片
        val remindUrl: String?,
        val numberMark: String?,
        var canDelete: Boolean = false //是否可删除
): BoardView2.DragItemBean(buttonKey.hashCode().toLong()), Parcelable
