/*
 * Describes one replacement herb by id, name, price and criterion, all strings, with a selected
 * flag.
 */
package com.zenmerix.mvp.bean.editherb

class ReplaceHerb constructor(replaceHerbId: String,
                              replaceHerbName: String,
                              price: String,
                              criterion: String,
                              selected: Boolean = false) {
    val replaceHerbId = replaceHerbId
    val replaceHerbName = replaceHerbName
    val price = price
    val criterion = criterion
    /**
     * This defaults to false, unlike KeepHerb.selected, so replacement entries start unselected.
     */
    var selected = selected
}
