/*
 * Immutable, value-compared pair of non-null helper id and name.
 */
package com.zenmerix.mvp.bean.subAccount

data class HelperNameChangeEvent(val helperId: String, val name: String)
