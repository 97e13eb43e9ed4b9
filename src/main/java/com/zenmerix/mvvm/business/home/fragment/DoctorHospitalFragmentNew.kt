package com.zenmerix.mvvm.business.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.hubert.guide.util.ScreenUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zenmerix.basemodule.extension.dp2px
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.OffsetTransformation
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.StudioSettingAct
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.models.BlockPopBean
import com.zenmerix.doctor.models.MainPageExt
import com.zenmerix.doctor.utils.ClipKit
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.function.assistant.AssistantPresenter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncAdapter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncItemDecoration
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.ToDoListBean
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel
import io.reactivex.subjects.PublishSubject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class DoctorHospitalFragmentNew : BaseFragment(){

    companion object {
        private val TAG = DoctorHospitalFragmentNew::class.java.simpleName

        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

    lateinit var moreFuncItemDecoration: MoreFuncItemDecoration
    var doctorInfo: DoctorInfo? = null
    var savedCommonFunctions: List<FunctionBean>? = null
    var savedMoreFunctions: List<FunctionBean>? = null
    var toDoListBean: ToDoListBean? = null
    var itemBean: ItemBean? = null
    var mqttRefreshEnabled = false
    lateinit var mSub: PublishSubject<String>
    var dialogHelper: DialogHelper? = null
    var popShown = false
    lateinit var binding: FragmentDoctorHospitalFragmentNewBinding
    var pageIndex: Int = 0
    var canRefresh = false
    var isAppBackground = false
    var decorRunnable: Runnable? = null
    var todoRunnable: Runnable? = null
    var guideRunnable: Runnable? = null
    var assistantPresenter: AssistantPresenter? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    lateinit var appMsgListener: MsgListener
    lateinit var mainMsgListener: MsgListener
    lateinit var galleryLauncher: ActivityResultLauncher<String>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var imageView: ImageView
    var mainPageExt: MainPageExt? = null
    lateinit var moreFuncAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var moreFuncDialog: DialogHelper
    lateinit var commonFuncAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var commonFuncDialog: DialogHelper
    var autoRefresh2 = true
    val gson = Gson()
    var location = IntArray(2)
    val handler = Handler(Looper.getMainLooper())
    var customerServiceUrl: String? = ""
    var commonFunctions: MutableList<FunctionBean> = ArrayList()
    var moreFunctions: MutableList<FunctionBean> = ArrayList()
    var recentFunctions: MutableList<FunctionBean> = ArrayList()
    var extraFunctions: MutableList<FunctionBean> = ArrayList()
    var doctorNameBottom = -1
    var selectedPosition = -1
    var lastTodoTime = -1L
    var isFirstResume = true
    var mqttRefreshInterval = 10
    var lastMqttRefreshTime = -1L
    var isFirstVisible = true

    /**
     * 推送触发的刷新，间隔不小于 mqttRefreshInterval 秒
     */
    private var mMqttReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (mqttRefreshEnabled) {
                if ((System.currentTimeMillis() - lastMqttRefreshTime) / 1000 > mqttRefreshInterval) {
                    lastMqttRefreshTime = System.currentTimeMillis()
                    if (!isVisible || !isHomeSelected()) {
                        return
                    }
                    handler.postDelayed({ refreshPage() }, 1000L)
                } else {
                    XLLog.d(TAG, "refresh too frequently.")
                }
            }
        }
    }

    val requestOptions: RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).timeout(15000)
    val offsetTransformation = OffsetTransformation(0, ResKit.d(com.zenmerix.amap.R.dimen.x28))
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DoctorHospitalFragmentNewViewModel::class.java)
    }
    var currentPage = 1

    private fun notifySub() {
        if (this::mSub.isInitialized) {
            mSub.onNext("")
        }
    }

    private fun onAppMsg(msg: String) {
        if (msg == "appBackground") {
            isAppBackground = true
        } else if (msg == "updateHeadUrl") {
            viewModel.getHeadAreaInfo()
        }
    }

    private fun onMainMsg(msg: String) {
        when (msg) {
            "UPDATE_MAIN_HOS" -> binding.swipelayout.post { refreshOnMainHosUpdate() }
            "click_video_item" -> onVideoItemClick(true)
            "quick_photo" -> jumpToPhoto()
            "MsgPaifangUnfinishNotice" -> viewModel.getTodo()
        }
    }

    private fun refreshOnMainHosUpdate() {
        binding.swipelayout.isRefreshing = true
        XLLog.d(TAG, "update main hos gotoRefresh")
        gotoRefresh()
    }

    private fun onLauncherResult(result: Boolean?) {
        MsgCenter.fireNull("UPDATE_MAIN_HOS")
    }

    /**
     * 自定义Dialog
     */
    private fun showBlockPopDialog(popBean: BlockPopBean) {
        dialogHelper = DialogBuilder(ZhongYiBangApplication.getInstance().topActivity)
            .setShowClosedBtn(false)
            .setShowLeftBtn(false)
            .setContent(popBean.getText())
            .setRightStr(popBean.btnText)
            .setRightClickListener {
                val link = popBean.link?.takeIf { it.isNotEmpty() }
                if (link != null) BaseWebViewActivity.jumpIntent(
                    this.mContext, link + XLUtil.getParamEnhance(link)
                )
            }
            .create()
            .show()
    }

    /**
     * 读取剪贴板，打开直播间或网页链接
     */
    private fun checkClipboard() {
        if (mContext != null && !mContext.isFinishing && !mContext.isDestroyed) {
            val clipboardPaste = ClipKit.getClipboardPaste(mContext)
            if (!TextUtils.isEmpty(clipboardPaste)) {
                if (clipboardPaste.contains(ResKit.s(R.string.key_room_jump))) {
                    ClipKit.clearAll(mContext)
                    val roomId = Uri.parse(clipboardPaste).getQueryParameter("roomId")
                    StudioSettingAct.jumpIntent(mContext, roomId!!, "0", "2", null)
                } else {
                    try {
                        val url = Uri.parse(clipboardPaste).getQueryParameter("Url")
                        if (url != null && url.contains("xiaoluyy")) {
                            try {
                                if (ZhongYiBangApplication.isActivityOnTop(BaseWebViewActivity::class.java.simpleName)) {
                                    return
                                }
                                val decoded = URLDecoder.decode(url, "utf-8")!!
                                BaseWebViewActivity.jumpIntent(mContext, decoded + XLUtil.getParams(decoded))
                                ClipKit.clearAll(mContext)
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun drawHighlightBorder(rectRound: Int, canvas: Canvas, rect: RectF?) {
        val mPaint = Paint().apply {
            color = Color.parseColor("#FE977B")
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(com.zenmerix.amap.R.dimen.x2)
        }
        canvas.drawRoundRect(rect!!, rectRound.toFloat(), rectRound.toFloat(), mPaint)
    }

    private fun showTasksOrEmpty() {
        if (!mContext.isFinishing && !mContext.isDestroyed) {
            if (getTaskCount() <= 0) {
                showEmptyTasks()
            } else {
                showTasks()
            }
        }
    }

    /**
     * 处理相关view
     */
    private fun layoutGuideView(
        rectF: RectF,
        targetView: View,
        isTopAlign: Boolean,
        view: View
    ) {
        val llLine = view.findViewById<View>(R.id.ll_line)
        val imgLu = view.findViewById<View>(R.id.img_lu)
        //文字图片距离中心线
        val xCenter = (rectF.left + targetView.width / 2 - resources.getDimension(com.zenmerix.amap.R.dimen.x8) / 2).toInt()
        val clLayout = view.findViewById<ViewGroup>(R.id.cl_layout)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView.text = "点此可对问诊、开方进行设置"

        val moveHeight = if (isTopAlign) rectF.top - ResKit.d(com.zenmerix.amap.R.dimen.x257)
        else rectF.bottom + llLine.height - dp2px(30f)

        var rootViewGravity = Gravity.START
        val lp = llLine.layoutParams as RelativeLayout.LayoutParams
        val lp2 = imgLu.layoutParams as RelativeLayout.LayoutParams
        val rightMargin: Int
        val leftMargin: Int
        if (xCenter > ScreenUtils.getScreenWidth(mContext) / 2) {
            rightMargin = (DeviceUtil.ScreenWidthInPixels - rectF.left - rectF.width() / 2 - dp2px(20f)).toInt()
            llLine.layoutParams = lp
            imgLu.layoutParams = lp2
            lp.addRule(RelativeLayout.ALIGN_PARENT_END)
            lp2.addRule(RelativeLayout.ALIGN_PARENT_START)
            rootViewGravity = Gravity.END
            leftMargin = 0
        } else {
            leftMargin = (rectF.right - rectF.width() / 2 - dp2px(20f)).toInt()
            llLine.layoutParams = lp
            imgLu.layoutParams = lp2
            lp.addRule(RelativeLayout.ALIGN_PARENT_START)
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END)
            rightMargin = 0
        }
        val args = clLayout.layoutParams as LinearLayout.LayoutParams
        args.setMargins(
            leftMargin, moveHeight.toInt(), rightMargin, 0
        )
        args.gravity = rootViewGravity
        clLayout.layoutParams = args
    }
}
