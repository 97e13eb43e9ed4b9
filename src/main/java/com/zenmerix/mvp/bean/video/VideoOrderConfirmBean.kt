/*
 * Holds one entry for the confirm list, pairing patient detail with display text, a message and an
 * unread count. It defines the sort order for these entries: by type first, then by time.
 */
package com.zenmerix.mvp.bean.video

import com.zenmerix.im.model.Message

class VideoOrderConfirmBean(
    val detail: VideoServerListBean.PatientInfo,
    var showText: String,
    var type: Int,
    var sortTimeMillis: Long,
    var startTime: Long,
    val showMsgContent: Message?,
    val unReadNum: Int,
    val buttonText: String
) : Comparable<VideoOrderConfirmBean> {

    /**
     * Lower type values always sort first; for example, every type 0 entry comes before any type 1
     * entry.
     */
    override fun compareTo(other: VideoOrderConfirmBean): Int {
        //按照type由小到大排序。相同type再排序
        return if (type < other.type) {
            -1
        } else if (type > other.type) {
            1
        } else {
            // For type 1, newer entries come first, so times 500 and 300 sort as 500, 300.
            if (type == 1) {
                //type=1 按照sortTimeMillis从大到小排序
                if (sortTimeMillis < other.sortTimeMillis) {
                    1
                } else if (sortTimeMillis > other.sortTimeMillis) {
                    -1
                } else {
                    0
                }
            } else {
                //其他type 按照sortTimeMillis从小到大排序
                if (sortTimeMillis < other.sortTimeMillis) {
                    -1
                } else if (sortTimeMillis > other.sortTimeMillis) {
                    // For other types, older entries come first, so times 500 and 300 sort as 300,
                    // 500.
                    1
                } else {
                    0
                }
            }
        }
    }
}
