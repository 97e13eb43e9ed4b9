/*
 * Data layer used by the launcher presenter: requests notices soft-deleted after the given
 * timestamp through the base model's consumer request with both flags off, and passes the result
 * to the callback.
 */
package com.zenmerix.mvp.function.notification

import android.content.Context
import com.zenmerix.mvp.api.ILauncherApi
import com.zenmerix.mvp.bean.lanucher.DeletedNotice
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class LauncherModel(context: Context) : BaseModel(context) {

    private val launcherApi: ILauncherApi = getApi(ILauncherApi::class.java)

    //获取软删除的消息列表
    fun getDeletedNotices(ts:Long,callback: ApiInterface<DeletedNotice>){
        requestApiConsumer(launcherApi.getDeletedNotices(ts),callback,false,false)
    }
}
