/*
 * Parcelable ticket payload holding a key and value, label and send tips, reminder lines, and
 * buttons that each carry left and right text, a placeholder and an id.
 */
package com.zenmerix.mvp.bean.ticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TicketBean(
    val key:String,
    val value:String,
    val labelTip:String,
    val sendTip:String,
    val buttons:List<TicketBtn>,
    val reminder:List<String>
): Parcelable {
    @Parcelize
    class TicketBtn(
        val left:String,
        val right:String,
        val placeHolder:String,
        val id:Int
    ):Parcelable
}
