/*
 * Holds one commodity and defines its sort order, which differs for collection and non-collection
 * lists.
 */
package com.zenmerix.doctor.models

/**
 * 商品
 */
data class Commodity(
    var cid:String,
    var cname:String,
    var collected: Boolean,
    val commodityId: String,
    var commodityCount:Int,
    val image: String,
    val price: String,
    val recommendedValue:Int,
    val recommendedDesc:String,
    val title: String,
    val jumpH5Url:String,
    val referrals:Int,
    val departMatch:Int,
    val sortNo:Int,
    val tags: List<String>,
    var selected: Boolean,
    val collectedTs:Long,
    val categoryArray:List<CategoryItem>,
    val guideFee: String? = ""
) : Comparable<Commodity>{
    override fun compareTo(other: Commodity): Int {
        // Only this item's cid is checked, not other's; in myCollection, newer collectedTs sorts
        // first, e.g. 200 before 100.
        return if (cid == "myCollection") {
            other.collectedTs.compareTo(collectedTs)
        } else {
            // Otherwise higher departMatch comes first; on a tie, lower sortNo comes first, and
            // equal sortNo yields 0.
            if (departMatch < other.departMatch) 1 else if (departMatch == other.departMatch) {
                sortNo.compareTo(other.sortNo)
            } else -1 // 数字越大，优先级越高
        }
    }
}
