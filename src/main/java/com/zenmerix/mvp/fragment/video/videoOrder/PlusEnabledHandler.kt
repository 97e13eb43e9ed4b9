/*
 * Marks the plus switch as on and dismisses the fragment's dialog if there is one. It then saves
 * the chosen hour and minute as integers under plus_hour and plus_min, and fetches the switch
 * state again.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import org.json.JSONObject

internal class PlusEnabledHandler(
    private val fragment: VideoOrderServerFragment,
) : (JSONObject?) -> Unit by {
    fragment.bindingPlus.ivPlusSwitch.isSelected = true
    fragment.dialog?.dismiss()
    SharedPreferencesUtil.editSharedPreference(
        fragment.mContext,
        "plus_hour",
        fragment.plusHour.toInt(),
    )
    SharedPreferencesUtil.editSharedPreference(
        fragment.mContext,
        "plus_min",
        fragment.plusMinute.toInt(),
    )
    fragment.fetchPlusSwitch()
}
