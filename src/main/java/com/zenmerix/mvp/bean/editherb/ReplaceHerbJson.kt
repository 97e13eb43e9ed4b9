/*
 * Pairs a herb id with the id of a single replacement herb.
 */
package com.zenmerix.mvp.bean.editherb

class ReplaceHerbJson constructor(herbId: String,replaceHerbId: String) {
    val herbId = herbId
    val replaceHerbId = replaceHerbId
}
