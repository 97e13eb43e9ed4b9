/*
 * Passes the received operation result, null included, unchanged to the wrapped callback.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.mvp.bean.video.VideoDoOperationBean

internal class ForwardResult(
    private val callback: (VideoDoOperationBean?) -> Unit,
) : (VideoDoOperationBean?) -> Unit by { bean ->
    callback(bean)
}
