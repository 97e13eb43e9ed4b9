/*
 * Wraps the IStudioItemSetApi calls that fetch selectable time ranges and validate time rules.
 * Both go through requestApi with caching, error toasts and the loading indicator all turned off,
 * leaving all feedback to the presenter.
 */
package com.zenmerix.mvp.function.studioItemSet

import android.content.Context
import com.zenmerix.mvp.api.IStudioItemSetApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

class StudioItemModel(context: Context) : BaseModel(context) {

    private val api = getApi(IStudioItemSetApi::class.java)

    /**
     * 获取可选择的时间范围
     */
    fun getMeetChooseRange(map: HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.getMeetChooseRange(map), callback, false, false, false)
    }

    /**
     * 时间规则检查
     */
    fun timeRuleCheck(roomId: String, duration: String, periodTimeList: String, checkType: Int, callback: ApiInterface<Any>) {
        // The four values are passed to the API call in the same order they are received.
        requestApi(api.timeRuleCheck(roomId, duration, periodTimeList, checkType), callback, false, false, false)
    }

}
