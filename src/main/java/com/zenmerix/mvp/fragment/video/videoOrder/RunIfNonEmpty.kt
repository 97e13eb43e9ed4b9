/*
 * Ignores its three arguments and calls the callback with null only when both stored strings are
 * non-null and non-empty; otherwise it does nothing.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.mvp.bean.video.VideoDoOperationBean

internal class RunIfNonEmpty(
    private val first: String?,
    private val second: String?,
    private val callback: (VideoDoOperationBean?) -> Unit,
) : (VideoDoOperationBean?, String, String) -> Unit by { _, _, _ ->
    if (!first.isNullOrEmpty() && !second.isNullOrEmpty()) {
        callback(null)
    }
}
