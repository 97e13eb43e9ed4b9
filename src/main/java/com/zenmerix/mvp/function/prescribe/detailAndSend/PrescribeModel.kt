/*
 * Prescription data layer that wraps the prescription and photo-prescription APIs. Each save or
 * send call becomes one request, and its result goes to an error-code-aware callback or a plain
 * one. Most calls use the base model's standard request path. saveArcana passes both flags as
 * false, and savePrescribe takes the consumer path when no loading is wanted. The only state kept
 * is the two API handles built at construction.
 */
package com.zenmerix.mvp.function.prescribe.detailAndSend

import android.content.Context
import com.zenmerix.mvp.api.IPrescriptionApi
import com.zenmerix.mvp.api.ITakePhotoApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

/**
 * 前往开方
 * Model
 */

class PrescribeModel(context: Context) : BaseModel(context) {

    private val prescriptionApi: IPrescriptionApi = getApi(
            IPrescriptionApi::class.java)

    private val takePhotoApi: ITakePhotoApi = getApi(ITakePhotoApi::class.java)

    //前往开方
    fun getPrescribeDetail(reqIdStatistic: String, reqTypeStatistic: String, params: HashMap<String?, Any?>, callback: ApiErrorCodeInterface<Any>) {
        requestApi(prescriptionApi.prescribe(reqIdStatistic, reqTypeStatistic, params), callback)
    }

    //拍照处方外又字段(保存处方)
    fun photoPrescSave(
        reqIdStatistic: String, reqTypeStatistic: String, patientId: String,
        phoneNum: String, hidePrescFee: Boolean, hideWeight: Boolean,
        prescFee: String, photoPrescDatas: String, supplement: String,
        consultFee: String, entityOrganPrescPictures: String, treatDetailOptional: Int, callback: ApiErrorCodeInterface<Any>
    ) {

        // The photo API takes the two hide options as the strings "1" for true and "0" for false,
        // so hidePrescFee=true sends "1".
        val isShieldPrescFeeStr = if (hidePrescFee) "1" else "0"
        val isShieldWeightStr = if (hideWeight) "1" else "0"
        requestApi(
            takePhotoApi.photoPrescSave(
                reqIdStatistic, reqTypeStatistic, patientId, phoneNum,
                isShieldPrescFeeStr, isShieldWeightStr, prescFee, photoPrescDatas,
                supplement, consultFee, entityOrganPrescPictures, treatDetailOptional
            ), callback
        )
    }


    //保存处方
    fun saveArcana(map: Map<String, Any>, callback: ApiErrorCodeInterface<Any>){
        // Same endpoint as savePrescribe, but with both request flags switched off.
        requestApi(prescriptionApi.prescribeSave(map),callback, false, false)
    }

    //保存处方
    fun savePrescribe(map: Map<String, Any>, showLoading: Boolean, callback: ApiErrorCodeInterface<Any>) {

        // showLoading only chooses the request path; both paths send the same map to the same
        // endpoint.
        if(showLoading){
            requestApi(prescriptionApi.prescribeSave(map), callback)
        }else{
            requestApiConsumer(prescriptionApi.prescribeSave(map), callback)
        }
    }

    fun saveSecret(patientId:String, callback: ApiInterface<Any>){
        requestApi(prescriptionApi.savePrescSecret(patientId), callback)
    }

    fun sendSecret(params:HashMap<String, Any>, callback: ApiInterface<Any>){
        requestApi(prescriptionApi.sendSecret(params), callback)
    }
}
