/*
 * Groups a herb name with a list of KeepHerb entries held as similar herbs.
 */
package com.zenmerix.mvp.bean.editherb

class BatchKeepHerb constructor(name: String, similarHerbList: List<KeepHerb>) {
    val name = name
    val similarHerbList = similarHerbList
}
