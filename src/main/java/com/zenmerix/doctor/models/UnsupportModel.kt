/*
 * Wraps a read-only list of Unsupport records in one data field.
 */
package com.zenmerix.doctor.models

data class UnsupportModel(val data: List<Unsupport>) {}
