/*
 * Backs the doctor card screen with three independent requests. Each public method sends one
 * IGBQApi call through the shared BaseRepository and posts the StateBean result into its own
 * private MutableLiveData. Observers read that result only through the matching read-only LiveData
 * getter. clearSolarMark and getCardList read the doctor id from DoctorInfoSingle at call time and
 * send an empty string when no doctor info is loaded. No call depends on another having run first.
 */
package com.zenmerix.mvvm.goldbianque.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.mvp.api.IGBQApi
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvvm.base.BaseRepository
import com.zenmerix.mvvm.base.StateBean

class DoctorCardViewModel : ViewModel() {

    private val repository = BaseRepository(getApplication())
    private val api: IGBQApi = repository.createApi(IGBQApi::class.java)

    private val cardStyleData = MutableLiveData<StateBean>()
    val mCardStyleData: LiveData<StateBean> get() = cardStyleData

    private val clearMarkData = MutableLiveData<StateBean>()
    val mClearMarkData: LiveData<StateBean> get() = clearMarkData

    private val hideResultData = MutableLiveData<StateBean>()
    val mHideResultData: LiveData<StateBean>get() = hideResultData


    fun clearSolarMark() {
        val doctorId = DoctorInfoSingle.getInstance(getApplication()).doctorInfo?.doctorId ?: ""
        repository.requestApi(
            api.clearSolarMark(doctorId),
            BaseRepository.Builder().setShowErrorMsg(false),
            clearMarkData
        )
    }

    fun getCardList() {
        val doctorId = DoctorInfoSingle.getInstance(getApplication()).doctorInfo?.doctorId ?: ""
        repository.requestApi(
            api.getDoctorCard(doctorId),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            cardStyleData
        )
    }

    fun updateHosVisibility(hidden: String) {
        repository.requestApi(
            api.updateCardHosVisibility(hidden),
            BaseRepository.Builder().setShowErrorMsg(false),
            hideResultData
        )
    }
}
