/*
 * Describes one chat menu button as a parcelable data class, passing the hash of buttonKey to the
 * BoardView2.DragItemBean constructor.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import com.zenmerix.basemodule.widgets.draglistview.BoardView2
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatButton(
    val buttonKey: String,
    val buttonName: String,
    val buttonType: Int,
    val canDelete: Boolean,
    val iconUrl:String,
    var isViewMore: Boolean,
    val sortNo: Int
): BoardView2.DragItemBean(buttonKey.hashCode().toLong()),Parcelable
