/*
 * Groups one herb, given by id and name, with a list of ReplaceHerb entries.
 */
package com.zenmerix.mvp.bean.editherb

class BatchReplaceHerb constructor(herbId: String,herbName:String, replaceHerbList: List<ReplaceHerb>) {
    val herbId=herbId
    val herbName=herbName
    val replaceHerbList = replaceHerbList
}
