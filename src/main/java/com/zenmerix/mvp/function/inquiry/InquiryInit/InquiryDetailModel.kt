/*
 * Exposes the inquiry calls of IInquiryApi: template import, base list, detail, init and save.
 * Each method passes its arguments straight to the API and the response to requestApi. The calls
 * differ only in the flags given to requestApi. inquiryInit passes one argument fewer, and
 * inquirySave alone sets the second flag to false and takes an ApiErrorCodeInterface, so its
 * caller's error handler is also given a code.
 */
package com.zenmerix.mvp.function.inquiry.InquiryInit

import android.content.Context
import com.zenmerix.mvp.api.IInquiryApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

class InquiryDetailModel(context: Context?) : BaseModel(context) {
    val api: IInquiryApi = getApi(IInquiryApi::class.java)

    fun importTemplate(inquiryId: String, templateId: String, sourceInquirySubjects: String, singleSubject: String, apiInterface: ApiInterface<Any>) {
        requestApi(api.importTemplate(inquiryId, templateId, sourceInquirySubjects, singleSubject), apiInterface, false, true, false)
    }

    fun inquiryBaseList(action: String, apiInterface: ApiInterface<Any>) {
        requestApi(api.inquiryBaseList(action), apiInterface, false, true, false)
    }

    fun inquiryDetail(inquiryId: String, action: String, apiInterface: ApiInterface<Any>) {
        requestApi(api.inquiryDetail(inquiryId, action), apiInterface, false, true, false)
    }

    fun inquiryInit(inquiryId: String, apiInterface: ApiInterface<Any>) {
        // Omits the fifth requestApi argument that every other call here passes.
        requestApi(api.inquiryInit(inquiryId), apiInterface, false, true)
    }

    fun inquirySave(inquiryId: String, action: String, content: String, inquiryVersion: String, checkConflict: Boolean, saveAction: String, apiInterface: ApiErrorCodeInterface<Any>) {
        requestApi(api.inquirySave(inquiryId, action, content, inquiryVersion, checkConflict, saveAction),
                apiInterface, false, false, false)
    }
}
