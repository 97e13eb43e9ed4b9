/*
 * Immutable line item: commodity id, name, integer count, string price and specifications.
 */
package com.zenmerix.doctor.models

data class CardItem (
    val commodityId :String,
    val name :String,
    val number :Int,
    val price :String,
    val specifications: String
)
