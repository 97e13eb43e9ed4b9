/*
 * Holds a pharmacy's id and name together with three herb text fields.
 */
package com.zenmerix.doctor.models

data class CurrentPharmacy(
        val notSaleHerb: String,
        val outOfStockHerb: String,
        val pharmacyId: String,
        val pharmacyName: String,
        val unSupportTypeHerb: String
)
