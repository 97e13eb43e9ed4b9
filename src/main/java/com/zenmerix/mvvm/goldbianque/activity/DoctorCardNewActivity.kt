/*
 * Shows a doctor's QR business card in several styles, one fragment per style in a ViewPager, and
 * lets the user switch styles, hide the institution, and share or save the current card as an
 * image. onCreate builds the UI, registers observers on the view model's LiveData, then requests
 * the card list. The loaded style bean drives fragment creation, the style button row and the hide
 * toggle. currentPosition is updated on page selection and is the shared index that tracking,
 * sharing and saving use to pick the fragment from cardFragments. The hide toggle round-trips
 * through the view model, and local state only flips when its observer reports success.
 */
package com.zenmerix.mvvm.goldbianque.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.DeviceUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ShareUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.XXLUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivityDoctorCardNewBinding
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.utils.PicGenerateKit
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import com.zenmerix.mvp.bean.share.AlbumParams
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.util.EnhancedShareUtil
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.goldbianque.adapter.DoctorCardPagerAdapter
import com.zenmerix.mvvm.goldbianque.bean.DocCardStyleBean
import com.zenmerix.mvvm.goldbianque.bean.DoctorCardStyleVosBean
import com.zenmerix.mvvm.goldbianque.fragment.DoctorCardFragment
import com.zenmerix.mvvm.goldbianque.model.DoctorCardViewModel
import com.zenmerix.mvvm.goldbianque.track.BianQueDataTrack
import java.io.File

/**
 * 金扁鹊医生二维码名片
 */
class DoctorCardNewActivity : BaseActivity(), EasyPermissions.PermissionCallbacks{

    /**
     * Obtained through ViewModelProvider with this activity as owner, so every observer and
     * request below shares one DoctorCardViewModel instance.
     */
    val viewModel: DoctorCardViewModel by lazy {
        ViewModelProvider(this).get(DoctorCardViewModel::class.java)
    }

    val pagerAdapter by lazy { DoctorCardPagerAdapter(supportFragmentManager) }

    val shareUtil by lazy { EnhancedShareUtil(this) }
    /**
     * Mirrors the server's isHospitalHidden: HOS_HIDDEN (1) means hidden and 0 means shown. It is
     * seeded in updateHospitalVisibility and flipped in the mHideResultData observer.
     */
    var hospitalHidden: Int = 0
    /**
     * Starts at 0, matching the first page and the first button, which setupStyleButtons draws as
     * selected.
     */
    var currentPosition: Int = 0
    /**
     * Holds the last corner-mark label created; each marked style found in setupStyleButtons
     * overwrites it, and it is hidden once clearing the mark succeeds.
     */
    var cornerMarkView: TextView? = null
    private val cornerMarkViews = mutableListOf<TextView>()
    lateinit var binding: ActivityDoctorCardNewBinding


    /**
     * Filled in parallel with cardTitles, so index i in both lists refers to the same style and
     * ViewPager page.
     */
    var cardFragments = mutableListOf<DoctorCardFragment>()

    var cardTitles = mutableListOf<String>()

    /**
     * Maps a style code to the title sent with click tracking; a code missing here yields an empty
     * title through orEmpty.
     */
    val styleNames = HashMap<Int, String>().apply {
        put(DoctorCardFragment.DoctorCardStyle.CardGoldStyle.style, "金扁鹊名片")
        put(DoctorCardFragment.DoctorCardStyle.CardNormalStyle.style, "通用名片")
        put(DoctorCardFragment.DoctorCardStyle.CardSolarStyle.style, "节气名片")
    }
    
    /**
     * Stays -1 when no style shows a mark, so onStylePageSelected never matches a real page.
     */
    var cornerMarkIndex = -1
    
    companion object {
        val TAG = DoctorCardNewActivity::class.java.simpleName
        const val HOS_HIDDEN = 1 //隐藏机构 1

        fun jumpIntent(context: Context) {
            context.startActivity(Intent(context, DoctorCardNewActivity::class.java))
        }
    }




