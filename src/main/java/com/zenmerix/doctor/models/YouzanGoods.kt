/*
 * Pairs a commodity page with guidance commodities, which may be null.
 */
package com.zenmerix.doctor.models

data class YouzanGoods(
    val commodityPager: CommodityPager,
    val guidanceCommodities: GuidanceCommodities?
)
