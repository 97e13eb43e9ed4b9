package com.zenmerix.mvvm.business.home.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.single.DocBaseSingle
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.OffsetTransformation
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.activities.ServiceSettingActivity
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.mini.MiniRouter
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.home.activity.HomeSettingActivity
import com.zenmerix.mvvm.business.home.adapter.MoreFuncAdapter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncItemDecoration
import com.zenmerix.mvvm.business.home.bean.AdsBean
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.HeadAreaInfo
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.ToDoListBean
import org.greenrobot.eventbus.EventBus

/**
 * Home-page fragment; instances come from newInstance, which passes no argument bundle.
 */
class DoctorHospitalFragmentNew : BaseFragment() {
    lateinit var moreFuncItemDecoration: MoreFuncItemDecoration

    var doctorInfo: DoctorInfo? = null
    /**
     * Sent to HomeSettingActivity under the "serviceItemList" extra.
     */
    var functionList: List<FunctionBean>? = null
    /**
     * Sent to HomeSettingActivity under the "functionItemList" extra.
     */
    var functionBeans2: List<FunctionBean>? = null
    /**
     * Holds the latest successful to-do response, so the settings intent can read showTodoList
     * from it.
     */
    var toDoList: ToDoListBean? = null
    /**
     * Fallback item for handleTodoClick when a to-do click response has no item or fails.
     */
    var itemBean: ItemBean? = null
    var dialogHelper: DialogHelper? = null
    private var hasLoaded = false
    private lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding
    private lateinit var mMsgListener: MsgListener
    private lateinit var mEndAuthListener: MsgListener

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var galleryLauncher: ActivityResultLauncher<String>


    private lateinit var imageView: ImageView
    var mainPageExt: MainPageExt? = null
    lateinit var functionAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var moreServiceAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var moreServiceDialogHelper: DialogHelper
    /**
     * Passed to HomeSettingActivity as the "showHomeData" extra.
     */
    private var autoRefresh2 = true
    private val gson = Gson()
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var adviserIntroduceUrl: String? = ""
    private var functionBeans = mutableListOf<FunctionBean>()
    private lateinit var offsetTransformation: OffsetTransformation
    private val viewModel: DoctorHospitalFragmentNewViewModel by viewModels()
    private var currentPosition = 0