    /**
     * The hide toggle sends "0" when it is currently selected and "1" otherwise; the loading
     * indicator stays up until the mHideResultData observer calls hideLoading.
     */
    fun initUi() {
        binding.ivBack.onClick { finish() }
        binding.cbHideHos.onClick {
            showLoading()
            if (binding.cbHideHos.isSelected) viewModel.updateHosVisibility("0")
            else viewModel.updateHosVisibility("1")
        }

        // ViewPager 初始化
        setupViewPager()

        // 分享按钮
        binding.tvWechat.onClick {
            shareCard(3)
            trackButtonClick(binding.tvWechat)
        }

        binding.tvMoment.onClick {
            shareCard(4)
            trackButtonClick(binding.tvMoment)
        }

        binding.tvAlbum.onClick {
            checkWritePermission()
            trackButtonClick(binding.tvAlbum)
        }
    }

    /**
     * EasyPermissions reruns this method once request code 2003 is granted. The explanation dialog
     * appears first, and the system request is made only from its callback.
     */
    @AfterPermissionGranted(Constants.REQUEST_WRITE_EXTERNAL)
    fun checkWritePermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val message = getString(com.zenmerix.amap.R.string.permissions_tips_write)
            XXLUtil.showPermissDialog(this, message) {
                EasyPermissions.requestPermissions(
                    this,
                    message,
                    Constants.REQUEST_WRITE_EXTERNAL,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        } else {
            XLLog.d(TAG, "has write permission")
            saveCardToAlbum()
        }
    }

    /**
     * Refuses while the adapter reports the current card is not ready. If no file is produced, an
     * empty localUrl is passed to saveToAlbum.
     */
    fun saveCardToAlbum() {
        if (!canSaveCard()) {
            "卡片正在加载中,稍后再试".toast()
            return
        }
        val shareBean = ShareBean(
            localUrl = saveCardAsFile()?.absolutePath ?: ""
        )
        shareUtil.saveToAlbum(
            shareBean, AlbumParams("已保存二维码名片到相册", "保存到相册失败")
        )
    }

    /**
     * Only types 3 and 4 are handled, and each is passed straight to ShareUtil; any other value
     * does nothing. The bitmap is null when there is no current card.
     */
    fun shareCard(type: Int) {
        when (type) {
            3 -> {
                ShareUtil.shareBitmapPic(
                    this@DoctorCardNewActivity,
                    generateCardBitmap(),
                    3
                )
            }

            4 -> {
                ShareUtil.shareBitmapPic(
                    this@DoctorCardNewActivity,
                    generateCardBitmap(),
                    4
                )
            }
        }
    }

    /**
     * Skips tracking when currentPosition has no title. Otherwise it records the toggle state, the
     * current style title and the clicked button's text.
     */
    fun trackButtonClick(view: TextView) {
        if (cardTitles.size <= currentPosition) {
            XLLog.d(TAG, "trackClick data invalid pos $currentPosition, total size ${cardTitles.size}")
            return
        }
        
        BianQueDataTrack.trackDoctorCardBtnClick(
            binding.cbHideHos.isSelected,
            cardTitles[currentPosition],
            view.text.toString()
        )
    }

    /**
     * Restyles every button so only the one whose index equals position looks selected. For
     * example, position 1 with three buttons makes button 1 bold at 15sp and buttons 0 and 2
     * normal at 13sp. Selecting the marked style asks the view model to clear its mark.
     */
    fun onStylePageSelected(position: Int) {
        val count = binding.llBtn.childCount

        for (i in 0 until count) {
            currentPosition = position
            val textView: TextView = binding.llBtn[i] as TextView
            updateButtonStyle(i == position, textView)
        }

        if (cornerMarkIndex == position) {
            viewModel.clearSolarMark()
        }
    }

    
    /**
     * Selected buttons are 15sp, bold, dark text on a white rounded background; unselected ones
     * are 13sp, normal weight, grey on a transparent rounded background.
     */
    fun updateButtonStyle(selected: Boolean, view: TextView) {
        if (selected) {
            view.setTextColor(ResKit.c(R.color.color_333333))
            view.textSize = 15F
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_white_radius14, null)
        } else {
            view.setTextColor(ResKit.c(com.zenmerix.amap.R.color.color_888888))
            view.textSize = 13F
            view.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_transparent_radius14, null)
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * A null style list falls through and shows both controls; only an empty list hides them and
     * returns early.
     */
    fun updateHospitalVisibility(cardBean: DocCardStyleBean) {
        cardBean.doctorCardStyleVos?.run {
            if (isEmpty()) {
                binding.cbHideHos.gone()
                binding.clShare.gone()
                return
            }
        }
        
        binding.cbHideHos.isSelected = cardBean.isHospitalHidden == HOS_HIDDEN
        hospitalHidden = cardBean.isHospitalHidden

        binding.cbHideHos.show()

        binding.clShare.show()
    }
    

