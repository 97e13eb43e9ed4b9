/*
 * Immutable holder pairing a room's display name with its identifier string.
 */
package com.zenmerix.mvp.bean.settingCommon

class ExternalTreatAddressBean constructor(
    val roomName: String,
    val roomId: String
) {
}
