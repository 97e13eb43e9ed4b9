/*
 * Notifies the fragment's adapter wrapper that its whole data set changed.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

/** 刷新列表。 */
internal class AdapterNotifier(
    private val fragment: VideoOrderServerFragment,
) : () -> Unit by {
    fragment.adapterWrapper.notifyDataSetChanged()
}
