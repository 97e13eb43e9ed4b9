/*
 * Adds the powder make-method list and powder refresh requests to ConcentratedModel. Each goes
 * through the inherited api and requestApi to the given callback.
 */
package function.prescribe.special

import android.content.Context
import com.zenmerix.mvp.interfaces.ApiInterface

class PowderModel(context: Context) : ConcentratedModel(context) {

    fun makeMethodList(params: Map<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.makeMethodList(params), callback)
    }


    fun powderRefresh(params: Map<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.powderRefresh(params), callback)
    }
}
