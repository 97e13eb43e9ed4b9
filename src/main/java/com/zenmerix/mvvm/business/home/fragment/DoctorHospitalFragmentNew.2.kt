package com.zenmerix.mvvm.business.home.fragment

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.AppointmentRecordActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.EditProfileActivity
import com.zenmerix.doctor.activities.MeetListActivity
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.databinding.LayoutHomeViewMoreBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvvm.business.home.adapter.MoreFuncAdapter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncItemDecoration
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.DynamicAdvertBean
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.ToDoListBean
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel

class DoctorHospitalFragmentNew : BaseFragment() {

    companion object {
        /**
         * Log tag that initData writes with.
         */
        val TAG: String = DoctorHospitalFragmentNew::class.java.simpleName
        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

    /**
     * Despite its name, this holds the status bar height in pixels once measured. 0 means it has
     * not been measured yet.
     */
    private var pageIndex = 0

    /**
     * 获取当前医生名字底部坐标
     */
    val doctorNameBottom: Int
        get() {
            // The status bar height is measured only on first use. If the measurement returns 0,
            // it is measured again on the next read.
            if (pageIndex == 0) {
                pageIndex = StatusBarUtil.getStatusBarHeight(mContext)
            }
            // The shared location array is overwritten on each read, so read it right after this
            // call.
            mBinding.tvDoctorName.getLocationOnScreen(location)
            // Gives the name's bottom edge measured from below the status bar. For example, a
            // screen top of 120, a status bar of 60 and a height of 40 give 100.
            return location[1] - pageIndex + mBinding.tvDoctorName.measuredHeight
        }

    private val serviceSettingView: View?
        get() {
            val viewBase = mBinding.rvFunctionList.rv
            return if (viewBase != null && viewBase.adapter is MoreFuncAdapter<*>) {
                (viewBase.adapter as MoreFuncAdapter<*>).serviceSettingItem
            } else {
                null
            }
        }

    private fun jumpToMeetRecord(type: Int, firstType: Int, secondType: Int, title: String) {
        // Nothing happens until doctorInfo has been loaded, or when the account may not use the
        // meet record feature.
        if (doctorInfo == null) {
            return
        }
        if (AccountUtil.getInstance().cantUse(ResKit.s(R.string.Home_MeetRecord))) return
        if (mainPageExt == null) {
            MeetListActivity.jumpIntent(mContext, type, firstType, secondType, title)
        } else {
            // A null meetH5Url becomes an empty string, so one isEmpty check sends both cases to
            // the native MeetListActivity.
            val h5Url: String =
                    if (mainPageExt!!.meetH5Url == null) "" else mainPageExt!!.meetH5Url
            if (TextUtils.isEmpty(h5Url)) {
                MeetListActivity.jumpIntent(mContext, type, firstType, secondType, title)
            } else {
                // When an H5 address is set, the meet record page opens in the web view with
                // XLUtil.getParams appended to that address.
                BaseWebViewActivity.jumpIntent(mContext, h5Url + XLUtil.getParams(h5Url))
            }
        }
    }

    private fun jumpToPhoto() {
        // Needs loaded doctorInfo, which is also handed to the verification check.
        val info = doctorInfo ?: return

        //预备用户认证后才能使用相片功能
        if (BaseConfigration.reservist) {
            ToastUtil.showCenter(mContext.applicationContext, ResKit.s(R.string.photo_after_verify))
            return
        }
        // checkDoctorVerified returning true stops the jump.
        if (checkDoctorVerified(info)) return

        // Opens the "photo" route with no patient, the remote type NOPATIENT, empty string
        // arguments, -1 and the undefined entrance value.
        DiagRouter.jumpIntent(
                "photo",
                true,
                EnumRemoteType.NOPATIENT.getType(),
                "",
                "",
                "",
                mContext,
                -1,
                EnumEntrance.ENTRANCE_UNDEFINED.getValue()
        )
    }

    private fun jumpToEditProfile() {
        // Assistant accounts are refused with a toast before the verification check. Unlike
        // jumpToPhoto, a null doctorInfo is passed on to the check.
        if (BaseConfig.isAssis()) {
            ToastUtil.showCenter(mContext.applicationContext, ResKit.s(R.string.account_no_permission))
            return
        }
        if (checkDoctorVerified(doctorInfo)) return
        startActivity(Intent(mContext, EditProfileActivity::class.java))
    }

    private fun gotoBookingList(bean: ItemBean?) {
        if (bean == null) return
        // Sends GET v2p7/doctor/appointment/appointmentOrgan and takes the response as a plain
        // Any, then reads it through Gson.
        val method = "GET"
        val module = "v2p7"
        val action = "doctor/appointment/appointmentOrgan"
        BeforeApi.beforeRequest(
                mContext,
                method,
                "$module/$action",
                null,
                Any::class.java,
                true,
                true,
                null
        ) {
            // The response is serialized back to a JSON tree. asJsonObject throws if that tree is
            // not a JSON object.
            val respBean = gson.toJsonTree(it).asJsonObject
            val organList =
                    respBean.getAsJsonArray("organInfo")
            // A missing or empty organInfo array ends the callback without opening any screen or
            // showing any message.
            if (organList == null || organList.size() == 0) return@beforeRequest
            // Gson builds an ArrayList for this type token, which the cast below depends on.
            val listBean: List<OrganListBeanItem> = gson.fromJson(organList.toString(),
                    object : TypeToken<ArrayList<OrganListBeanItem?>?>() {}.type)
            AppointmentRecordActivity.jumpIntent(
                    mContext,
                    AppointmentRecordActivity::class.java,
                    listBean as java.util.ArrayList<OrganListBeanItem>,
                    bean.jumpParam?.organId
            )
        }
    }

    /**
     * The view model is fragment-scoped and created lazily on the first getViewModel call.
     */
    private val viewModelLazy: Lazy<DoctorHospitalFragmentNewViewModel> = viewModels()
    val gson = Gson()
    var location = IntArray(2)

    lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding

    /**
     * Wall-clock milliseconds of the last initData call. -1 means it has not been called.
     */
    var initTime: Long = -1L
    var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    private fun updateHeadArea(info: HeadAreaInfo) {
        //存本地
        saveHomeData(info)

        //1.提示图片
        showSurveyImage(info)

        //2.欢迎新医生卡片
        showWelcomeCard(info)
        // The statistics area reads backgroundColor here and again in setStatisticsBackground
        // below.
        updateStatisticsVisibility(info.doctorHomePageShowInfo, info.backgroundColor)

        //3.医生信息banner
        bindDoctorInfo(info.doctorInfo, info.nameConfig)
        loadHomeBackground(info.backPicture, info.nextFlushTime, info.day)

        setStatisticsBackground(info.backgroundColor)
        showGreetingToast(info.welcomeMessage, info.day)
    }

    private fun loadDoctorImages(doctorInfo: DoctorInfo?) {
        if (doctorInfo == null) return
        // The honor image is made visible and loaded only when its URL is not empty.
        if (!TextUtils.isEmpty(doctorInfo.honorImageUrl)) {
            mBinding.ivHonor.visibility = View.VISIBLE
            ImgLoadUtil.loadNoDefault(requireContext(), doctorInfo.honorImageUrl, mBinding.ivHonor)
        }
        // The circular head image always loads from headUrlWithVerifying.
        ImgLoadUtil.loadDefaultCircle(
                this,
                doctorInfo.headUrlWithVerifying,
                mBinding.ivDoctorHead
        )
    }

    private var functionList: MutableList<FunctionBean>? = null
    private var toDoList: ToDoListBean? = null


    // 数据集合，用来放三个不同类型item的数据集合
    var functionBeans: MutableList<FunctionBean> = ArrayList()
    var serviceItems: MutableList<FunctionBean> = ArrayList()
    var moreItems: MutableList<FunctionBean> = ArrayList()

    var doctorInfo: DoctorInfo? = null
    var mainPageExt: MainPageExt? = null

    var canRefresh = false
    var pageSize = 10
    fun updateTodo(todoBean: ToDoListBean) {
        // 没权限
        if (!todoBean.showTodoList) {
            mBinding.layoutTodo.visibility = View.GONE
            mBinding.layoutTodo.clearData()
            return
        }
        mBinding.layoutTodo.visibility = View.VISIBLE
        canRefresh = todoBean.homeRealFlush
        pageSize = todoBean.homeFlushDelaySeconds
        // A null tabs list keeps the section visible with the refresh settings updated, but
        // redraws nothing.
        val tabs =
                todoBean.tabs ?: return
        if (tabs.isEmpty()) {
            mBinding.layoutTodo.showViewAllTips()
            return
        }
        // Only the first tab drives the count and the item types.
        val oneTab = tabs[0]
        // A total of -1 shows the view-all tips instead of a count.
        if (oneTab.totalItems == -1) {
            mBinding.layoutTodo.showViewAllTips()
        } else {
            val makeSpannable = changeTextAppearance(
                    ResKit.s(R.string.view_all),
                    String.format("%d%s", oneTab.totalItems, "项"),
                    R.style.tvAppearanceBlack16,
                    R.style.tvAppearanceOrange16
            )
            mBinding.layoutTodo.visibility = View.VISIBLE
            // Throws if changeTextAppearance returned null.
            mBinding.layoutTodo.changeTodoNum(makeSpannable!!, oneTab.totalItems)
        }
        // The first tab's items are parsed whether or not a count was shown.
        mBinding.layoutTodo.parseTodoType(oneTab.items) // 具体类型
    }

    // 更多 (功能)
    private var lastIndex = -1
    lateinit var mMoreFuncAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var moreFuncDialog: DialogHelper

    // 更多 (服务)
    lateinit var mMoreServiceAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var moreServiceDialog: DialogHelper

    // 更多功能弹窗的列表
    private fun bindMoreFuncView(view: View) {
        val viewBinding = LayoutHomeViewMoreBinding.bind(view)
        // A four-column grid that uses the same mItemDecoration instance as the service dialog
        // list.
        viewBinding.rvFuncItem.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.rvFuncItem.addItemDecoration(mItemDecoration)
        viewBinding.rvFuncItem.adapter = mMoreFuncAdapter
    }

    // 更多服务弹窗的列表
    private fun bindMoreServiceView(view: View) {
        val viewBinding = LayoutHomeViewMoreBinding.bind(view)
        viewBinding.rvFuncItem.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.rvFuncItem.addItemDecoration(mItemDecoration)
        viewBinding.rvFuncItem.adapter = mMoreServiceAdapter
    }

    private fun onMoreFuncClick(funcBean: FunctionBean) {
        // A tap in the more-functions dialog goes to the shared function handler with the flag set
        // to true.
        handleFunctionClick(funcBean, true)
    }

    private fun onMoreServiceClick(serviceBean: FunctionBean) {
        // A tap in the more-services dialog goes to the shared service handler with the flag set
        // to true.
        handleServiceClick(serviceBean, true)
    }

    private fun onDynamicAdEvent(advert: DynamicAdvertBean, event: Int, vararg obj: Any) {
        // Event 1000 reveals the ad container. Event 39 passes the advert's dynamicParams to it as
        // JSON. Any other event is ignored.
        when (event) {
            1000 -> {
                mBinding.flAd.show()
            }

            39 -> {
                mBinding.flAd.receivedNativeData(gson.toJson(advert.dynamicParams))
            }
        }
    }

    private fun resetStatusBar() {
        // Sets a white status bar in light mode, then clears hasLoaded2.
        StatusBarUtil.setColor(mContext, Color.WHITE)
        StatusBarUtil.setLightMode(mContext)
        hasLoaded2 = false
    }

    var hasLoaded2 = false

    lateinit var msgListener: MsgListener
    lateinit var endAuthListener: MsgListener

    var lastFuncIndex = -1

    var lastFlushTime: Long = -1L

    var decorRunnable: Runnable? = null

    private lateinit var mItemDecoration: MoreFuncItemDecoration

    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var galleryLauncher: ActivityResultLauncher<String>
    private lateinit var imageView: ImageView

    fun initData() {
        XLLog.d(TAG, "initData -------- ");
        initTime = System.currentTimeMillis()
        // Records the start time, then issues each view model request in this order and ends with
        // loadHelperNotice.
        getViewModel().getHeadAreaInfo()
        //3.请求-医生主页待办
        getViewModel().getTodo()
        //3.请求-[功能列表]根据TAB去分配不同UI展示 3
        getViewModel().getFuncList()

        //4.请求-[Service服务]服务展洗 4
        getViewModel().getServiceList()

        //运营部分
        //1.请求-Banner图  2
        getViewModel().getBannerList()

        getViewModel().getMainPageExt()

        //查询模块权限
        getViewModel().getModuleLimit()

        loadHelperNotice()
    }

    fun getViewModel(): DoctorHospitalFragmentNewViewModel {
        // The first access creates the view model. viewModels() throws if this runs before the
        // fragment is attached.
        return viewModelLazy.value
    }

}
