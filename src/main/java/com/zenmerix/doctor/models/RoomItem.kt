/*
 * Immutable room record tying room and meet ids to a name and an address string.
 */
package com.zenmerix.doctor.models

data class RoomItem(
    val roomId: String,
    val meetId: String,
    val roomName: String,
    val roomAddr: String


) {
}
