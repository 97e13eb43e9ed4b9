/*
 * Adds callbacks for parsed powder make-method lists and refresh results on top of packaging
 * options.
 */
package com.zenmerix.mvp.function.prescribe.special

import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList
import com.zenmerix.mvp.bean.prescribe.PowderRefresh

interface IPowderView : IConcentratedView {

    fun successGetMakeMethodList(data: List<PowderMakeMethodList>)

    fun successRefreshPowder(bean: PowderRefresh)

}
