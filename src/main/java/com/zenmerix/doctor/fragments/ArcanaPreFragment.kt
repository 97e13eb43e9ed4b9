/*
 * Shows one template of a prescription poster and publishes it as an image. Once the view exists,
 * a coroutine downloads the selected template's background, draws it, and only then fills the
 * doctor and prescription fields and sets posterLoaded. Publishing is a chain of suspending
 * wrappers, each turning a callback API into a single value: fetch the QR URL, load the QR bitmap
 * into imgScan, snapshot layoutFullPoster to a file, then upload it. An empty, false or null
 * result at any step hides the progress dialog and stops the chain. "show_info" messages from
 * MsgCenter replace model.showInfo and re-apply field visibility while the fragment is shown.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import com.zenmerix.mvp.bean.prescribe.MfPreview
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.databinding.FragArcanaPreviewBinding
import com.zenmerix.doctor.utils.PicDownloadKit
import com.zenmerix.doctor.utils.PicGenerateKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.bean.enumBean.EnumPosterSet
import com.zenmerix.mvp.function.arcanaPreview.ArcanaPrePresenter
import com.zenmerix.mvp.function.arcanaPreview.IArcanaPreView
import com.zenmerix.mvp.function.arcanaPreview.IPosterSendView
import com.zenmerix.mvp.function.arcanaPreview.PosterSendPresenter
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

@SuppressLint("CheckResult")
class ArcanaPreFragment : BaseFragment() {
    private lateinit var model: MfPreview
    /**
     * Position in model.templateInfo that this fragment renders; dlPoster, sendPoster and
     * updateFontColor all read the entry at this index.
     */
    var index: Int = 0
    private lateinit var patientId: String
    private var viewBinding: FragArcanaPreviewBinding? = null
    /**
     * The !! throws if the binding is read while viewBinding is null, so only use it after
     * onCreateView has assigned it.
     */
    private val binding get() = viewBinding!!
    private lateinit var msgListener: MsgListener

    /**
     * Set only after the background bitmap is on screen and setModels has run; confirmPublish
     * refuses to start until then.
     */
    var posterLoaded = false

    /**
     * Holds the publish coroutine so that taps while it is still active do not start a second
     * upload.
     */
    var job: Job? = null

    val requestOptions = RequestOptions()

    private val gson = Gson()

    /**
     * Resumes with whatever file the download callback delivers, which may be null; the caller
     * checks for null before using it.
     */
    private suspend fun dlPoster(): File? = suspendCoroutine {
        val url = model.templateInfo[index].background
        PicDownloadKit.dlImgByUrl(url, mContext, false, false) { file ->
            it.resume(file)
        }
    }

    fun confirmPublish() {
        if (!posterLoaded) {
            ToastUtil.showCenter(mContext.applicationContext, "正在加载，请稍等或切换模板")
            return
        }
        // Copied to a local so the null and isActive checks act on one stable value, since Kotlin
        // cannot smart-cast a mutable property.
        val tempJob = job
        if (tempJob == null || !tempJob.isActive) {
            job = GlobalScope.launch(Dispatchers.Main) {
                showProgressDialog()
                //拿到二维码地址后，加载二维码图，再截图上传
                val qrUrl = getQr(patientId)
                if (TextUtils.isEmpty(qrUrl)) {
                    hideProgressDialog()
                    return@launch
                }
                val bool = setQrImg(qrUrl)
                if (!bool) {
                    hideProgressDialog()
                    return@launch
                }
                val file = saveFullPoster()
                if (file == null) {
                    hideProgressDialog()
                    return@launch
                }
                val bool1 = sendData(file)
                // Only a successful upload removes the SharedPreferences entry keyed by patientId,
                // finishes the host activity and fires "publish_ok". On failure the dialog is just
                // hidden and the user can tap again.
                if (bool1) {
                    SharedPreferencesUtil.remove(mContext, patientId)
                    ToastUtil.showCenter(mContext.applicationContext, "发布成功")
                    mContext.finish()
                    MsgCenter.fireNull("publish_ok")
                }
                hideProgressDialog()
            }
        }
    }

    private fun saveFullPoster(): File? {
        // Captures the whole poster layout, including the QR image just loaded, through
        // PicGenerateKit; a null result aborts publishing.
        return PicGenerateKit.saveToPic(binding.layoutFullPoster, mContext, 1080, false)
    }

    private suspend fun sendData(file: File): Boolean = suspendCoroutine { cont ->
        sendPoster(file) {
            cont.resume(it)
        }
    }

    /**
     * Every branch of the view callbacks calls callback exactly once. sendData depends on this,
     * because a suspendCoroutine that is never resumed hangs, and resuming it twice throws
     * IllegalStateException.
     */
    private fun sendPoster(file: File, callback: (success: Boolean) -> Unit) {
        val presenter = PosterSendPresenter(mContext, object : IPosterSendView {
            override fun successPost(obj: Any?) {
                callback(true)
            }

            override fun errorPost(obj: Any?, code: String, message: String) {
                when (code) {
                    "1110" -> {
                        // For code "1110" the user gets a one-button dialog whose button finishes
                        // the activity, and the publish chain is told it failed.
                        DialogHelper.Builder(mContext)
                            .setContent(message)
                            .setLeftStr(mContext.resources.getString(R.string.i_get_it))
                            .setLeftClickListener { mContext.finish() }
                            .setShowOneBtn(true)
                            .setFirstBtnSelected(true)
                            .setCloseClickLeft(true)
                            .create()
                            .show()
                        callback(false)
                    }
                    "1025", "1115" -> {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showCenter(mContext.applicationContext, message)
                        }
                        // Codes "1025" and "1115" send the user to DoctorEntryActivity and
                        // broadcast "changeToHome", the same handling fetchQr applies.
                        val intent = Intent(mContext, DoctorEntryActivity::class.java)
                        startActivity(intent)
                        MsgCenter.fireNull("changeToHome")
                        callback(false)
                    }
                    else -> {
                        ToastUtil.showCenter(mContext.applicationContext, message)
                        callback(false)
                    }
                }
            }

            override fun failPost() {
                callback(false)
            }
        })
        val data = HashMap<String, Any>()
        data["patientId"] = patientId
        data["suffix"] = "jpg"
        data["doctorInfoSettings"] = model.showInfo
        // The template id comes from the entry at index, so the upload matches the background this
        // fragment downloaded.
        data["bgTemplateType"] = model.templateInfo[index].templateId
        // Called after every field has been put, so it receives the complete map.
        XLUtil.putSignParams(data)
        presenter.posterSend(data, file)
    }

    @SuppressLint("CheckResult")
    private suspend fun setQrImg(url: String): Boolean = suspendCoroutine { cont ->
        ToastUtil.showCenter(mContext.applicationContext, "正在发布，请稍等")
        // The timeout is in milliseconds, here 10 seconds. Success or failure each resume the
        // continuation once, which yields the Boolean that decides whether publishing continues.
        Glide.with(mContext).asBitmap()
            .load(url)
            .timeout(10 * 1000)
            .into(object : BitmapImageViewTarget(binding.imgScan) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.showCenter(mContext.applicationContext, "发布失败，请重试")
                    cont.resume(false)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // super is not called, so the bitmap is set here by hand before resuming with
                    // true.
                    view.setImageBitmap(resource)
                    cont.resume(true)
                }
            })
    }

    private suspend fun getQr(patientId: String): String = suspendCoroutine { cont ->
        fetchQr(patientId) {
            cont.resume(it)
        }
    }

    private fun fetchQr(patientId: String, callback: (qrUrl: String) -> Unit) {
        // Every path hands callback a string, with "" meaning failure. getQr therefore always
        // resumes, and confirmPublish treats an empty value as the signal to stop.
        val pre = ArcanaPrePresenter(mContext, object : IArcanaPreView {
            override fun successGetQr(obj: Any?) {
                if (obj == null) {
                    callback("")
                }
                if (obj != null) {
                    // The response object is turned into a Gson JSON tree and its "qrCodeUrl"
                    // member is read as a string.
                    val str = gson.toJsonTree(obj).asJsonObject.get("qrCodeUrl").asString
                    callback(str)
                }
            }

            override fun errorGetQr(obj: Any?, code: String?, message: String?) {
                when (code) {
                    "1115", "1025" -> {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showCenter(mContext.applicationContext, message)
                        }
                        val intent = Intent(mContext, DoctorEntryActivity::class.java)
                        startActivity(intent)
                        MsgCenter.fireNull("changeToHome")
                    }
                    else -> {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showCenter(mContext.applicationContext, message)
                        }
                    }
                }
                // After any error code is handled, the chain is ended with an empty URL.
                callback("")
            }

            override fun failGetQr() {
                ToastUtil.showCenter(mContext.applicationContext, "生成二维码超时，请稍后重试")
                callback("")
            }
        })
        pre.getQrUrl(patientId)
    }

    private fun setModels() {
        val doctorInfo = model.doctorInfo
        ImgLoadUtil.loadDefaultSquare(mContext, doctorInfo.headUrl, binding.imgPatientHead)
        // Puts the default code image in place until setQrImg swaps in the real QR bitmap during
        // publishing.
        Glide.with(mContext).asBitmap().load(R.drawable.code_default).into(binding.imgScan)
        binding.tvName.text = doctorInfo.name
        binding.tvKeshi.text = doctorInfo.office
        binding.tvLevel.text = doctorInfo.title
        binding.tvHos.text = doctorInfo.organName

        val prescriptionInfo = model.prescriptionInfo
        binding.tvMfName.text = prescriptionInfo.name
        // Example: with useMethod empty the text is "prescType makeMethod"; otherwise it becomes
        // "useMethod·prescType makeMethod".
        if (TextUtils.isEmpty(prescriptionInfo.useMethod)) {
            binding.tvMfPackage.text =
                prescriptionInfo.prescType + " " + prescriptionInfo.makeMethod
        } else {
            binding.tvMfPackage.text =
                prescriptionInfo.useMethod + "·" + prescriptionInfo.prescType + " " + prescriptionInfo.makeMethod
        }
        binding.tvPrice.text = mContext.resources.getString(R.string.rmb) + prescriptionInfo.totalPrice
        binding.tvEffect.text = "功效：" + prescriptionInfo.effect
        binding.tvBuyTip.text = "(以实际购买为准)"

        updateVisibility()
        updateFontColor()
    }

    private fun updateFontColor() {
        val color = model.templateInfo[index].fontColor
        // Walks every descendant of the root, not just direct children. TextViews take the
        // template font color; the only other view recolored is the one with id view_poster_line.
        binding.root.descendants.forEach {
            if (it is TextView) {
                it.setTextColor(Color.parseColor("#$color"))
            } else {
                if (it.id == R.id.view_poster_line) {
                    // Color.parseColor reads an eight-digit value as #AARRGGBB, so "73" is an
                    // alpha prefix. If fontColor is "333333", text gets "#333333" and the line
                    // gets "#73333333", a partly transparent version of the same color.
                    it.setBackgroundColor(Color.parseColor("#73$color"))
                }
            }
        }
    }

    /**
     * Each of the four flags in showInfo is checked with XLUtil.contain to show or hide its
     * matching view. The name width is set last because it depends on those results.
     */
    private fun updateVisibility() {
        if (XLUtil.contain(model.showInfo, EnumPosterSet.JIAGE.getPid())) {
            binding.layoutPrice.show()
        } else {
            binding.layoutPrice.gone()
        }
        if (XLUtil.contain(model.showInfo, EnumPosterSet.JIGOU.getPid())) {
            binding.tvHos.show()
        } else {
            binding.tvHos.gone()
        }
        if (XLUtil.contain(model.showInfo, EnumPosterSet.KESHI.getPid())) {
            binding.tvKeshi.show()
        } else {
            binding.tvKeshi.gone()
        }
        if (XLUtil.contain(model.showInfo, EnumPosterSet.ZHICHENG.getPid())) {
            binding.tvLevel.show()
        } else {
            binding.tvLevel.gone()
        }
        val layoutParams = binding.tvName.layoutParams
        //如果机构隐藏，那么或者科室或者职称其中一个是显示的
        if (binding.tvHos.visibility == View.GONE
            && (binding.tvKeshi.visibility == View.VISIBLE || binding.tvLevel.visibility == View.VISIBLE)
        ) {
            // Example: organization hidden with department shown gives MATCH_PARENT; organization
            // shown, or all three hidden, gives WRAP_CONTENT.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.tvName.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match newInstance. If arguments is null, the lateinit fields stay unset
        // and the first read of model or patientId throws UninitializedPropertyAccessException.
        arguments?.apply {
            model = getSerializable("model") as MfPreview
            index = getInt("index", 0)
            patientId = getString("id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragArcanaPreviewBinding.inflate(inflater, container, false)
        msgListener = MsgListener { type, s, messages ->
            when (s) {
                "show_info" -> {
                    // The first message element must be an Int; anything else makes this cast
                    // throw ClassCastException.
                    val newInfo = messages[0] as Int
                    model.showInfo = newInfo
                    updateVisibility()
                }
            }
        }
        // Registered on every view creation; onDestroyView removes the same listener so
        // registrations do not pile up.
        MsgCenter.addListener(msgListener, "show_info")
        GlobalScope.launch(Dispatchers.Main) {
            val file = dlPoster()
            // The download suspends, so by the time it finishes the fragment may be detached or
            // its view gone. Both are checked before binding is touched.
            if (file != null && isAdded && view != null) {
                Glide.with(mContext).asBitmap()
                    .apply(requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .placeholder(R.drawable.load_poster)
                    .load(file)
                    .into(object : BitmapImageViewTarget(binding.imgPoster) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            posterLoaded = true
                            view.setImageBitmap(resource)
                            // Running setModels only after the background is ready means the text
                            // and colors appear together with the poster, and posterLoaded turns
                            // on at that same moment.
                            setModels()
                        }
                    })
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        MsgCenter.remove(msgListener)
        super.onDestroyView()
    }

    companion object {
        /**
         * Puts the arguments under the keys that onCreate reads back: "model", "index" and "id".
         */
        fun newInstance(model: MfPreview, index: Int, patientId: String) =
            ArcanaPreFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("model", model)
                    putInt("index", index)
                    putString("id", patientId)
                }
            }
    }
}
