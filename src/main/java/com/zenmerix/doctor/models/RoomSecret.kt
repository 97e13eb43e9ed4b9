/*
 * Immutable pair of a content string and a help URL, both required and non-null.
 */
package com.zenmerix.doctor.models

data class RoomSecret(val content: String, val helpUrl: String)
