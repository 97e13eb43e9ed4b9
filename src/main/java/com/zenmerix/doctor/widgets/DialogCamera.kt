/*
 * Builds a dialog that lets the user take a photo, pick images from the album or cancel. initView
 * applies the optional labels and gallery config set through the chainable setters, then wires
 * each button to a permission check. When the permissions are already held, the check runs the
 * chosen action through invokeWithGalleryInit. The camera and album flows report their results to
 * the callback given to the constructor. initView reads the label fields only once, so those
 * setters must be called before the layout is built.
 */
package com.zenmerix.doctor.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.XXLUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.utils.XLGalleryKit
import com.zenmerix.galleryfinal.FunctionConfig
import com.zenmerix.galleryfinal.GalleryFinal
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Camera and Album Dialog
 */
class DialogCamera(context: Context, val callback: GalleryFinal.OnHandlerResultCallback?) : DialogHelper.BaseBuilder(context) {
    /**
     * Custom button labels; when null, the text from the layout stays.
     */
    private var cameraString: String? = null
    private var albumString: String? = null
    /**
     * Selects the multi-select album mode instead of the single-photo mode.
     */
    private var photoMulti = false

    /**
     * Optional gallery setup, used both in initView and in the NullPointerException retry; without
     * it the retry falls back to the default init.
     */
    private var galleryConfig: FunctionConfig.Builder? = null

    /**
     * When set, this replaces the built-in camera flow, so camera clicks never pass the
     * constructor callback.
     */
    private var cameraClickListener: (() -> Unit)? = null

    override fun initLayout() {
        layoutId = R.layout.dialog_camera
        super.initLayout()
    }

    override fun initView() {
        val tvCamera: TextView = layout.findViewById(R.id.tv_camera)
        val tvAlbum: TextView = layout.findViewById(R.id.tv_album)
        val tvCancel: TextView = layout.findViewById(R.id.tv_cancel)

        cameraString?.let { tvCamera.text = it }
        albumString?.let { tvAlbum.text = it }
        // The gallery is initialised here only when a config was supplied; otherwise only
        // invokeWithGalleryInit initialises it, and only after a NullPointerException.
        galleryConfig?.let { GalleryFinalUtil.init(context, it) }
        // 拍照
        tvCamera.setOnClickListener {
            // The lambda runs only when all permissions are already granted, and it closes the
            // dialog after the chosen flow starts.
            requestCameraPermission(context) {
                val camera = cameraClickListener
                if (camera != null) {
                    camera.invoke()
                } else {
                    XLGalleryKit.cameraPhoto("camera", 1000, callback, context)
                }
                helper.dismiss()
            }
        }
        // Select photo
        tvAlbum.setOnClickListener {
            requestAlbumPermission(context) {
                // Both branches use code 1001 and differ only in the mode string passed to
                // GalleryFinalUtil.
                if (photoMulti) {
                    GalleryFinalUtil.cameraPhoto("photoMulti", 1001, callback)
                } else {
                    GalleryFinalUtil.cameraPhoto("photo", 1001, callback)
                }
                helper.dismiss()
            }
        }
        // to cancel
        tvCancel.setOnClickListener {
            helper.dismiss()
        }

    }

    /**
     * 存储权限
     */
    @AfterPermissionGranted(Constants.REQUEST_WRITE_EXTERNAL)
    fun requestAlbumPermission(context: Context, callback: (() -> Unit)?) {
        // Both storage permissions must be held; the request below asks for the same pair in a
        // different order.
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(context, *perms)) {
            invokeWithGalleryInit(callback, context)
        } else {
            // The system request is issued only from the lambda passed to the explanation dialog,
            // using code 2003 to match the annotation.
            XXLUtil.showPermissDialog(context, "相册功能需要访问存储权限") {
                // Only an Activity or Fragment host can issue the request; for any other Context
                // nothing is requested.
                if (context is Activity) {
                    EasyPermissions.requestPermissions(
                            context, "相册功能需要访问存储权限",
                            Constants.REQUEST_WRITE_EXTERNAL, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else if (context is Fragment) {
                    EasyPermissions.requestPermissions(
                            context, "相册功能需要访问存储权限",
                            Constants.REQUEST_WRITE_EXTERNAL, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * 相机权限
     */
    @AfterPermissionGranted(2007)
    fun requestCameraPermission(context: Context, callback: (() -> Unit)?) {
        // The camera flow needs CAMERA plus both storage permissions, and all three must be held
        // for the action to run.
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(context, *perms)) {
            invokeWithGalleryInit(callback, context)
        } else {
            // Unlike the album path, this closes the chooser before the explanation dialog is
            // shown.
            helper.dismiss()
            XXLUtil.showPermissDialog(context, "拍照及编辑图片功能需要相机权限、访问存储权限") {
                // Code 2007 matches this method's annotation.
                if (context is Activity) {
                    EasyPermissions.requestPermissions(
                            context, "拍照及编辑图片功能需要相机权限、访问存储权限",
                            2007, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else if (context is Fragment) {
                    EasyPermissions.requestPermissions(
                            context, "拍照及编辑图片功能需要相机权限、访问存储权限",
                            2007, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    // On a NullPointerException the gallery is initialised and the callback is run again
    fun invokeWithGalleryInit(callback: (() -> Unit)?, context: Context) {
        try {
            callback?.invoke()
        } catch (e: NullPointerException) {
            // The code re-initialises with the stored config when there is one, else with the
            // no-argument init, then retries once. It also catches exceptions thrown by the
            // action's own code. The retry is not wrapped, so a second NullPointerException
            // reaches the click handler.
            galleryConfig?.let { GalleryFinalUtil.init(context, it) }
                    ?: GalleryFinalUtil.init(context)
            callback?.invoke()
        }
    }

    /**
     * Each setter returns this so that calls can be chained on the builder.
     */
    fun setCameraString(cameraString: String): DialogCamera {
        this.cameraString = cameraString
        return this
    }

    fun setAlbumString(albumString: String): DialogCamera {
        this.albumString = albumString
        return this
    }


    fun setPhotoMulti(photoMulti: Boolean): DialogCamera {
        this.photoMulti = photoMulti
        return this
    }

    fun setGalleryConfig(config: FunctionConfig.Builder): DialogCamera {
        this.galleryConfig = config
        return this
    }

    fun setCameraClickListener(listener: (() -> Unit)?): DialogCamera {
        this.cameraClickListener = listener
        return this
    }
}
