/*
 * Models one node of a nested area tree, with its children in sub, and dialogs show it by name
 * alone.
 */
package com.zenmerix.mvp.bean.nativeCache

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

class Area : BaseDialogBean<Area> {
    val id: String
    val name: String
    val alias: String
    val sub: ArrayList<Area>

    override fun getShowContent(): String {
        return name
    }

    /**
     * alias may be left out, but sub must always be passed.
     */
    constructor(id: String, name: String, alias: String = "", sub: ArrayList<Area>) {
        this.id = id
        this.name = name
        this.alias = alias
        this.sub = sub
    }
}
