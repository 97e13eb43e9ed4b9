/*
 * Extends the packaging callback with two more: the powder make-method list and the powder refresh
 * results.
 */
package function.prescribe.special

import com.zenmerix.mvp.bean.prescribe.PowderMakeMethodList
import com.zenmerix.mvp.bean.prescribe.PowderRefresh

interface IPowderView : IConcentratedView {
    fun successGetMakeMethodList(data: MutableList<PowderMakeMethodList>)
    fun successRefreshPowder(bean: PowderRefresh)
}
