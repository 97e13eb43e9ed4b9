/*
 * Holds one list entry as a parcelable record that a multi-type adapter groups by view type. The
 * four trailing string fields default to empty when omitted.
 */
package com.zenmerix.mvvm.business.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class ItemBean(
    val type: String?,
    val label: String?,
    val orderId: String?,
    val labelColor: String?,
    val labelBgColor: String?,
    val boldText: String?,
    val subText: String?,
    val url: String?,
    val backlogType: String = "",//待办的类型
    val typeOfBacklogOrders: String = "",//待办订单类型
    val typeOfConsultationNotOpened: String = "",//咨询未开通的类型
    val activityName: String = "",
    val jumpParam: JumpParamBean?
) : MultiItemEntity, Parcelable {

    /**
     * Maps type to a view type: "h5" and "mini" give 0, six page types give 1, "setting" gives 2,
     * and anything else, including null, gives -1.
     */
    override fun getItemType(): Int {
        return when (this.type) {
            "h5", "mini" -> 0
            "appointment", "meetToday", "meetOrders", "waiting", "videoList", "chatPage" -> 1
            "setting" -> 2
            else -> -1
        }
    }
}
