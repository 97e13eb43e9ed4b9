/*
 * Immutable pair of a key string and a value string, compared by both.
 */
package com.zenmerix.doctor.models

data class ExtraParamItem(val key: String, val value: String)
