/*
 * Loads a doctor's poster data from GoldBQModel, fills it into two parallel layouts, and lets the
 * user share the rendered poster to WeChat friends or Moments, or save it to the album. One layout
 * is the on-screen preview; the other, under clPoster, is the one rendered to an image file.
 * onCreate inflates the binding, wires the click handlers, then registers the LiveData observer
 * before firing the request, so the success state reaches showPoster and bindPosterData. The
 * scroll view and share row are shown from the Glide callback once the poster background bitmap
 * arrives. Each share tap renders clPoster to a new file before handing its path to
 * EnhancedShareUtil.
 */
package com.zenmerix.mvvm.goldbianque.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.umeng.analytics.MobclickAgent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.ActivityFamousListBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.enumBean.ShareTypeEnum
import com.zenmerix.mvp.bean.share.AlbumParams
import com.zenmerix.mvp.bean.share.FlavorType
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.util.EnhancedShareUtil
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.goldbianque.bean.GoldBQPosterBean
import com.zenmerix.mvvm.goldbianque.model.GoldBQModel
import com.zenmerix.mvvm.goldbianque.track.BianQueDataTrack
import java.io.File

class FamousListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun jump(context: Context, source: String? = "") {
            val intent = Intent(context, FamousListActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * NONE skips lazy synchronization; the first access is from onCreate through initData.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(GoldBQModel::class.java) }
    private val enhancedShareUtil by lazy {
        EnhancedShareUtil(this)
    }
    /**
     * Assigned in onCreate before initView and initData run; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFamousListBinding

    fun initData() {
        // Only success and error states are handled; any other StateBean subtype is ignored, and a
        // success whose payload is not a GoldBQPosterBean is dropped.
        model.goldBianQuePosterData.observe(this) {
            when (it) {
                is StateBean.SuccessState<*> -> {
                    (it.t as? GoldBQPosterBean)?.let { bean ->
                        showPoster(bean)
                    }
                }
                is StateBean.ErrorState<*> -> {
                    it.msg.toast()
                }
            }
        }
        model.goldBianQuePoster(BaseConfig.EUID)

    }

    fun initView() {
        binding.ivBack.onClick {
            finish()
        }
        // The codes 0, 1 and 2 passed here are the only values shareTo acts on.
        binding.tvWechat.onClick {
            shareTo(0)
        }
        binding.tvMoment.onClick {
            shareTo(1)
        }
        binding.tvAlbum.onClick {
            shareTo(2)
        }
    }

    /** Adds at most the first two images to [group]. */
    private fun addPosterImages(
        list: List<String>?,
        imageHeight: Int,
        marginEnd: Int,
        group: ViewGroup
    ) {
        // Null and empty lists both collapse to null, so nothing is added to the group.
        val images = if (list.isNullOrEmpty()) {
            null
        } else {
            list
        }
        images?.let {
            val displayList = mutableListOf<String>()
            // Caps the list at two: five URLs keep only the first two, while one or two URLs are
            // kept as they are.
            displayList.addAll(if (images.size > 2) {
                images.subList(0, 2)
            } else {
                images
            })
            displayList.forEachIndexed { index, url ->
                val imageView = ImageView(this)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    imageHeight
                ).apply {
                    // Only a non-last image gets the gap, so two images give index 0 marginEnd and
                    // index 1 zero, and a single image gets zero.
                    this.marginEnd = if (index != displayList.size - 1 && displayList.size > 1) {
                        marginEnd
                    } else {
                        0
                    }
                }
                // With WRAP_CONTENT width and a fixed height, this lets the width follow the
                // image's aspect ratio.
                imageView.adjustViewBounds = true
                ImgLoadUtil.loadNoDefault(this, url, imageView)
                group.addView(imageView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamousListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        val source = intent.getStringExtra("source")
        BianQueDataTrack.trackDoctorPosterPreEntrance(source ?: "")
    }

    /**
     * The file name joins UID, "_famous_" and the current milliseconds, so each tap writes a
     * separately named file rendered from clPoster as it looks at that moment.
     */
    private fun createPosterFile(): File? {
        val view = binding.clPoster
        val file = PicGenerateKit.saveToPic(
            view,
            this,
            -1,
            false,
            fileName = BaseConfig.UID + "_famous_" + System.currentTimeMillis()
        )
        return file
    }

    /**
     * Sets the rank click handler from this bean, replacing any handler set by an earlier
     * delivery, and reveals tvRank only after data arrives.
     */
    private fun showPoster(goldData: GoldBQPosterBean) {
        bindPosterData(goldData)
        binding.tvRank.onClick {
            goldData.goldBianQueUrl?.let {
                // Picks getCommonField2 when the URL already has a query string and getCommonField
                // otherwise, then appends bianQueEntrance=2.
                val url =
                    "$it${if (it.contains("?")) ZhongYiBangUtil.getCommonField2() else ZhongYiBangUtil.getCommonField()}&bianQueEntrance=2"
                BaseWebViewActivity.jumpIntent(this@FamousListActivity, url)
                BianQueDataTrack.trackDoctorPosterBtnClick("查看榜单")
            }
        }
        binding.tvRank.show()
    }

    @SuppressLint("SetTextI18n")
    private fun bindPosterData(goldData: GoldBQPosterBean) {
        // SIZE_ORIGINAL asks Glide for the bitmap at its source pixel size rather than the view's
        // size, and the same bitmap feeds both the preview and the poster image.
        Glide.with(this)
            .asBitmap()
            .apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
            .placeholder(R.drawable.load_poster)
            .load(goldData.posterImgUrl)
            .into(object : BitmapImageViewTarget(binding.imagePoster) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // view is binding.imagePoster, the view this target was built around.
                    view.setImageBitmap(resource)
                    binding.ivPoster.setImageBitmap(resource)
                    binding.scrollView.show()
                    binding.clShare.show()
                }
            }
            )
        // The preview block below uses smaller sizes (x5 QR radius, x24 image height, x6 gap) than
        // the poster block that follows.
        binding.tvDoctorName.text = goldData.doctorName
        binding.tvDoctorDepartment.text = goldData.doctorDepartment
        binding.tvDoctorTitle.text = goldData.doctorTitle
        binding.tvHospital.text = goldData.doctorOrgan
        ImgLoadUtil.loadDefaultCircle(this, goldData.doctorAvatar, binding.ivHeader)
        ImgLoadUtil.loadNoDefault(this, goldData.qrcodeUrl, binding.ivQr)
        binding.ivQr.radiusPx = ResKit.d(com.zenmerix.amap.R.dimen.x5)
        addPosterImages(
            goldData.goldBianQueImage, ResKit.d(com.zenmerix.amap.R.dimen.x24),
            ResKit.d(com.zenmerix.amap.R.dimen.x6), binding.llTopContainer
        )

        // Mirrors the preview fields into the poster layout that createPosterFile renders, with
        // larger sizes (x6 radius, x30 height, x8 gap).
        binding.tvPosterDoctorName.text = goldData.doctorName
        binding.tvPosterDoctorDepartment.text = goldData.doctorDepartment
        binding.tvPosterDoctorTitle.text = goldData.doctorTitle
        binding.tvPosterHospital.text = goldData.doctorOrgan
        ImgLoadUtil.loadDefaultCircle(this, goldData.doctorAvatar, binding.ivPosterHeader)
        ImgLoadUtil.loadNoDefault(this, goldData.qrcodeUrl, binding.ivPosterQr)
        binding.ivPosterQr.radiusPx = ResKit.d(com.zenmerix.amap.R.dimen.x6)
        addPosterImages(
            goldData.goldBianQueImage, ResKit.d(com.zenmerix.amap.R.dimen.x30),
            ResKit.d(com.zenmerix.amap.R.dimen.x8), binding.llPosterTopContainer
        )
    }

