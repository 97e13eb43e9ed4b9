/*
 * Shows a photo taken from the camera or picked from the album, lets the user crop it, and sends
 * the cropped file to herb recognition. jumpIntent packs the photo path and patient details as
 * intent extras, and the lazy properties read them back. onCreate decodes the photo and sets up
 * cropping. Tapping tvInto saves the crop through the base class, which reports back through
 * setCropSaveSuccess or setCropSaveException. On success, the saved path is passed as handler
 * message 100 to discernHerb. Its callback stores the result, notifies listeners and closes the
 * screen.
 */
package com.zenmerix.mvp.activity.camera

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Message
import cn.finalteam.toolsfinal.io.FilenameUtils
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.WeakReferenceHandler
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.databinding.ActivityPhotoPreviewIntoHerbBinding
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.galleryfinal.widget.crop.CropImageActivity
import com.zenmerix.mvp.function.im.FilePresenter
import com.zenmerix.mvp.single.SignHerbSingle
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class PhotoPreviewIntoHerbActivity : CropImageActivity() {
    lateinit var viewBinding: ActivityPhotoPreviewIntoHerbBinding

    /**
     * Each extra is read from the starting intent on first access; a missing extra becomes an
     * empty string rather than null.
     */
    val photoPath: String by lazy {
        intent.getStringExtra("photoPath") ?: ""
    }

    val from: String by lazy {
        intent.getStringExtra("from") ?: ""
    }

    val patientId: String by lazy {
        intent.getStringExtra("patientId") ?: ""
    }

    val patientSex: String by lazy {
        intent.getStringExtra("patientSex") ?: ""
    }

    val patientAge: String by lazy {
        intent.getStringExtra("patientAge") ?: ""
    }

    val phoneNumber: String by lazy {
        intent.getStringExtra("phoneNumber") ?: ""
    }
    val pharmacyId: String by lazy {
        intent.getStringExtra("pharmacyId") ?: ""
    }

    lateinit var presenter: FilePresenter

    /**
     * The directory is resolved on the first save, and mkdirs runs only when it does not exist
     * yet.
     */
    private val fileCacheDir: File by lazy {
        val file = File("${getExternalFilesDir(null)}/ExampleApp/")
        file.apply {
            if (!this.exists()) {
                this.mkdirs()
            }
        }
    }

    /**
     * The source photo's extension is reused for the saved crop, so "a/b.jpg" gives "jpg" and the
     * crop is saved as "<millis>.jpg".
     */
    val ext: String by lazy {
        FilenameUtils.getExtension(photoPath)
    }

    /**
     * Only messages with what 100, as built in setCropSaveSuccess, trigger recognition; obj must
     * then hold the saved file path as a String.
     */
    val weakReferenceHandler = WeakReferenceHandler(this) {
        if (it.what == 100) {
            discernHerb(it.obj as String)
        }
    }

    /**
     * The callback converts the recognized list to JSON with Gson and stores it in SignHerbSingle
     * before firing "discernHerbPic", so listeners read the new list. It then posts a "finish"
     * MessageEvent and closes this screen.
     */
    private fun discernHerb(path: String) {
        presenter.discernHerbPic(path, patientId, pharmacyId, patientSex, patientAge, phoneNumber) { list ->
            JSONArray()
            SignHerbSingle.getInstance().setDiscernHerbList(JSONArray(Gson().toJson(list)))
            MsgCenter.fireNull("discernHerbPic")
            EventBus.getDefault().post(MessageEvent("finish"))
            finish()
        }
    }

    fun initView() {
        // Any value other than the two constants leaves the retake label as the layout defines it.
        if (from == PHOTO_PREVIEW_CAMERA) {
            viewBinding.tvRetake.text = "重新拍摄"
        } else if (from == PHOTO_PREVIEW_ALBUM) {
            viewBinding.tvRetake.text = "重新上传"
        }
        viewBinding.imgBlack.setOnClickListener { finish() }
        viewBinding.tvRetake.setOnClickListener { finish() }
        viewBinding.tvInto.setOnClickListener {
            // A millisecond timestamp gives each save its own file name in the cache directory.
            val saveFile = File(fileCacheDir, "${System.currentTimeMillis()}.$ext")
            onSaveClicked(saveFile)
        }
    }

    /**
     * This runs from a posted runnable because the container's width and height are zero until it
     * has been laid out.
     */
    private fun updateMinCropSize() {
        val width: Int = viewBinding.llContainerPreview.width
        val height: Int = viewBinding.llContainerPreview.height
        setMinCropSize(width, height)
    }


    fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Left empty; this screen gets its result through setCropSaveSuccess instead.
     */
    override fun takeResult(info: PhotoInfo?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAfterCropCleanHighView(false)
        viewBinding = ActivityPhotoPreviewIntoHerbBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        presenter = FilePresenter(this)

        val bitmap = BitmapFactory.decodeFile(photoPath)
        viewBinding.ivPreview.setImageBitmap(bitmap)

        initCrop(viewBinding.ivPreview, false, 0, 0, true)
        viewBinding.llContainerPreview.post {
            updateMinCropSize()
        }
        setSourceUri(Uri.fromFile(File(photoPath)))
        setCropEnabled(true)
        setStatusBar()
        initView()
    }

    /**
     * This does not call discernHerb directly; it queues message 100 carrying the saved path for
     * weakReferenceHandler.
     */
    override fun setCropSaveSuccess(file: File) {
        weakReferenceHandler.sendMessage(Message.obtain().apply {
            what = 100
            obj = file.path
        })
    }

    override fun setCropSaveException(cause: Throwable?) {
        ToastUtil.showCenter(this, "裁剪失败")
    }

    companion object {
        /**
         * 从相机拍摄进行预览
         */
        const val PHOTO_PREVIEW_CAMERA = "camera"

        /**
         * 从相册选择图片
         */
        const val PHOTO_PREVIEW_ALBUM = "album"

        /**
         * Every argument goes in as a string extra under the key its lazy property reads; from
         * should be PHOTO_PREVIEW_CAMERA or PHOTO_PREVIEW_ALBUM to label the retake button.
         */
        fun jumpIntent(
            context: Context,
            photoPath: String,
            from: String,
            patientId: String,
            pharmacyId: String,
            patientSex: String,
            patientAge: String,
            phoneNumber: String
        ) {
            val intent = Intent(context, PhotoPreviewIntoHerbActivity::class.java)
            intent.putExtra("photoPath", photoPath)
            intent.putExtra("patientId", patientId)
            intent.putExtra("pharmacyId", pharmacyId)
            intent.putExtra("patientSex", patientSex)
            intent.putExtra("patientAge", patientAge)
            intent.putExtra("phoneNumber", phoneNumber)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
