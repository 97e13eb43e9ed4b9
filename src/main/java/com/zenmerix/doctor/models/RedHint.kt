/*
 * Immutable value of four required strings, compared field by field as a data class.
 */
package com.zenmerix.doctor.models

data class RedHint(val title: String, val content: String, val pid: String, val forward: String)
