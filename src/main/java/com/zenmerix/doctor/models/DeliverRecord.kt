/*
 * Serializable record that pairs an image and label with a video's URL, time and type code.
 */
package com.zenmerix.doctor.models

import java.io.Serializable

data class DeliverRecord(
    val imgUrl: String,
    val label: String,
    val type: Int,
    val videoTime: String,
    val videoUrl: String
) : Serializable
