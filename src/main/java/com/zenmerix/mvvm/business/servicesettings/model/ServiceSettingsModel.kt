/*
 * Backs the service and consultation settings screens. Each method wraps one service-settings API
 * call and passes it, with request options and a target LiveData, to the shared repository. Reads
 * and their matching edits use separate streams, so a load and a save never overwrite each other's
 * result. Options are passed as an unbuilt Builder. Every call turns error messages off, and the
 * video-mode, video-setting and choose-range calls also turn the loading indicator off.
 */
package com.zenmerix.mvvm.business.servicesettings.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.mvp.api.IServiceSettingsApi
import com.zenmerix.mvvm.base.BaseRepository
import com.zenmerix.mvvm.base.StateBean

class ServiceSettingsModel : ViewModel() {

    private val repository = BaseRepository(getApplication())

    /**
     * Lazy, so the proxy is created on the first getApi call and then reused for every request.
     */
    private val api: Lazy<IServiceSettingsApi> = lazy {
        repository.createApi(IServiceSettingsApi::class.java)
    }


    /**
     * These fields are public and mutable, so observers could also post into them; each one
     * receives results from exactly one method below.
     */
    val videoSettingData = MutableLiveData<StateBean>()
    val editVideoSettingData = MutableLiveData<StateBean>()  //保存问诊设置
    val videoModeListData = MutableLiveData<StateBean>()
    val openVideoNoticeData = MutableLiveData<StateBean>()
    val chooseRangeData = MutableLiveData<StateBean>()
    val inquiryDateTimeOptionData = MutableLiveData<StateBean>()
    val doctorSettingData: MutableLiveData<StateBean> = MutableLiveData<StateBean>()
    val editDoctorSettingData: MutableLiveData<StateBean> = MutableLiveData<StateBean>()
    val commonDialogData: MutableLiveData<StateBean> = MutableLiveData<StateBean>()
    val editDialogData: MutableLiveData<StateBean> = MutableLiveData<StateBean>()


    fun getApi(): IServiceSettingsApi {
        return api.value
    }

    /**
     * Passes null as the only argument and, unlike the video-mode and video-setting calls, does
     * not turn the loading indicator off; the result goes to openVideoNoticeData.
     */
    fun doctorOpenVideoNotice() {
        repository.apply {
            requestApi(
                getApi().doctorOpenVideoNotice(null),
                BaseRepository.Builder().setShowErrorMsg(false),
                openVideoNoticeData
            )
        }
    }

    /**
     * Only serviceType, pid and value are required. The confirmation strings default to null,
     * temporarilyClosed to 0 and synBlackConfirm to false, so callers supply only the flags they
     * have.
     */
    fun editDoctorSetting(
        serviceType: String?,
        pid: String,
        value: String,
        closeServiceConfirm: String? = null,
        confirmed: String? = null,
        consultAppointmentConfirm: String? = null,
        temporarilyClosed: Int = 0,
        confirm: String? = null,
        synBlackConfirm: Boolean = false,
    ) {
        repository.requestApi(
            getApi().editDoctorSetting(
                serviceType,
                pid,
                value,
                closeServiceConfirm,
                confirmed,
                consultAppointmentConfirm,
                temporarilyClosed,
                confirm,
                synBlackConfirm
            ),
            BaseRepository.Builder().setShowErrorMsg(false), editDoctorSettingData
        )
    }

    /**
     * All nine arguments are forwarded in order. The list parameters arrive already serialised as
     * strings, and the three confirmation flags are Ints rather than the nullable Strings used by
     * editDoctorSetting.
     */
    fun editDoctorVideoSetting(
        opeType: Int,
        switchVideo: Int,
        modeList: String,
        configItemList: String,
        periodTimeList: String,
        videoCoverUrl: String,
        closeServiceConfirm: Int,
        volunteerConfirm: Int,
        consultAppointmentConfirm: Int,
    ) {
        repository.requestApi(
            getApi().editDoctorVideoSetting(
                opeType,
                switchVideo,
                modeList,
                configItemList,
                periodTimeList,
                videoCoverUrl,
                closeServiceConfirm,
                volunteerConfirm,
                consultAppointmentConfirm
            ),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            editVideoSettingData
        )
    }

    /**
     * Loads with no loading indicator and no error message; the result goes to chooseRangeData.
     */
    fun getChooseRange(pid: String) {
        repository.requestApi(
            getApi().getChooseRange(pid),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            chooseRangeData
        )
    }

    fun getDoctorSetting(serviceType: String) {
        repository.requestApi(
            getApi().getDoctorSetting(serviceType),
            BaseRepository.Builder().setShowErrorMsg(false), doctorSettingData
        )
    }

    /**
     * Loads the dialog data for a type into commonDialogData; saveUniteSecondPage sends the edited
     * datas for the same type and posts its result into editDialogData.
     */
    fun getUniteSecondPage(type: String) {
        repository.requestApi(
            getApi().getUniteSecondPage(type),
            BaseRepository.Builder().setShowErrorMsg(false),
            commonDialogData
        )
    }

    fun getVideoModeList() {
        repository.requestApi(
            getApi().getVideoModeList(),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            videoModeListData
        )
    }

    fun inquiryDateTimeOptions() {
        repository.requestApi(
            getApi().inquiryDateTimeOptions(),
            BaseRepository.Builder().setShowErrorMsg(false),
            inquiryDateTimeOptionData
        )
    }

    fun saveUniteSecondPage(type: String, datas: String) {
        repository.requestApi(
            getApi().editUniteSecondPage(type, datas),
            BaseRepository.Builder().setShowErrorMsg(false),
            editDialogData
        )
    }

    /**
     * Pairs with editDoctorVideoSetting: this one reads into videoSettingData and that one writes
     * into editVideoSettingData, both without a loading indicator.
     */
    fun showDoctorVideoSetting() {
        repository.requestApi(
            getApi().showDoctorVideoSetting(),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            videoSettingData
        )
    }

}
