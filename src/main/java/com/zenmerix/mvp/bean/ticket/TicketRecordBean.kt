/*
 * Record of one ticket send, with integer source and received codes and a share flag.
 */
package com.zenmerix.mvp.bean.ticket

class TicketRecordBean(
    val name:String,
    val label:String,
    val sendTime:String,
    val sourceType:Int,//0单次赠送，1批次赠送
    val batchId:String,
    val received:Int,//1已领取
    val canShare:Boolean//true可以
    ) {

}
