package com.zenmerix.doctor.models

/**指导详情-商品数据
 *
 * @param commodities 商品列表
 * @param commodityLimitSize 商品总数量限制
 *
 * */
data class GuidanceCommodities(val commodities: List<Commodity>, val commodityLimitSize: Int)
