/*
 * Shows a doctor's video cover card filled from a VideoCoverBean, and lets the user pick and
 * upload a new cover photo. setData stores the bean and callback, then initView fills the views.
 * showDialogPhoto opens a camera or gallery dialog. Its success handler stores photoInfo and calls
 * uploadPic, which starts the upload through a lazily built FilePresenter. When the upload
 * succeeds, the returned URL goes to uploadCallback and the local file replaces the cover image.
 * isUploadPhoto is true only while an upload is running.
 */
package com.zenmerix.mvp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.gson.Gson
import com.zenmerix.amap.R
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.databinding.LayoutVideoCoverBinding
import com.zenmerix.doctor.widgets.DialogCamera
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil
import com.zenmerix.mvp.bean.video.VideoCoverBean
import com.zenmerix.mvp.function.im.FilePresenter
import com.zenmerix.mvp.function.im.IFileUploadView
import java.io.File

class VideoCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with this view as its parent and attached immediately, so the views exist before
     * setData.
     */
    val viewBinding = LayoutVideoCoverBinding.inflate(LayoutInflater.from(context), this, true)
    var bean: VideoCoverBean? = null
    var isUploadPhoto = false
    /**
     * Set in the picker's success handler before the upload starts. successFileUpload reads it
     * later to show the chosen file.
     */
    lateinit var photoInfo: PhotoInfo
    var uploadCallback: ((String) -> Unit)? = null

    /**
     * Created on the first upload.
     */
    private val filePresenter: FilePresenter by lazy {
        FilePresenter(context, object : IFileUploadView {
            override fun successFileUpload(obj: Any?) {
                // Turns the response object into a JSON tree and reads its "url" member. It throws
                // if the response is not a JSON object or has no url.
                val asString = Gson().toJsonTree(obj).asJsonObject.get("url").asString
                isUploadPhoto = false
                uploadCallback?.invoke(asString)
                // Shows the local cropped file rather than loading the returned URL.
                changeCover(photoInfo)
            }

            override fun errorFileUpload(message: String?, code: String?) {
                isUploadPhoto = false
            }
        })
    }

    fun showPrice(s: String) {
        // The yen sign is drawn at 0.87 of the text size, followed by the amount.
        viewBinding.tvPrice.text = SpannableStringUtils.getBuilder("¥").setProportion(0.87f).append(s).create()
    }

    /**
     * Switches the card to the large rounded-square cover and hides the round header.
     */
    fun changeCover(photoInfo: PhotoInfo) {
        viewBinding.ivCover.visibility = VISIBLE
        viewBinding.ivHeader.visibility = GONE
        ImgLoadUtil.loadFileSquareWithCorner(
            context,
            File(photoInfo.photoPath),
            viewBinding.ivCover,
            resources.getDimension(R.dimen.x3).toInt(),
            resources.getDimension(R.dimen.x3).toInt(),
            0,
            0
        )
    }

    /**
     * Does nothing while bean is null. showBigPic chooses between a rounded-square cover and a
     * circular avatar, both loaded from videoCoverUrl.
     */
    fun initView() {
        bean?.apply {
            if (this.showBigPic) {
                viewBinding.ivCover.visibility = VISIBLE
                viewBinding.ivHeader.visibility = GONE
                ImgLoadUtil.loadDefaultSquareWithCorner(
                    context,
                    this.videoCoverUrl,
                    viewBinding.ivCover,
                    resources.getDimension(R.dimen.x3).toInt(),
                    resources.getDimension(R.dimen.x3).toInt(),
                    0,
                    0
                )
            } else {
                viewBinding.ivCover.visibility = GONE
                viewBinding.ivHeader.visibility = VISIBLE
                ImgLoadUtil.loadDefaultCircle(
                    context,
                    this.videoCoverUrl,
                    viewBinding.ivHeader
                )
            }
            viewBinding.tvDoctorHospital.text = this.doctorOrgan
            viewBinding.el.setText(this.doctorName, this.doctorTitle)
            val labelList = this.labelList
            // Only the first label is shown. INVISIBLE keeps its space so the layout does not
            // shift.
            if (labelList.isNullOrEmpty()) {
                viewBinding.tvFamousDoctor.visibility = INVISIBLE
            } else {
                viewBinding.tvFamousDoctor.text = labelList[0]
                viewBinding.tvFamousDoctor.visibility = VISIBLE
            }
            viewBinding.tvDoctorSkill.text = this.skill
            viewBinding.tvOrganClass.visibility = if (this.doctorOrganClass.isEmpty()) GONE else VISIBLE
            viewBinding.tvOrganClass.text = this.doctorOrganClass
            // A null or empty price leaves the earlier price text unchanged.
            this.doctorPrice?.takeIf { it.isNotEmpty() }?.apply {
                showPrice(this)
            }
        }
    }

    fun setData(bean: VideoCoverBean, uploadCallback: ((String) -> Unit)?) {
        this.bean = bean
        this.uploadCallback = uploadCallback
        initView()
    }

    fun showDialogPhoto() {
        DialogCamera(
            context,
            object : GalleryFinal.OnHandlerResultCallback {
                override fun onHandlerSuccess(requestCode: Int, resultList: List<PhotoInfo>) {
                    // Only the first picked photo is used.
                    photoInfo = resultList[0]
                    uploadPic(photoInfo)
                }

                override fun onHandlerFailure(requestCode: Int, errorMsg: String) {

                }
            })
            .setGalleryConfig(GalleryFinalUtil.getDefaultConfig().apply {
                // Forces a crop at a 173:230 aspect ratio.
                setRatioX(173)
                setRatioY(230)
                setForceCrop(true)
            })
            .setWidthPercentage(1.0)
            .setDialogGravity(Gravity.BOTTOM)
            .create().show()
    }

    fun uploadPic(photoInfo: PhotoInfo) {
        filePresenter.uploadFile("editVideoCover", photoInfo.photoPath, null)
        // The flag is cleared by both the success and the error callbacks.
        isUploadPhoto = true
    }
}
