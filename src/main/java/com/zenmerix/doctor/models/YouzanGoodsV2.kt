/*
 * Pairs a category list with guidance commodities, which are non-nullable, unlike in YouzanGoods.
 */
package com.zenmerix.doctor.models

data class YouzanGoodsV2(
    val categorys: List<CategoryItem>,
    val guidanceCommodities: GuidanceCommodities
)
