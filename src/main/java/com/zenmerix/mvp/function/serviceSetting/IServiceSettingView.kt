/*
 * Callbacks the service-setting presenter invokes on its view, each only after the matching
 * request succeeds.
 */
package com.zenmerix.mvp.function.serviceSetting

import com.zenmerix.doctor.models.ServiceAfterBean

interface IServiceSettingView {
    fun successGetData(bean: ServiceAfterBean)

    fun successSetNoDisturbingTime(timeList: List<String>)

    fun successDelUnWorkTime(time: String)

    fun successSwitchUnWork()
}
