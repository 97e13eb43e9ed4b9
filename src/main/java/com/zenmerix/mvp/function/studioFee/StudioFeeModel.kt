/*
 * Wraps the studio fee endpoints of IStudioFeeApi for the presenter. The init and send calls go
 * through the inherited requestApi with caching and error toasts off and a loading indicator on.
 * The reminder call returns the raw Observable, so the caller picks the threads and subscribes
 * itself.
 */
package com.zenmerix.mvp.function.studioFee

import android.content.Context
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.api.IStudioFeeApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface
import io.reactivex.Observable
import java.util.HashMap

class StudioFeeModel(context : Context) : BaseModel(context) {

    private val api = getApi(IStudioFeeApi::class.java)

    /**
     * 初始化在线工作室费用
     */
    fun initMeetCharge(roomId: String, patientId: String, callback: ApiInterface<Any>) {
        requestApi(api.initMeetCharge(roomId, patientId), callback, false, false, true)
    }

    /**
     * 提醒患者支付工作室费用
     */
    fun remindMeetCharge(patientId: String): Observable<BaseEntity<Any>> {
        // Nothing runs until a caller subscribes to the returned Observable, and that caller also
        // owns the disposal.
        return api.remindMeetCharge(patientId)
    }

    /**
     * 发送工作室费用
     */
    fun sendMeetCharge(map: HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.sendMeetCharge(map), callback, false, false, true)
    }

}
