/*
 * Immutable module entry; only icon and jumpUrl may be null.
 */
package com.zenmerix.doctor.models

data class Module(
    val access: Boolean,
    val module: String,
    val name: String,
    val operationId: String,
    val icon:String?,
    val jumpUrl: String?
)
