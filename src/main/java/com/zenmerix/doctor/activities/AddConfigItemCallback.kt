package com.zenmerix.doctor.activities

import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.doctor.utils.PVStore

/**
 * Records a tap on one picker row of the studio settings, keyed by the row's type and the room.
 */
class AddConfigItemCallback(
    private val configItem: ConfigItemNormal,
    private val act: StudioSettingAct
) : () -> Unit {
    override fun invoke() {
        PVStore.saveWith("doctorSide-419others-doctorStudioSettingPage-${configItem.type}-click", act.roomId)
    }
}
