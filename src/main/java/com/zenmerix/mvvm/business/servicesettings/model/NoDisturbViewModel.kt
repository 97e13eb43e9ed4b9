/*
 * Drives the do-not-disturb time settings. Each public method builds one service-settings call and
 * hands it to the shared repository, along with request options and the private LiveData for that
 * operation. Observers read the results through the read-only views. Fetch, set, delete and toggle
 * each write to their own stream, so a screen can react to each one separately.
 */
package com.zenmerix.mvvm.business.servicesettings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.mvp.api.IServiceSettingsApi
import com.zenmerix.mvvm.base.BaseRepository
import com.zenmerix.mvvm.base.StateBean

class NoDisturbViewModel : ViewModel() {

    /**
     * Built from the application context, not an activity, so holding it for the ViewModel's whole
     * lifetime does not tie it to one screen.
     */
    private val repository = BaseRepository(getApplication())

    /**
     * The API proxy is created on the first getApi call and reused afterwards; constructing the
     * ViewModel alone creates nothing.
     */
    private val api: Lazy<IServiceSettingsApi> = lazy {
        repository.createApi(IServiceSettingsApi::class.java)
    }

    private val disturbTimeData = MutableLiveData<StateBean>()
    private val disturbSwitchData = MutableLiveData<StateBean>()
    private val delDisturbData = MutableLiveData<StateBean>()
    private val configDisturbData = MutableLiveData<StateBean>()
    /**
     * Only read-only LiveData is exposed, so only this class can post results into these streams.
     */
    val mConfigDisturbData: LiveData<StateBean>
        get() = configDisturbData

    val mDelDisturbData: LiveData<StateBean>
        get() = delDisturbData
    val mDisturbSwitchData: LiveData<StateBean>
        get() = disturbSwitchData
    val mDisturbTimeData: LiveData<StateBean>
        get() = disturbTimeData

    fun getApi(): IServiceSettingsApi {
        return api.value
    }

    /**
     * All four requests turn off both the loading indicator and error-code display, so any user
     * feedback is left to whoever observes the result.
     */
    fun delNoDisturbTime(time: String) {
        repository.requestApi(
            getApi().delNoDisturbTime(time),
            BaseRepository.Builder().setShowErrorCode(false).setShowLoading(false).build(),
            delDisturbData
        )
    }

    fun getDisturbTime() {
        repository.requestApi(
            getApi().getNoDisturbTime(),
            BaseRepository.Builder().setShowErrorCode(false).setShowLoading(false).build(),
            disturbTimeData
        )
    }

    /**
     * Sends the new time together with the old one; the result lands in configDisturbData, exposed
     * as mConfigDisturbData.
     */
    fun setNoDisturbTime(noDisturbTime: String, oldTime: String) {
        repository.requestApi(
            getApi().setNoDisturbingTime(noDisturbTime, oldTime),
            BaseRepository.Builder().setShowErrorCode(false).setShowLoading(false).build(),
            configDisturbData
        )
    }

    fun switchNoDisturb(switchOn: Boolean) {
        repository.requestApi(
            getApi().switchNoDisturb(switchOn),
            BaseRepository.Builder().setShowErrorCode(false).setShowLoading(false).build(),
            disturbSwitchData
        )
    }
}
