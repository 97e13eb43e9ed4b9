/*
 * Issues the two timeliness requests. Each passes the caller's parameter map unchanged to
 * ITimelinessApi, then hands the resulting call and the callback to a BaseModel helper. The API is
 * looked up once at construction and shared by both methods.
 */
package com.zenmerix.mvp.function.prescribe.timeliness

import android.content.Context
import com.zenmerix.mvp.api.ITimelinessApi
import com.zenmerix.mvp.bean.prescribe.TimelinessIntroductionBean
import com.zenmerix.mvp.bean.prescribe.TimelinessQuery
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

class TimelinessModel(context: Context?) : BaseModel(context) {
    private val timelinessApi: ITimelinessApi =
        getApi(ITimelinessApi::class.java) as ITimelinessApi

    fun introduction(params: HashMap<String, Any>, apiInterface: ApiInterface<TimelinessIntroductionBean>) {
        requestApi(timelinessApi.introduction(params), apiInterface)
    }

    fun query(params: HashMap<String, Any>, apiInterface: ApiInterface<TimelinessQuery>) {
        requestApiConsumer(timelinessApi.query(params), apiInterface)
    }
}
