/*
 * Closed set of four directory kinds, each a singleton carrying a fixed integer value from 0 to 3.
 */
package com.zenmerix.doctor.utils

sealed class PublicDirectoryType(val value: Int) {
    object MUSICS : PublicDirectoryType(0)
    object MOVIES : PublicDirectoryType(1)
    object PICTURES : PublicDirectoryType(2)
    object DOWNLOADS : PublicDirectoryType(3)
}
