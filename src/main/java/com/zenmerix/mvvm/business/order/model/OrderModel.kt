/*
 * A ViewModel that sends order-related network requests through BaseRepository and posts each
 * result into its own MutableLiveData of StateBean. Screens observe a LiveData field and then call
 * the matching method to start a request. The API object is created on the first getApi call and
 * then reused.
 */
package com.zenmerix.mvvm.business.order.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.mvp.api.IOrderApi
import com.zenmerix.mvvm.base.BaseRepository
import com.zenmerix.mvvm.base.StateBean

class OrderModel : ViewModel() {
    private val repository: BaseRepository = BaseRepository(getApplication())

    /**
     * lazy creates the API instance once, on first access, and shares it across all requests of
     * this ViewModel.
     */
    private val apiLazy = lazy { repository.createApi(IOrderApi::class.java) }

    fun getApi(): IOrderApi {
        return apiLazy.value
    }

    val recallDiagnosisListData = MutableLiveData<StateBean>()
    val recallDiagnosisData = MutableLiveData<StateBean>()

    val showMultiPrescDetailData = MutableLiveData<StateBean>()
    val showMultiPrescribedPageData = MutableLiveData<StateBean>()

    /**
     * Both recall requests turn off the error message and the loading indicator, so the observer
     * alone handles the outcome.
     */
    fun recallDiagnosis(diagnosisId: String) {
        repository.requestApi(
            getApi().recallDiagnosis(diagnosisId),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            recallDiagnosisData
        )
    }

    fun recallDiagnosisList(diagnosisId: String) {
        repository.requestApi(
            getApi().recallDiagnosisList(diagnosisId),
            BaseRepository.Builder().setShowErrorMsg(false).setShowLoading(false),
            recallDiagnosisListData
        )
    }

    /**
     * Unlike the recall calls, this builder leaves the loading indicator enabled and turns off
     * only the error message. Both ids default to empty strings, and pageSource has no default.
     */
    fun showMultiPrescDetail(diagnosisId: String? = "", patientId: String? = "", pageSource: Int) {

        repository.requestApi(
            getApi().showMultiPrescDetail(diagnosisId, patientId, pageSource),
            BaseRepository.Builder().setShowErrorMsg(false),
            showMultiPrescDetailData
        )
    }

    /**
     * 复合处方列表
     * @param type 处方查询类型
     */
    fun showMultiPrescribedPage(
        type: String? = "",
        query: String? = "",
        startId: String? = "",
        diagnosisId: String? = ""
    ) {
        // All four arguments are passed to the API unchanged and default to empty strings when
        // omitted.
        repository.requestApi(
            getApi().showMultiPrescribedPage(type, query, startId, diagnosisId),
            BaseRepository.Builder().setShowErrorMsg(false),
            showMultiPrescribedPageData
        )
    }
}
