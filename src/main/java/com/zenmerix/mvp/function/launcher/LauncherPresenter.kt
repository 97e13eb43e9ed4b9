/*
 * Syncs soft-deleted notices incrementally: reads the last saved pull timestamp from shared
 * preferences and asks the notification package's launcher model for notices deleted since then.
 * On success it stores the server's next timestamp and updates the matching local messages. A
 * failed request re-runs the whole fetch until the retry counter reaches its limit.
 */
package com.zenmerix.mvp.function.launcher

import android.content.Context
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.bean.lanucher.DeletedNotice
import com.zenmerix.mvp.db.MessageManager
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.function.notification.ILauncherView
import com.zenmerix.mvp.function.notification.LauncherModel
import com.zenmerix.mvp.interfaces.ApiInterface

class LauncherPresenter(context: Context, val view: ILauncherView) : BasePresenter(context) {

    companion object

    //重试计数器
    private var retryCount = 0
    private val maxRetries = 3

    private val model = LauncherModel(context)

    fun getDeletedNotices() {
        // -1 is read when no timestamp has been saved yet, such as on the first pull.
        val nextTs = SharedPreferencesUtil.get(context, "nextPullDeletedNoticeTime", -1L) as Long
        model.getDeletedNotices(nextTs, object : ApiInterface<DeletedNotice>() {
            override fun success(bean: DeletedNotice) {
                //更新下一个拉取时间
                SharedPreferencesUtil.editSharedPreference(context, "nextPullDeletedNoticeTime", bean.nextTs)
                // The next timestamp has already been saved above, so an empty result still moves
                // the window forward.
                val suffixIds = bean.suffixIds
                if (suffixIds.isEmpty()){
                    return
                }
                MessageManager.updateNoticeMsg(context, suffixIds)
            }

            override fun error() {
                // The counter lives as long as the presenter: failures 1 and 2 retry, the third
                // stops, so at most three requests are made.
                retryCount++
                if (retryCount < maxRetries){
                    getDeletedNotices()
                }
            }
        })
    }
}
