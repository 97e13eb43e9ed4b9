/*
 * One page of Commodity results plus paging numbers and total count.
 */
package com.zenmerix.doctor.models

data class CommodityPager(
    val data: List<Commodity>,
    val pageNo: Int,
    val pageSize: Int,
    val totalNum: Int
)
