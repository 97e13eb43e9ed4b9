/*
 * Callback for make-method parameter requests; it does nothing with a successful response.
 */
package function.prescribe.special

import com.zenmerix.mvp.interfaces.ApiInterface

class MakeMethodParamCallback : ApiInterface<Any>() {

    override fun success(t: Any?) {}
}
