/*
 * Holds one herb's id, name, price and gram weight, all as strings, plus a selected flag.
 */
package com.zenmerix.mvp.bean.editherb

class KeepHerb constructor(herbId: String = "",
                           herbName: String = "",
                           price: String = "",
                           gramWeight: String = "",
                           selected: Boolean = true) {
    val herbId = herbId
    val herbName = herbName
    val price = price
    val gramWeight = gramWeight
    /**
     * This is the only mutable field, and it defaults to true, so entries start selected.
     */
    var selected = selected
}
