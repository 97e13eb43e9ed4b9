/*
 * Wraps a single access flag as an immutable data class.
 */
package com.zenmerix.mvp.bean.permission

data class PermissionBean(val access:Boolean)
