/*
 * Wraps the prescription-special API behind BaseModel.requestApi, so packaging-item and
 * make-method-parameter requests deliver their raw result to the caller's ApiInterface callback.
 */
package function.prescribe.special

import android.content.Context
import api.IPrescSpecialApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

open class ConcentratedModel(val context: Context) : BaseModel(context) {
    /**
     * Public so that the PowderModel subclass sends its own requests through this same instance.
     */
    var api: IPrescSpecialApi = getApi(IPrescSpecialApi::class.java) as IPrescSpecialApi

    fun drugPackageItems(prescType: String, pharmacyId: String, powderMakeMethod: String, callback: ApiInterface<Any>) {
        requestApi(api.drugPackageItems(prescType, pharmacyId, powderMakeMethod), callback)
    }

    fun makeMethodParam(params: Map<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.makeMethodParam(params), callback)
    }
}