    /**
     * Buttons are built only for two or more styles. A null list returns without touching the row,
     * and zero or one style hides it. Each button captures its own index, and setting currentItem
     * fires onPageSelected, which restyles the row.
     */
    fun setupStyleButtons(cardStyleList: List<DoctorCardStyleVosBean>?) {
        if (cardStyleList == null) {
            return
        }
        if (cardStyleList.isEmpty() || cardStyleList.size == 1) {
            binding.llBtn.gone()
            return
        }

        binding.llBtn.removeAllViews()
        cornerMarkViews.forEach { binding.flBtns.removeView(it) }
        cornerMarkViews.clear()

        for (index in cardStyleList.indices) {
            // 添加一个按钮
            val textView = TextView(this)
            updateButtonStyle(index == 0, textView)
            textView.text = cardStyleList[index].styleNumDes
            val position = index
            textView.onClick {
                // ViewPager切换
                binding.viewpagerCard.currentItem = position
            }

            binding.llBtn.addView(textView)

            // A label is added only when cornerMarkShow is true and the mark text is non-empty.
            val cornerMarkStr = cardStyleList[index].cornerMarkStr ?: ""
            if (cardStyleList[index].cornerMarkShow == true && cornerMarkStr.isNotEmpty()) {
                cornerMarkIndex = index
                // 如果该样式有标签,添加一个文本框
                val tv = TextView(this)
                tv.setTextColor(Color.WHITE)
                tv.textSize = 12F
                tv.maxEms = 8
                tv.maxWidth = DeviceUtil.dip2px(120F)
                tv.maxLines = 1
                tv.isSingleLine = true
                tv.ellipsize = null
                tv.text = cornerMarkStr
                tv.background =
                    AppCompatResources.getDrawable(this, R.drawable.ic_style_new)
                // 设置尺寸
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // 与 liner layout 对齐
                lp.leftMargin = 3 * DeviceUtil.dip2px(18F) * (index + 1) - DeviceUtil.dip2px(12F)
                lp.bottomMargin = 84
                // The left margin grows by three times 18dp per button index, minus 12dp. At
                // density 3 (54 px and 36 px), index 0 gives 3*54*1-36 = 126 px and index 1 gives
                // 288 px. The bottom margin is a raw pixel value.
                tv.layoutParams = lp

                // The label goes into the frame layered over the button row, not into llBtn, so it
                // does not shift the buttons.
                binding.flBtns.addView(tv)
                cornerMarkView = tv
                cornerMarkViews.add(tv)
            }
        }

    }

    /**
     * Creates one fragment per style, each receiving the whole bean and its card type. The
     * fragment list is cleared first so a reload does not duplicate pages.
     */
    fun setupCardFragments(cardBean: DocCardStyleBean) {
        val styleList = cardBean.doctorCardStyleVos
        styleList?.run {
            cardFragments.clear()
            cardTitles.clear()

            for (i in this.indices) {
                cardFragments.add(DoctorCardFragment.newInstance(styleList[i].doctorCardType, cardBean))
                cardTitles.add(styleNames[styleList[i].doctorCardType].orEmpty())
            }
        }
        
        // Called even when the style list is null, in which case the adapter receives the existing
        // list unchanged.
        pagerAdapter.setCardList(cardFragments)
    }
    

    /**
     * offscreenPageLimit 2 keeps pages within two of the current one alive, so their views survive
     * swipes between nearby styles.
     */
    fun setupViewPager() {
        binding.viewpagerCard.apply {
            offscreenPageLimit = 2
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onStylePageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            pageMargin = ResKit.d(com.zenmerix.amap.R.dimen.x15)
            adapter = pagerAdapter
        }
    }
    