    /**
     * Both launchers must be registered before the fragment reaches the created state, or AndroidX
     * throws IllegalStateException when registering.
     */
    private fun registerActivityResult() {
        // The boolean grant result goes straight to fireUpdateMainHos.
        permissionLauncher = registerForActivityResult(
            RequestPermission()
        ) { isGranted -> fireUpdateMainHos(isGranted) }
        // Custom contract: a String selects which settings screen to open, and the output is only
        // the activity's result code.
        galleryLauncher = registerForActivityResult(object :
            ActivityResultContract<String, Int>() {
            override fun createIntent(context: Context, input: String?): Intent {
                // Only the exact input "HomeSetting" opens HomeSettingActivity; any other string,
                // including null, opens ServiceSettingActivity.
                return if ("HomeSetting" == input) {
                    val intent = Intent(mContext, HomeSettingActivity::class.java)
                    // A null list passes the nullable cast and is put as a null extra.
                    intent.putParcelableArrayListExtra(
                        "functionItemList",
                        functionBeans2 as java.util.ArrayList<out Parcelable?>?
                    )
                    intent.putParcelableArrayListExtra(
                        "serviceItemList",
                        functionList as java.util.ArrayList<out Parcelable?>?
                    )
                    // Defaults to true when no to-do response has arrived yet.
                    intent.putExtra("showToDo", toDoList?.showTodoList ?: true)
                    intent.putExtra("showHomeData", autoRefresh2)
                    intent
                } else {
                    Intent(mContext, ServiceSettingActivity::class.java)
                }
            }

            // Any data in the returned intent is ignored; the caller sees only the code, for
            // example -1 for RESULT_OK.
            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }
        }) { noopInteger(it) }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, and reading it
     * before onCreateView returns a view throws.
     */
    private fun initObservers() {
        viewModel.mFuncData.observe(viewLifecycleOwner) { bean ->
            when (bean) {
                is StateBean.SuccessState -> {
                    val t = bean.t
                    fillFunctionList(t)
                }

                else -> {
                    // Every non-success state is handled as an ErrorState.
                    val state = bean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "get funcList ${state.code} --- ${state.msg}")
                }
            }
            // The pull-to-refresh spinner is cleared here only, on success and failure alike, so
            // the function-list response marks the end of a refresh.
            mBinding.swipelayout.isRefreshing = false
        }
        viewModel.mServiceData.observe(viewLifecycleOwner) { bean ->
            when (bean) {
                is StateBean.SuccessState -> {
                    val t = bean.t
                    fillServiceList(t)
                }

                else -> {
                    val state = bean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "get serviceList ${state.code} --- ${state.msg}")
                }
            }
        }
        viewModel.mBannerData.observe(viewLifecycleOwner) { bean ->
            when (bean) {
                is StateBean.SuccessState -> {
                    val t = bean.t as AdsBean
                    fillBanner(t)
                    // The ads area is shown only after a banner loads; on error it is hidden.
                    mBinding.layoutAds.visibility = View.VISIBLE
                }

                else -> {
                    val state = bean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "get serviceList ${state.code} --- ${state.msg}")
                    mBinding.layoutAds.visibility = View.GONE
                }
            }

        }
        viewModel.mHomeTopData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateBean.SuccessState -> {
                    val info = state.t as HeadAreaInfo
                    updateHeadArea(info)
                }
                else -> {
                    val error = state as StateBean.ErrorState<*>
                    XLLog.e(TAG, "getHomeTopData ${error.code} --- ${error.msg}")
                }
            }
        }

        viewModel.mTodoLiveData.observe(viewLifecycleOwner) { stateBean ->
            when (stateBean) {
                is StateBean.SuccessState -> {
                    val bean = stateBean.t as ToDoListBean
                    // Stored before updateTodo so a later HomeSetting launch reads this response's
                    // showTodoList.
                    toDoList = bean
                    updateTodo(bean)
                }

                else -> {
                    val state = stateBean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "getTodo failed ${state.code} --- ${state.msg}")
                    // A failed to-do load hides the whole to-do section rather than keeping stale
                    // items.
                    mBinding.layoutTodo.visibility = View.GONE
                }
            }
        }
        // The progress dialog is hidden before the result is checked; the cast requires the host
        // activity to be a DoctorEntryActivity.
        viewModel.mToDoClickData.observe(viewLifecycleOwner) { stateBean->
            (activity as DoctorEntryActivity).hideProgressDialog()
            when (stateBean) {
                is StateBean.SuccessState -> {
                    val data = stateBean.t
                    // Falls back to the saved itemBean when the response data or its item is null.
                    handleTodoClick(data?.item ?: itemBean, true)
                }

                else -> {
                    val state = stateBean as StateBean.ErrorState<*>
                    XLLog.e(TAG, "Todo click error ${state.msg} ${state.code}")
                    //此处如果点击失败了 那么谁还之前保存的数据去跳转 先这样吧
                    handleTodoClick(itemBean, true)
                }
            }
        }
        // Only success updates the local module limits; errors are dropped without logging.
        viewModel.mModuleLimitData.observe(viewLifecycleOwner){ stateBean->
            if(stateBean is StateBean.SuccessState) {
                viewModel.updateLocaleModuleLimit(stateBean.t)
            }
        }
        viewModel.mMainExtData.observe(viewLifecycleOwner) { stateBean ->
            when (stateBean) {
                is StateBean.SuccessState -> {
                    mainPageExt = stateBean.t as MainPageExt
                    // The whole MainPageExt is broadcast on EventBus first; the fields below are
                    // then copied into singletons, preferences and MiniRouter.
                    EventBus.getDefault().post(mainPageExt)
                    mainPageExt?.let {
                        showAdviser(it.adviserInfoVO)
                        DoctorInfoSingle.getInstance(mContext).setSupportDefriendSearch(it.supportDefriendSearch)
                        DoctorInfoSingle.getInstance(mContext).setInviteH5(it.inviteDoctorH5Url)
                        DocBaseSingle.getInstance(mContext).setWeComDoctor(it.weComDoctor)
                        XLUtil.updateSensorTinyParam(it.weComDoctor)
                        // apply() commits to memory at once and writes to disk in the background,
                        // so readers in this process see the new count immediately.
                        val editor = ZhongYiBangApplication.preferences.edit()
                        editor.putInt("commodityTotalNum", it.commodityTotalNum)
                        editor.apply()
                        MiniRouter.mPresPagePath = it.prescPath
                        // Receivers get showTeamList as a string, for example "true" or "false",
                        // and must parse it back.
                        EventBus.getDefault().post(
                            MessageEvent(
                                "EVENT_ACTION_CHANGE_SHOW_TEAM_LIST", it.showTeamList.toString()
                            )
                        )
                        showBlockPop(it.blockPop)
                        DoctorInfoSingle.getInstance(mContext).setChatTextMsgBigWordSwitch(it.bigWordSwitch)
                    }
                }

                else -> {
                    val state = stateBean as StateBean.ErrorState<*>
                    XLLog.d(TAG, "getMainExt failed ${state.msg} --- ${state.code}")
                }
            }
        }
    }

    /**
     * The isInitialized checks avoid UninitializedPropertyAccessException when a listener was
     * never assigned; each registered listener is removed from MsgCenter.
     */
    private fun unregisterMsgListeners() {
        if (::mMsgListener.isInitialized) MsgCenter.remove(mMsgListener)
        if (::mEndAuthListener.isInitialized) MsgCenter.remove(mEndAuthListener)

    }

    companion object {

        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = DoctorHospitalFragmentNew::class.java.simpleName


        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

}
