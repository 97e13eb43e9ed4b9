/*
 * Mutable holder pairing a prescribed-item list with its list of tabs.
 */
package com.zenmerix.doctor.models

data class OrderList(
    var prescribedList: ArrayList<Prescribed>,
    var prescribedTabs: List<PrescribedTab>
)