    /**
     * Binding must be inflated and set before initUi, because every later step reads views through
     * it. Data is requested last, after observers are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorCardNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
        initDataObserver()
        initData()
    }

    fun initData() {
        viewModel.getCardList()
    }

    fun initDataObserver() {
        viewModel.apply {
            // Any non-success state hides the hide toggle, the share area and the style row.
            mCardStyleData.observe(this@DoctorCardNewActivity) { state ->
                when (state) {
                    is StateBean.SuccessState<*> -> onCardStyleLoaded(state.t as DocCardStyleBean)
                    else -> {
                        // 隐藏机构隐藏开关、分享入口
                        binding.cbHideHos.gone()
                        binding.clShare.gone()
                        //隐藏类型选择
                        binding.llBtn.gone()
                    }
                }
            }

            mClearMarkData.observe(this@DoctorCardNewActivity) { state ->
                when(state) {
                    is StateBean.SuccessState<*> -> {
                        // The safe cast means a non-Boolean or false result leaves the mark
                        // visible.
                        if (state.t as? Boolean == true) {
                            cornerMarkView?.gone()
                        }
                    }
                    else -> {
                        XLLog.d(TAG, "clear mark failed.")
                    }
                }
            }

            // Loading is hidden for every result. The flip happens only when the payload equals
            // the exact success string, and it is based on the local hospitalHidden value rather
            // than on the value that was sent.
            mHideResultData.observe(this@DoctorCardNewActivity) { state ->
                // 隐私设置
                hideLoading()
                when (state) {
                    is StateBean.SuccessState<*> -> {
                        // 更新机构的显示状态
                        if (state.t as? String == "修改成功") {
                            if (hospitalHidden == 0) {
                                hospitalHidden = 1
                                binding.cbHideHos.isSelected = true
                                pagerAdapter.hideHosInfo()

                            } else {
                                hospitalHidden = 0
                                binding.cbHideHos.isSelected = false
                                pagerAdapter.showHosInfo()
                            }
                        }
                    }
                    else -> {
                        XLLog.d(TAG, "修改失败")
                    }
                }
            }
        }
    }

    /**
     * Fragments are built first, then the buttons that switch between them, then the toggle and
     * share visibility.
     */
    fun onCardStyleLoaded(cardBean: DocCardStyleBean) {
        setupCardFragments(cardBean)
        setupStyleButtons(cardBean.doctorCardStyleVos) // 底部样式按钮动态生成
        updateHospitalVisibility(cardBean) // 更新隐私设置状态
    }

    /**
     * Returns null when there is no current card or when the fragment's view lacks the sl_root
     * ScrollView. The scroll container is rendered so its full content is captured. The file name
     * joins the UID and the current millis, giving each save a distinct name; requireView throws
     * if the fragment has no view.
     */
    fun saveCardAsFile(): File? {
        return if (hasNoCurrentCard()) {
            null
        } else {
            val view = cardFragments[currentPosition].requireView()
            
            val scrollContainer = view.findViewById<ScrollView>(R.id.sl_root) ?: return null
            PicGenerateKit.saveToPic(
                view = scrollContainer,
                context = this@DoctorCardNewActivity,
                shareType = -1,
                setTopMargin = false,
                fileName = "${BaseConfig.UID}_card_${System.currentTimeMillis()}"
            )
        }
    }

    /**
     * Readiness is decided by the adapter for the current page index.
     */
    fun canSaveCard(): Boolean {
        return pagerAdapter.canSaveSolarCard(currentPosition)
    }

    // 生成当前卡片的Bitmap
    fun generateCardBitmap(): Bitmap? {
        // Renders the fragment's root view directly, unlike saveCardAsFile, which renders the
        // inner ScrollView.
        return if (hasNoCurrentCard()) {
            null
        } else {
            val view = cardFragments[currentPosition].requireView()
            PicGenerateKit.generateImgByView(view)
        }
    }

    //检查当前卡片是否存在
    fun hasNoCurrentCard(): Boolean {
        // True when currentPosition is not a valid index, for example a size of 2 with a position
        // of 2.
        return cardFragments.isEmpty() || cardFragments.size <= currentPosition
    }

    /**
     * Any denial is reported as a failed save to the album.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtil.showCenter(applicationContext, "保存到相册失败")
    }

    /**
     * Nothing happens here on grant; the annotated checkWritePermission is rerun by
     * EasyPermissions instead.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

}
