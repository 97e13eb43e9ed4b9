/*
 * Marks or unmarks a patient through MarkPatientModel. On success it shows a centred message
 * picked by the mark value, then passes that same value to the caller's callback.
 */
package com.zenmerix.mvp.function.markPatient

import android.content.Context
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

class MarkPatientPresenter(context: Context?) : BasePresenter(context) {
    val model = MarkPatientModel(context)
    fun submitMark(patientId: String?, mark: Int, cb: (mark:Int) -> Unit) {
        model.markPatient(patientId, mark, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                // Only a mark of 1 gets the added message; any other value, such as 0, gets the
                // removed one.
                if (mark == 1) {
                    ToastUtil.showCenter(context.applicationContext, "已添加至“已标记列表”")
                } else {
                    ToastUtil.showCenter(context.applicationContext, "已从“已标记列表”移除")
                }
                cb(mark)
            }
        })
    }
}