    private fun shareTo(shareTarget: Int) {
        // A null file becomes an empty path, and the share call still goes ahead with it.
        val path = createPosterFile()?.absolutePath ?: ""
        val shareBean = ShareBean(coverImagePath = path)
        // Any other code renders the file and then does nothing more.
        when (shareTarget) {
            0 -> {
                val flavorType =
                    FlavorType(ShareFlavorEnum.Wechat.flavor, ShareTypeEnum.SHARE_PIC.type, "")
                // Friends and Moments both go through shareToWechat; only the flavor in FlavorType
                // differs.
                enhancedShareUtil.shareToWechat(shareBean, flavorType)
                // Each branch sends the same Umeng event name with its own shareType label, then a
                // BianQueDataTrack click event.
                MobclickAgent.onEvent(
                    applicationContext, "GlodBianQueShare", mapOf(
                        "shareType" to "微信好友"
                    )
                )
                BianQueDataTrack.trackDoctorPosterBtnClick("分享到微信")
            }
            1 -> {
                val flavorType =
                    FlavorType(ShareFlavorEnum.Moment.flavor, ShareTypeEnum.SHARE_PIC.type, "")
                enhancedShareUtil.shareToWechat(shareBean, flavorType)
                MobclickAgent.onEvent(
                    applicationContext, "GlodBianQueShare", mapOf(
                        "shareType" to "朋友圈"
                    )
                )
                BianQueDataTrack.trackDoctorPosterBtnClick("分享到朋友圈")
            }
            2 -> {
                // AlbumParams carries the success and failure messages for the save.
                enhancedShareUtil.saveToAlbum(shareBean, AlbumParams("已保存海报到相册", "保存到相册失败"))
                MobclickAgent.onEvent(
                    applicationContext, "GlodBianQueShare", mapOf(
                        "shareType" to "保存相册"
                    )
                )
                BianQueDataTrack.trackDoctorPosterBtnClick("保存海报")
            }
        }
    }
}
