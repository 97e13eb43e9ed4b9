/*
 * Pairs thumbnail and origin strings; Serializable, so Java serialization can carry it.
 */
package com.zenmerix.doctor.models

import java.io.Serializable

data class ThumbPic(val thumbnail: String = "", val origin: String = ""):
    Serializable
