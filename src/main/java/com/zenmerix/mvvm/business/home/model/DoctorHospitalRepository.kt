/*
 * Wraps IHomeApi calls for the doctor home screen: each method builds one request from its
 * arguments, chooses display options on a Builder, and passes both with the caller's
 * MutableLiveData to requestApi from BaseRepository. No result is kept here; the LiveData handed
 * in is the only link back to the caller. The api proxy is created once per repository instance,
 * so replacing the repository also creates a fresh proxy.
 */
package com.zenmerix.mvvm.business.home.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zenmerix.mvp.api.IHomeApi
import com.zenmerix.mvvm.base.BaseRepository
import com.zenmerix.mvvm.base.StateBean

class DoctorHospitalRepository(context: Context) : BaseRepository(context) {
    /**
     * Built by createApi when the repository is constructed; every method here shares this one
     * instance.
     */
    var api: IHomeApi = createApi(IHomeApi::class.java)

    /**
     * The only method in this class that turns the loading indicator on; error code and error
     * message display are both off.
     */
    fun editDoctorButtonSetting(buttonList:String,moveButton:String?,moveType:Int,liveData: MutableLiveData<StateBean>){
        requestApi(
            api.editDoctorButtonSetting(buttonList,moveButton,moveType),
            Builder().
            setShowErrorCode(false)
                .setShowErrorMsg(false)
                .setShowLoading(true),
            liveData
        )
    }


    /**
     * All three display flags are off for this settings toggle.
     */
    fun editDoctorDataShowSetting(dataShowSwitch:Boolean,liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.editDoctorDataShowSetting(dataShowSwitch),
            Builder().
            setShowErrorCode(false).
            setShowErrorMsg(false)
                .setShowLoading(false),
            liveData
        )
    }

    fun editDoctorMainPageSetting(todoStatus:Boolean,liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.editDoctorMainPageSetting(todoStatus),
            Builder().
            setShowErrorCode(false).
            setShowErrorMsg(false)
                .setShowLoading(false),
            liveData
        )
    }

    fun getMainPageExt(liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.mainPageExt,
            Builder().
            setShowErrorMsg(false)
                .setShowLoading(false)
                .setShowErrorCode(false),
            liveData
        )
    }

    fun getHeadAreaInfo(liveData: MutableLiveData<StateBean>){
        requestApi(
            api.homeHeadAreaInfo,
            Builder().setShowErrorCode(false)
                .setShowLoading(false)
                .setShowErrorCode(false),
            liveData
        )
    }

    fun getBanner(liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.bannerList,
            Builder()
                .setShowErrorCode(false)
                .setShowLoading(false)
                .setShowErrorCode(false),
            liveData
        )
    }

    /**
     * Arguments pass through unchanged, so an empty selectDate reaches the API as an empty string.
     */
    fun getTodoList(home: Boolean, selectDate: String, liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.getToDoList(home, selectDate),
            Builder().
            setShowErrorCode(false).
            setShowErrorMsg(false)
                .setShowLoading(false),
            liveData
        )
    }

    fun getModuleLimit(liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.moduleLimit(),
            Builder()
                .setShowErrorMsg(false)
                .setShowLoading(false)
                .setShowErrorCode(false),
            liveData
        )
    }

    /**
     * selectDate may be null here, unlike getTodoList, where it is a non-null string.
     */
    fun todoJump(
        orderId: String,
        home: Boolean,
        selectDate: String? = null,
        liveData: MutableLiveData<StateBean>
    ) {
        requestApi(
            api.todoJump(orderId, home, selectDate),
            Builder().
            setShowErrorCode(false).
            setShowErrorMsg(false)
                .setShowLoading(false),
            liveData
        )
    }

    fun getFunctionList(liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.functionList,
            Builder().
            setShowErrorCode(false).
            setShowLoading(false).
            setShowErrorCode(false),
            liveData
        )
    }

    /**
     * The service list comes from the settingButtonList endpoint.
     */
    fun getServiceList(liveData: MutableLiveData<StateBean>) {
        requestApi(
            api.settingButtonList,
            Builder().
            setShowErrorCode(false).
            setShowLoading(false).
            setShowErrorCode(false),
            liveData)
    }
}
