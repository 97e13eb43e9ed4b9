/*
 * Extends ConcentratedModel with two IPasteApi calls: a sugar check built from pharmacy, sugar,
 * herb and patient fields, and a sugar list lookup for one pharmacy. Both return the raw
 * Observable, so subscribing and error handling fall to the caller.
 */
package com.zenmerix.mvp.function.prescribe.paste

import android.content.Context

import com.zenmerix.doctor.models.AccessoriesTypeModel
import com.zenmerix.doctor.retrofit.RetrofitManager
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.api.IPasteApi

import com.zenmerix.mvp.function.prescribe.special.ConcentratedModel

import io.reactivex.Observable

class PasteModel(context: Context) : ConcentratedModel(context) {
    /**
     * Returns the Observable without subscribing, so nothing is sent until the caller subscribes.
     * All arguments pass through as given, nulls included.
     */
    fun checkSugar(pharmacyId: String?, sugarList: String?, herbIds: String?, herbWeights: String?,
                   fromTpl: Boolean, phoneNumber: String?, patientId: String?): Observable<BaseEntity<String>> {
        // The service is obtained from RetrofitManager on every call instead of being kept in a
        // field.
        return RetrofitManager.getInstance().createService(IPasteApi::class.java)
                .checkSugar(pharmacyId, sugarList, herbIds, herbWeights, fromTpl, phoneNumber, patientId)
    }

    fun getSugarList(pharmacyId: String?): Observable<BaseEntity<AccessoriesTypeModel>> {
        return RetrofitManager.getInstance().createService(IPasteApi::class.java).getSugarList(pharmacyId)
    }
}
