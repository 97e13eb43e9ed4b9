/*
 * Receives the parsed packaging and pickup options list from the presenter.
 */
package com.zenmerix.mvp.function.prescribe.special

import com.zenmerix.mvp.bean.prescribe.PackageInfo

interface IConcentratedView {

    fun successGetPackingPicker(list: List<PackageInfo>)

}
