/*
 * Runs a camera screen that takes a photo of a prescription, crops it to the visible frame and
 * hands the saved file to PhotoPreviewIntoHerbActivity. jumpIntent packs five patient and pharmacy
 * strings into the Intent, and the lazy properties read them back later. Permission flows from
 * cameraPermission through EasyPermissions to onPermissionsDenied, or back into cameraPermission
 * through @AfterPermissionGranted. onCreate registers the screen with EventBus and onDestroy
 * unregisters it, so a "finish" event from elsewhere can close it.
 */
package com.zenmerix.mvp.activity.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.ActivityCameraBinding
import com.zenmerix.doctor.models.Constants
import com.zenmerix.mvp.interfaces.PermissionExceptionCallback
import com.zenmerix.mvp.util.BitmapUtils
import com.zenmerix.mvp.util.CameraUtil

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Desc:处方拍照识别页
 *
 */
class CameraActivity : BaseActivity(), PermissionExceptionCallback {
    private val permissionRationale = "请打开相机权限，拍照识别需要使用拍照功能" //权限请求原因
    lateinit var viewBinding: ActivityCameraBinding

    /**
     * Each extra is read from the Intent on first access only, and a missing extra becomes an
     * empty string rather than null.
     */
    private val patientIdLazy = lazy {
        intent.getStringExtra("patientId") ?: ""
    }
    private val patientSexLazy = lazy {
        intent.getStringExtra("patientSex") ?: ""
    }
    private val patientAgeLazy = lazy {
        intent.getStringExtra("patientAge") ?: ""
    }
    private val phoneNumberLazy = lazy {
        intent.getStringExtra("phoneNumber") ?: ""
    }
    private val pharmacyIdLazy = lazy {
        intent.getStringExtra("pharmacyId") ?: ""
    }
    val patientId by patientIdLazy
    val patientSex by patientSexLazy
    val patientAge by patientAgeLazy
    val phoneNumber by phoneNumberLazy
    val pharmacyId by pharmacyIdLazy

