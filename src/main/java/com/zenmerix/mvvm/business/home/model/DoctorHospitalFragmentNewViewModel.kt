/*
 * Keeps one MutableLiveData holder per home-screen request and passes it to a
 * DoctorHospitalRepository call, so each load or edit method only forwards its arguments plus the
 * matching holder. The m-prefixed getters return those same holder objects typed as read-only
 * LiveData for observers. The repository instance can be swapped by reset while the holders stay
 * the same. updateLocaleModuleLimit is the only method with local work: it saves a module-limit
 * model to shared preferences and hands it to AccountUtil.
 */
package com.zenmerix.mvvm.business.home.model

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.models.ModuleLimitModel
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.mvvm.base.StateBean

class DoctorHospitalFragmentNewViewModel : ViewModel() {

    /**
     * A var so reset can replace it; because holders are passed on every call, a new repository
     * receives the same LiveData objects on later calls.
     */
    var repository: DoctorHospitalRepository = DoctorHospitalRepository(getApplication())
    val gson: Gson = Gson()
    val todoData: MutableLiveData<StateBean> = MutableLiveData()
    var todoClickData: MutableLiveData<StateBean> = MutableLiveData()
    val moduleLimitData: MutableLiveData<StateBean> = MutableLiveData()
    val mainExtData: MutableLiveData<StateBean> = MutableLiveData()
    val funcData: MutableLiveData<StateBean> = MutableLiveData()
    val serviceData: MutableLiveData<StateBean> = MutableLiveData()
    val homeTopData: MutableLiveData<StateBean> = MutableLiveData()
    val bannerData: MutableLiveData<StateBean> = MutableLiveData()
    val editMainPageSettingData: MutableLiveData<StateBean> = MutableLiveData()
    val dataShowData: MutableLiveData<StateBean> = MutableLiveData()
    val editButtonSettingData: MutableLiveData<StateBean> = MutableLiveData()

    val mFuncData: LiveData<StateBean>
        get() = funcData

    val mServiceData: LiveData<StateBean>
        get() = serviceData
    val mHomeTopData:LiveData<StateBean>
        get() = homeTopData
    val mToDoClickData: LiveData<StateBean>
        get() = todoClickData
    val mTodoLiveData: LiveData<StateBean>
        get() = todoData
    val mModuleLimitData: LiveData<StateBean>
        get() = moduleLimitData
    val mBannerData: LiveData<StateBean>
        get() = bannerData

    val mEditDoctorMainPageSettingData: LiveData<StateBean>
        get() = editMainPageSettingData
    val mDataHomeShowLiveData:LiveData<StateBean>
        get() = dataShowData

    val mEditDoctorButtonSettingData:LiveData<StateBean>
        get() = editButtonSettingData

    val mMainExtData: LiveData<StateBean>
        get() = mainExtData

    var mTodoClickMutableLiveData: MutableLiveData<StateBean>
        get() = todoClickData
        set(value) {
            todoClickData = value
        }

    /**
     * Defaults ask for the home view with an empty date string.
     */
    fun getTodo(
        home: Boolean = true,
        selectDate: String = ""
    ) {
        repository.getTodoList(home, selectDate, todoData)
    }

    fun getModuleLimit() {
        repository.getModuleLimit(moduleLimitData)
    }
    fun updateLocaleModuleLimit(limitModel: ModuleLimitModel?) {
        // A null model leaves both the preferences and AccountUtil untouched.
        if (limitModel == null) return
        val edit = ZhongYiBangApplication.preferences.edit()
        // The key starts with the current BaseConfig.UID, so each account keeps its own stored
        // limits.
        val login = BaseConfig.UID + "ACCOUNT_PERMISSION"
        val demo = gson.toJson(limitModel)
        // Only a non-empty JSON string is stored; otherwise the earlier value under this key
        // stays, and apply still runs.
        if (!TextUtils.isEmpty(demo)) {
            edit.putString(login, demo)
        }
        edit.apply()
        // AccountUtil gets the model even when nothing was written to preferences.
        AccountUtil.getInstance().setModel(limitModel, getApplication())
    }

    fun todoClick(
        orderId: String,
        home: Boolean,
        selectDate: String? = null
    ) {
        repository.todoJump(orderId,home,selectDate,todoClickData)
    }

    fun getFuncList() {
        repository.getFunctionList(funcData)
    }

    fun getServiceList() {
        repository.getServiceList(serviceData)
    }

    fun getHeadAreaInfo(){
        repository.getHeadAreaInfo(homeTopData)
    }

    /**
     * Only the repository is rebuilt; every LiveData and its observers stay as they are.
     */
    fun reset() {
        repository = DoctorHospitalRepository(getApplication())
    }

    fun getBannerList() {
        repository.getBanner(bannerData)
    }

    fun getMainPageExt(){
        repository.getMainPageExt(mainExtData)
    }

    fun editDoctorMainPageSetting(todoStatus:Boolean){
        repository.editDoctorMainPageSetting(todoStatus,editMainPageSettingData)
    }
    fun editDoctorDataShowSetting(dataShowSwitch:Boolean) {
        repository.editDoctorDataShowSetting(dataShowSwitch, dataShowData)
    }
    /**
     * moveButton and moveType default to null and 0 when only buttonList is sent.
     */
    fun editDoctorButtonSetting(
        buttonList:String,
        moveButton:String?=null,
        moveType:Int=0
    ) {
        repository.editDoctorButtonSetting(buttonList,moveButton,moveType,editButtonSettingData)
    }
}
