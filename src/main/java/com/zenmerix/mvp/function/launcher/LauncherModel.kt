/*
 * Data layer for the launcher screen: builds the launcher API once through the base model and
 * sends each deleted-notice request down the base model's standard request path, handing the
 * result to the caller's callback.
 */
package com.zenmerix.mvp.function.launcher

import android.content.Context
import com.zenmerix.mvp.api.ILauncherApi
import com.zenmerix.mvp.bean.lanucher.DeletedNotice
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class LauncherModel(context: Context) : BaseModel(context) {

    private val launcherApi: ILauncherApi = getApi(ILauncherApi::class.java)

    fun getDeletedNotices(ts: Long, callback: ApiInterface<DeletedNotice>) {
        requestApi(launcherApi.getDeletedNotices(ts), callback)
    }
}
