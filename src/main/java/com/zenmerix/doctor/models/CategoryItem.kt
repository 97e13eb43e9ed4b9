/*
 * Named category holding its commodities, sortable by sortNo.
 */
package com.zenmerix.doctor.models

data class CategoryItem(
    val id: String,
    val name: String,
    val sortNo: Int,
    val products: MutableList<Commodity>
) : Comparable<CategoryItem> {

    /**
     * Compares by sortNo only: 1 sorts before 3, and equal sortNo returns 0.
     */
    override fun compareTo(other: CategoryItem): Int {
        return this.sortNo.compareTo(other.sortNo)
    }
}
