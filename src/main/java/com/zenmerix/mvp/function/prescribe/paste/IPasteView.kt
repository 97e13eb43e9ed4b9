/*
 * Extends IConcentratedView with callbacks for the sugar check and for sugar list loading success
 * or failure.
 */
package com.zenmerix.mvp.function.prescribe.paste

import com.zenmerix.doctor.models.AccessoriesTypeModel

import com.zenmerix.mvp.function.prescribe.special.IConcentratedView

interface IPasteView : IConcentratedView {
    fun successCheckSuger(str: String?)
    fun successGetSugarList(model: AccessoriesTypeModel?)
    fun errorGetSugarList()
}
