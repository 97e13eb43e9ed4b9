/*
 * Data holder wrapping a single CurrentCallInfoVO, which may be null.
 */
package com.zenmerix.mvp.bean.video

data class VideoDoOperationBean(
    val currentCallInfoVO: CurrentCallInfoVO?
)