    companion object {
        /**
         * The extra keys written here must match the keys read by the lazy properties, or the
         * receiver silently gets empty strings.
         */
        fun jumpIntent(
            context: Context,
            patientId: String,
            pharmacyId: String,
            patientSex: String,
            patientAge: String,
            phoneNumber: String
        ) {
            val itt = Intent(context, CameraActivity::class.java).apply {
                putExtra("patientId", patientId)
                putExtra("pharmacyId", pharmacyId)
                putExtra("patientSex", patientSex)
                putExtra("patientAge", patientAge)
                putExtra("phoneNumber", phoneNumber)
            }
            context.startActivity(itt)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Registration must pair with the unregister in onDestroy; without it finishEvent never
        // receives events.
        EventBus.getDefault().register(this)

        cameraPermission()
        initTouchFocus()

        viewBinding.ivTakePhoto.setOnClickListener {
            takePhoto()
        }
        viewBinding.imgBlack.setOnClickListener {
            finish()
        }
    }

    //拍照 权限
    @AfterPermissionGranted(Constants.REQUEST_CAMERA_AUDIO)
    fun cameraPermission() {
        // The method requests CAMERA only when it is missing and does nothing once it is granted,
        // because onResume starts the preview. Request code 2005 matches the annotation, so
        // EasyPermissions calls this method again after a grant.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            EasyPermissions.requestPermissions(
                this,
                permissionRationale,
                Constants.REQUEST_CAMERA_AUDIO,
                Manifest.permission.CAMERA
            )
            return
        }
    }

    //关闭当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(msg: MessageEvent<String>) {
        // Events with any other action are ignored.
        if (msg.action == "finish") {
            finish()
        }
    }

    //触屏聚焦
    @SuppressLint("ClickableViewAccessibility")
    fun initTouchFocus() {
        // Focus is triggered on the back camera when the finger lifts. Returning false leaves the
        // event unconsumed, so the view's own touch handling still runs.
        viewBinding.cameraView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                CameraUtil.getInstance().handleFocus(
                    event, CameraUtil.getInstance().backCamera, 200,
                    200
                )
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 16061 is the request code of the settings screen opened by AppSettingsDialog in
        // onPermissionsDenied. When the screen returns without CAMERA granted, the user gets a
        // centred toast.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {//未获取到权限 弹窗点击拒绝后返回
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                ToastUtil.showCenter(this, "没有拍照权限，无法识别处方")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //授权失败回调
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {//拒绝且不再询问
            AppSettingsDialog.Builder(this)//弹出提示框
                .setRationale(permissionRationale)
                .build()
                .show()
            return
        } else {//点击拒绝
            ToastUtil.showCenter(this, "没有拍照权限，无法识别处方")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //授权成功回调
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied and
        // reinvokes the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // The preview restarts on every resume, including returns from the settings screen or the
        // preview screen.
        viewBinding.cameraView.startPreview()
    }

    /**
     * This PermissionExceptionCallback hook reruns the same permission check.
     */
    override fun requestPermisson(permission: String?) {
        cameraPermission()
    }

    /*------------------------------状态栏------------------------------------*/


    override fun setStatusBar() {
        // Puts a black status bar behind the camera view, with light mode applied.
        StatusBarUtil.setColor(this, Color.BLACK)
        StatusBarUtil.setLightMode(this)
    }


    /**
     * 拍照
     */
    fun takePhoto() {
        // The preview size is captured when the button is pressed, and the picture callback later
        // uses it to scale and crop.
        val previewWidth = viewBinding.cameraView.width
        val previewHeight = viewBinding.cameraView.height
        // The shutter and raw callbacks are null, so only the JPEG bytes reach the lambda.
        CameraUtil.getInstance().backCamera.takePicture(null, null)
        { data, camera ->
            val path = "${getExternalFilesDir(null)}"
            val dir = File(path, "ExampleClinic")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            //调整拍照方向
            bitmap = CameraUtil.getInstance().setTakePictureOrientation(0, bitmap)
            //拍照图片尺寸
            val size = CameraUtil.getInstance().picSize
            //按照实际需求裁剪出对应的图像(按照预览窗口的大小进行等比例的裁剪)
            val bitmapW = previewWidth
            //等比例缩放后的高度
            val bitmapH = (size.width.toFloat() * previewWidth / size.height).toInt()
            // picSize width is used as the height, since the decoded image is oriented upright
            // here. For example, a 1920x1080 picture in a 1080x1800 preview gives bitmapH =
            // 1920*1080/1080 = 1920 and a rate of 1920/1800 ≈ 1.067. A 300 px top shadow then maps
            // to a crop starting at y = 320.
            val rateBitmap = bitmapH / previewHeight.toFloat()
            //传入的是等比例缩放之后的bitmap
            val showBitmap = Bitmap.createScaledBitmap(bitmap, bitmapW, bitmapH, true)
            //裁掉顶部和底部遮罩对应的区域
            val endShowBitmap =
                try {
                    // This keeps the band between the top and bottom shadows, scaled by rateBitmap
                    // into bitmap pixels. If y plus the height exceeds the bitmap height,
                    // createBitmap throws IllegalArgumentException.
                    Bitmap.createBitmap(
                        showBitmap, 0,
                        (viewBinding.layoutTopShadow.height * rateBitmap).toInt(), bitmapW,
                        ((previewHeight - viewBinding.layoutTopShadow.height -
                                viewBinding.layoutBottomShadow.height) * rateBitmap).toInt()
                    )
                } catch (ex: IllegalArgumentException) {
                    // The fallback keeps everything from the top-shadow offset to the bottom of
                    // the scaled bitmap, dropping only the bottom-shadow crop.
                    Bitmap.createBitmap(
                        showBitmap, 0,
                        (viewBinding.layoutTopShadow.height * rateBitmap).toInt(), bitmapW,
                        showBitmap.height - (viewBinding.layoutTopShadow.height * rateBitmap).toInt()
                    )
                }
            // Files go into an ExampleClinic folder under the app's external files directory.
            // Naming them by millisecond timestamp keeps consecutive shots from overwriting each
            // other.
            val filePath = dir.path + File.separator + System.currentTimeMillis() + ".jpg"
            BitmapUtils.saveJPGE_After(this, endShowBitmap, filePath, 100)
            // The cropped bitmap is recycled only after it has been written to disk.
            if (!endShowBitmap.isRecycled) {
                endShowBitmap.recycle()
            }
            // The preview screen receives the saved path, the source tag "camera" and the patient
            // fields that came from this screen's Intent.
            PhotoPreviewIntoHerbActivity.jumpIntent(
                this, filePath, "camera", patientId,
                pharmacyId, patientSex, patientAge, phoneNumber
            )
        }
    }
}
