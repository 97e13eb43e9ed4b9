/*
 * Pairs a herb id with a list of keep herb ids, holding the caller's own ArrayList.
 */
package com.zenmerix.mvp.bean.editherb

class KeepHerbJson constructor(herbId: String, keepHerbIds: ArrayList<String>) {
    val herbId = herbId
    val keepHerbIds = keepHerbIds
}
