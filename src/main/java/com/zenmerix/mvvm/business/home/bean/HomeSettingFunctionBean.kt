package com.zenmerix.mvvm.business.home.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zenmerix.basemodule.widgets.draglistview.BoardView2

import kotlinx.android.parcel.Parcelize

/**
 * 类描述：设置首页功能列表实体
 */
@Keep
@Parcelize
data class HomeSettingFunctionBean(
    val buttonKey: String,
    val buttonName: String,
    val iconUrl: String,
    var isViewMore: Boolean = false,//是否是最后的查看更多
    val sortNo: Int,
    var canDelete: Boolean = false
) : BoardView2.DragItemBean(buttonKey.toLong()), Parcelable
