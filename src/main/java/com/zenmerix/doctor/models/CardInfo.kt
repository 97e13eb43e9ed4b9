/*
 * Immutable holder of a name, head image URLs, title and organization names.
 */
package com.zenmerix.doctor.models

data class CardInfo (
    val name:String,
    val headUrl :String,
    val headUrlWithVerifying: String,
    val title:String,
    val organName:String,
    val defaultOrganName:String
)
