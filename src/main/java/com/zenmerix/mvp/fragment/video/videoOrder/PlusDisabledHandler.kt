/*
 * Marks the plus switch as off in the view, then fetches the switch state again.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import org.json.JSONObject

internal class PlusDisabledHandler(
    private val fragment: VideoOrderServerFragment,
) : (JSONObject?) -> Unit by {
    fragment.bindingPlus.ivPlusSwitch.isSelected = false
    fragment.fetchPlusSwitch()
}
