/*
 * Room location with coordinates kept as strings, where only the name can be reassigned.
 */
package com.zenmerix.doctor.models

data class RoomAddr(val latitude: String, val longitude: String, var name: String) {
}
