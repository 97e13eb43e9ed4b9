/*
 * Groups nullable string totals of herb count, weight and price with an optional list of per-herb
 * rows.
 */
package com.zenmerix.mvp.bean.prescribe

class DetailedBean {
    var totalHerbCount: String? = null
    var totalWeight: String? = null
    var totalHerbPrice: String? = null
    var herbPrices: List<HerbPricesBean>? = null
    val herbUnit: String? = null

    /**
     * Each row holds string weights and prices, plus unitToGrams as a number.
     */
    class HerbPricesBean
        (
        var title: String, var weight: String, val gramWeight: String, var unit: String,
        var price: String, var multiPrice: String, var unitToGrams: Double, val bulkUnit: String
    ) {

    }

}
