/*
 * Pairs the finished entries with a totalCount that is kept separate from the list size.
 */
package com.zenmerix.mvp.bean.video

class VideoOrderFinishedBean(
    val totalCount: Int,
    val list: ArrayList<VideoOrderFinishItemBean>,
)
