/*
 * A view implements this callback to receive the parsed list of packaging items.
 */
package function.prescribe.special

import com.zenmerix.mvp.bean.prescribe.PackageInfo

interface IConcentratedView {
    fun successGetPackingPicker(list: MutableList<PackageInfo>)
}
