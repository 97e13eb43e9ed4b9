/*
 * Connects timeliness screens to TimelinessModel: each method forwards params to the model and
 * relays the outcome to a view. Both views are optional, so a screen passes only the one it
 * implements, and results meant for a view left null are dropped by the safe calls.
 */
package com.zenmerix.mvp.function.prescribe.timeliness

import android.content.Context
import com.zenmerix.mvp.bean.prescribe.TimelinessIntroductionBean
import com.zenmerix.mvp.bean.prescribe.TimelinessQuery
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

class TimelinessPresenter(
        context: Context,
        private var timelinessView: ITimelinessView? = null,
        private var timelinessQueryView: ITimelinessQueryView? = null
) : BasePresenter(context) {

    private val model: TimelinessModel = TimelinessModel(context)

    fun introduction(params: HashMap<String, Any>) {
        model.introduction(params, object : ApiInterface<TimelinessIntroductionBean>() {
            override fun success(data: TimelinessIntroductionBean) {
                timelinessView?.successGetIntroduction(data)
            }
        })
    }

    fun timelinessQuery(params: HashMap<String, Any>) {
        model.query(params, object : ApiInterface<TimelinessQuery>() {
            override fun success(t: TimelinessQuery) {
                timelinessQueryView?.successQuery(t)
            }

            // Only the query reports errors to its view; introduction overrides just success.
            override fun error() {
                timelinessQueryView?.errorQuery()
            }
        })
    }
}
