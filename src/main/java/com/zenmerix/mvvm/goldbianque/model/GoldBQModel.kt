/*
 * Requests poster data for a given doctor id and posts the StateBean result into
 * goldBianQuePosterData, which is public and mutable.
 */
package com.zenmerix.mvvm.goldbianque.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.mvp.api.IGBQApi
import com.zenmerix.mvvm.base.BaseRepository
import com.zenmerix.mvvm.base.StateBean

class GoldBQModel : ViewModel() {

    private val repository = BaseRepository(getApplication())
    /**
     * The IGBQApi instance is created on the first use of api, not when the model is constructed.
     */
    private val apiLazy = lazy { repository.createApi(IGBQApi::class.java) }
    private val api by apiLazy

    val goldBianQuePosterData = MutableLiveData<StateBean>()

    fun goldBianQuePoster(doctorId:String){
        repository.requestApi(
            api.goldBianQuePoster(doctorId),
            BaseRepository.Builder().setShowErrorMsg(false),
            goldBianQuePosterData
        )
    }
}
