/*
 * Data holder wrapping a single CurrentCallInfoVO, which may be null, and the room the
 * operation names (VideoOrderServerFragment.postAction logs it).
 */
package com.zenmerix.mvp.bean.video

data class VideoDoOperationBean(
    val currentCallInfoVO: CurrentCallInfoVO?,
    val roomId: String? = null,
    val roomToken: String? = null
)
