/*
 * Drives the doctor home page: fills the name header from a DoctorInfo, builds two paged drag
 * boards of function and service tiles, loads a remote background image, styles the statistics
 * card and sets up the photo gallery library. State passes through fields. functionBeans2 and
 * functionList must be set before initBoardViews reads them, and mBinding must be inflated before
 * any binding method runs. loadHomeBackground records autoRefresh and passes its delay to
 * scheduleRefresh. updateStatisticsVisibility records autoRefresh2. bindDoctorInfo also writes
 * process-wide flags in BaseConfigration.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.checkReplaceUrlHost
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.OffsetTransformation
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.widgets.draglistview.BoardView2
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.abtest.mainpage.MainPageTitleABTest
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.FragmentDoctorHospitalFragmentNewBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.galleryfinal.CoreConfig
import com.zenmerix.galleryfinal.FunctionConfig
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.ThemeConfig
import com.zenmerix.galleryfinal.UILImageLoader
import com.zenmerix.galleryfinal.UILPauseOnScrollListener
import com.zenmerix.mvp.function.assistant.AssistantPresenter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncAdapter
import com.zenmerix.mvvm.business.home.adapter.MoreFuncItemDecoration
import com.zenmerix.mvvm.business.home.bean.BackgroundColor
import com.zenmerix.mvvm.business.home.bean.DoctorInfo
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.bean.FunctionListBean
import com.zenmerix.mvvm.business.home.bean.HomePageDoctorDataBean
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.NameConfigBean
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import io.reactivex.subjects.PublishSubject

class DoctorHospitalFragmentNew : BaseFragment() {

    companion object {
        @JvmField
        val TAG: String = DoctorHospitalFragmentNew::class.java.simpleName

        fun newInstance(): DoctorHospitalFragmentNew {
            return DoctorHospitalFragmentNew()
        }
    }

    /**
     * Lateinit, so initItemDecoration must run before this is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreFuncItemDecoration: MoreFuncItemDecoration
    var doctorInfo: DoctorInfo? = null
    var functionList: List<FunctionBean>? = null
    /**
     * Feeds the function board in initBoardViews, while functionList feeds the service board, so
     * the two names are crossed.
     */
    var functionBeans2: List<FunctionBean>?  = null
    var itemBean: ItemBean? = null
    var canRefresh: Boolean = false
    lateinit var stringSubject: PublishSubject<String>

    lateinit var mBinding: FragmentDoctorHospitalFragmentNewBinding
    var pageIndex = 0
    var assistantPresenter: AssistantPresenter? = null
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var functionAdapter: MoreFuncAdapter<FunctionBean>
    lateinit var moreServiceAdapter: MoreFuncAdapter<FunctionBean>
    /**
     * True while the statistics card is shown and false while it is hidden, as set by
     * updateStatisticsVisibility.
     */
    var autoRefresh2 = true

    val gson = Gson()


    // 医生功能列表
    var doctorFunctions: MutableList<FunctionBean> = mutableListOf()

    // 服务项列表
    var serviceItems: MutableList<FunctionBean> = mutableListOf()
    var autoRefreshEnabled = true
    /**
     * Overwritten by every loadHomeBackground call that gets a non-null URL.
     */
    var autoRefresh = true

    fun bindDoctorInfo(doctorInfo: DoctorInfo?, nameConfig: NameConfigBean?) {
        // Null info returns at once, so the earlier doctorInfo and the BaseConfigration flags stay
        // as they were.
        if (doctorInfo == null) {
            return
        }
        this.doctorInfo = doctorInfo
        // A missing doctorPoped or reservist resets the flag to false rather than keeping the old
        // value.
        BaseConfigration.reservist = doctorInfo.doctorPoped?.reservist ?: false
        BaseConfigration.verifyStatus = doctorInfo.verifyStatus
        var doctorName = doctorInfo.doctorName
        doctorName = MainPageTitleABTest.dealName(doctorName)
        loadDoctorImages(doctorInfo)
        // Null patient data counts as 0, so the new-contacts icon is only turned on for a count of
        // at least 1; this method never turns it off.
        if ((doctorInfo.doctorNewPatientData?.newPatientNum ?: 0) > 0) {
            (mContext as DoctorEntryActivity).showContactsNewIcon(true)
        }
        mBinding.tvDoctorName.text = doctorName
        nameConfig?.let {
            // The textSize setter takes sp, so a null size gives 20sp, and a null colour falls
            // back to #444444. A malformed colour string makes Color.parseColor throw
            // IllegalArgumentException.
            mBinding.tvDoctorName.textSize = it.nameFontSize?.toFloat() ?: 20f
            mBinding.tvDoctorName.setTextColor(Color.parseColor(it.nameColor ?: "#444444"))
            // Only an explicit true makes the name bold; null and false both give the default
            // typeface.
            mBinding.tvDoctorName.typeface = if (it.nameBold == true) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.DEFAULT
            }
            if (it.nameShadow == true) {
                // 设置文字阴影：半径，x偏移，y偏移，颜色
                mBinding.tvDoctorName.setShadowLayer(5f, 0f, DeviceUtil.dip2px(2f).toFloat(), Color.parseColor("#88000000"))
            }
        }
    }


    fun initBoardViews() {
        // Only the service board uses this gap; the function board passes 0 for the same
        // decoration slot.
        val itemSpace = ResKit.d(com.zenmerix.amap.R.dimen.x4)
        // 设置功能板块列表监听器
        mBinding.rvFunctionList.setListener(object : BoardView2.Board2ViewListener() {
            // The board calls this to build its adapter, and the unchecked cast makes the
            // FunctionBean adapter fit the generic signature; taps go to handleFunctionClick.
            override fun <T : BoardView2.DragItemBean?, VH : DragItemAdapter.ViewHolder?> createAdapter(): DragItemAdapter<T, VH> {
                val adapter = MoreFuncAdapter<FunctionBean>().apply {
                    setOnItemClickListener { this@DoctorHospitalFragmentNew.handleFunctionClick(it) }
                }
                return adapter as DragItemAdapter<T, VH>
            }

            override fun createItemDecoration(): RecyclerView.ItemDecoration {
                return MoreFuncItemDecoration(4, 0, 0)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Board positions start at 0 and the tracking call gets position plus 1, so the
                // first page reports 1.
                HomeDataTrack.trackNineSquareSlide(position + 1)
            }
        })

        // 设置服务项板块列表监听器
        mBinding.rvServiceList.setListener(object : BoardView2.Board2ViewListener() {
            override fun <T : BoardView2.DragItemBean?, VH : DragItemAdapter.ViewHolder?> createAdapter(): DragItemAdapter<T, VH> {
                val adapter = MoreFuncAdapter<FunctionBean>().apply {
                    setOnItemClickListener { this@DoctorHospitalFragmentNew.onServiceItemClick(it) }
                }
                return adapter as DragItemAdapter<T, VH>
            }

            override fun createItemDecoration(): RecyclerView.ItemDecoration {
                return MoreFuncItemDecoration(4, 0, itemSpace)
            }
        })

        // 设置配置
        mBinding.rvFunctionList.setConfig(
            BoardView2.Config(
                com.zenmerix.doctor.R.drawable.shape_f8e8e3_4,
                com.zenmerix.doctor.R.drawable.shape_f54d23_4
            ))

        // Both boards get the same two drawables.
        mBinding.rvServiceList.setConfig(
            BoardView2.Config(
                com.zenmerix.doctor.R.drawable.shape_f8e8e3_4,
                com.zenmerix.doctor.R.drawable.shape_f54d23_4
            ))
        // Either list may be null and is still wrapped in a FunctionListBean.
        fillFunctionList(FunctionListBean(functionBeans2))
        fillServiceList(FunctionListBean(functionList))
    }


    val requestOptions: RequestOptions
    val offsetTransformation: OffsetTransformation


    @SuppressLint("CheckResult")
    fun loadHomeBackground(homeUrl: String?, delay: Long, autoRefresh: Boolean) {
        // A null URL returns before autoRefresh changes or any refresh is scheduled.
        if (homeUrl == null) return
        val checkReplaceUrlHost = homeUrl.checkReplaceUrlHost()
        this.autoRefresh = autoRefresh
        // The current image is used as the placeholder, so the old background stays visible while
        // the new one loads. requestOptions is shared, so each call replaces the placeholder set
        // by the last one.
        requestOptions.placeholder(mBinding.ivHomeBg.drawable)
        Glide.with(this).load(checkReplaceUrlHost).apply(requestOptions).transform(offsetTransformation).into(mBinding.ivHomeBg)
        // The status bar is only updated when getDoctorNameBottom returns a positive value.
        if (getDoctorNameBottom() > 0) {
            updateStatusBar()
        }
        // Runs on every call with a non-null URL, whatever autoRefresh is.
        scheduleRefresh(delay)
    }

    fun initItemDecoration() {
        // Uses the same first argument, 4, as the board decorations, with an x8 gap.
        moreFuncItemDecoration = MoreFuncItemDecoration(4, 0, ResKit.d(com.zenmerix.amap.R.dimen.x8))
    }

    /**
     * 设置统计区域的背景颜色
     *
     * 使用线性渐变从上到下，顶部为传入的颜色，底部为白色
     *
     * @param scrollColor 传入的渐变背后色
     */
    fun setStatisticsBackground(scrollColor: BackgroundColor?) {
        if(scrollColor==null) return

       // Both colours must be non-empty; otherwise the existing background is left as it is.
       if(scrollColor.startColor.isNotEmpty() &&scrollColor.endColor.isNotEmpty()) {

           // GradientDrawable spaces four colours evenly. The start colour sits at the top, the
           // end colour a third of the way down, and white at two thirds and at the bottom, so the
           // lower third is solid white.
           val gradientDrawable = GradientDrawable(
               GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                   color(scrollColor.startColor),  // 顶部颜色
                   color(scrollColor.endColor),
                   ResKit.c(com.zenmerix.amap.R.color.white),  // 底部颜色
                   ResKit.c(com.zenmerix.amap.R.color.white)  // 底部颜色
               )
           )
           gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

           // A 1-unit half-white border is drawn around the card.
           gradientDrawable.setStroke(
               ResKit.d(com.zenmerix.amap.R.dimen.x1),
               ResKit.c(com.zenmerix.doctor.R.color.white50)
           )

           val radius = ResKit.d(com.zenmerix.amap.R.dimen.x8)
           // All four corners get the same x8 radius through the cornerRadii helper.
           gradientDrawable.cornerRadii = cornerRadii(
               radius.toFloat(),
               radius.toFloat(),
               radius.toFloat(),
               radius.toFloat()
           )

           mBinding.layoutStatistics.background = gradientDrawable

       }
    }

    /**
     * 初始化相册配置
     */

    fun initGalleryConfig() {
        val themeConfig = ThemeConfig.ZENMERIX

        val functionConfig =  FunctionConfig.Builder()
            .setEnableEdit(true)
            .setEnableRotate(true)
            .setEnableCrop(true)
            .setCropReplaceSource(false)
            .build()

        val imageLoader = UILImageLoader()
        val iPauseOnScrollListener = UILPauseOnScrollListener(
            false,
            true
        )

        // This uses mContext, so it depends on the fragment having a context when called.
        val coreConfig = CoreConfig.Builder(mContext, imageLoader, themeConfig)
            .setFunctionConfig(functionConfig)
            .setPauseOnScrollListener(iPauseOnScrollListener)
            .setNoAnimcation(true)
            .build()
        GalleryFinal.init(coreConfig)
    }


    fun updateStatisticsVisibility(shownData: HomePageDoctorDataBean?, scrollColor: BackgroundColor?) {
        if (shownData == null) {
            mBinding.layoutStatistics.gone()
            mBinding.layoutTodo.setGradientColor(scrollColor)
        } else {

            mBinding.layoutStatistics.visibility = if (shownData.shown == true){
                mBinding.layoutTodo.clearGradient()
                autoRefresh2 = true
                View.VISIBLE
            }else{
                mBinding.layoutTodo.setGradientColor(scrollColor)
                autoRefresh2 = false
                View.GONE
            }

            // Runs for any non-null data, even when the card has just been hidden.
            bindDoctorData(shownData)
        }
    }
}
