/*
 * Immutable value pairing a non-null helper id with isOpen.
 */
package com.zenmerix.mvp.bean.subAccount

data class HelperEmpowerStatusChangeEvent(val helperId: String, val isOpen: Boolean)
