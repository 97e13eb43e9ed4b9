/*
 * Reports a click for a projectId as a POST through BeforeApi, using the application context so
 * any caller can use it. The response is discarded, and no failure handler is passed.
 */
package com.zenmerix.doctor.utils

import com.zenmerix.basemodule.utils.application
import com.zenmerix.mvp.function.BeforeApi

/**
 * Page and click counts that the server keeps itself (the analytics go through PV).
 */
class PVNative {

    companion object{
        @JvmStatic
        fun click(projectId:String){
            val map =  hashMapOf<String,String>()
            map["projectId"] = projectId
            BeforeApi.beforeRequest(
                cxt = application.applicationContext,
                method = "POST",
                url = "v4p0/meet/commonPvClick",
                params = map,
                clazz = Any::class.java,
                false,
                false,
                success = { _: Any? ->

                }
            )
        }

    }
}
