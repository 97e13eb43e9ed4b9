/*
 * Wraps a nullable list of Commodity entries, so readers must handle a null list.
 */
package com.zenmerix.doctor.models

data class RecommendGoods(val commodityList: ArrayList<Commodity>?) {
}
