/*
 * Wraps the prescription and photo-prescription network calls. Each method builds a call from one
 * of two API interfaces obtained at construction. It then hands that call, with the caller's
 * callback, to the inherited requestApi, so results arrive through the callback rather than a
 * return value.
 */
package function.prescribe.detailAndSend

import android.content.Context

import com.zenmerix.mvp.api.IPrescriptionApi

import com.zenmerix.mvp.api.ITakePhotoApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

class PrescribeModel(context: Context) : BaseModel(context) {
    /**
     * JvmField lets Java callers read this as a plain public field, created once per model.
     */
    @JvmField
    val prescriptionApi: IPrescriptionApi = getApi(IPrescriptionApi::class.java)
    @JvmField
    val takePhotoApi: ITakePhotoApi = getApi(ITakePhotoApi::class.java)
    /** 获取处方详情 **/
    fun getPrescribeDetail(reqIdStatistic: String, reqTypeStatistic: String, params: HashMap<String, Any>, callback: ApiErrorCodeInterface<Any>) {
        requestApi(prescriptionApi.prescribe(reqIdStatistic, reqTypeStatistic, params), callback)
    }

    /** 保存处方小票 **/
    fun photoPrescSave(reqIdStatistic: String, reqTypeStatistic: String, patientId: String, phoneNum: String, hidePrescFee: Boolean, hideWeight: Boolean, prescFee: String, photoPrescDatas: String, supplement: String, consultFee: String, entityOrganPrescPictures: String, treatDetailOptional: Int, callback: ApiErrorCodeInterface<Any>) {
        // Both Booleans are sent as strings, so hidePrescFee=true with hideWeight=false sends "1"
        // and "0".
        requestApi(takePhotoApi.photoPrescSave(reqIdStatistic, reqTypeStatistic, patientId, phoneNum, if(hidePrescFee) "1" else "0", if(hideWeight) "1" else "0", prescFee, photoPrescDatas, supplement, consultFee, entityOrganPrescPictures, treatDetailOptional), callback)
    }

    /** 保存处方 **/
    fun saveArcana(map: Map<String, Any>, callback: ApiErrorCodeInterface<Any>) {
        // Same save endpoint as savePrescribe; the only difference is the two extra false
        // arguments to requestApi.
        requestApi(prescriptionApi.prescribeSave(map), callback, false, false)
    }

    /** 保存处方 **/
    fun savePrescribe(map: Map<String, Any>, callback: ApiErrorCodeInterface<Any>) {
        requestApi(prescriptionApi.prescribeSave(map), callback)
    }

    /** 保存口令 **/
    fun saveSecret(patientId: String, callback: ApiInterface<Any>) {
        // Unlike the save methods, this takes an ApiInterface callback rather than
        // ApiErrorCodeInterface.
        requestApi(prescriptionApi.savePrescSecret(patientId), callback)
    }

    /** 上传处方(包含口令) **/
    fun sendSecret(params: HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(prescriptionApi.sendSecret(params), callback)
    }
}
