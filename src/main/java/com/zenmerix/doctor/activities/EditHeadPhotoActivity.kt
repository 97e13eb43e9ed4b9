/*
 * Shows a chosen photo scaled to the image view's width and uploads it as the new head picture
 * when commit is tapped. jump passes the PhotoInfo as a serializable extra, which photoInfo reads
 * lazily. The upload goes through a FilePresenter that calls back into this activity as
 * IFileUploadView. On success it sends the returned url under "updateHeadUrl" through MsgCenter
 * and closes the screen. On failure it shows a toast and keeps the screen open for another try.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.chat.util.BitmapCompressUtil
import com.zenmerix.doctor.databinding.ActivityEditHeadPhotoBinding
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.function.im.FilePresenter
import com.zenmerix.mvp.function.im.IFileUploadView

class EditHeadPhotoActivity : ToolbarBaseActivity(), IFileUploadView {

    companion object {
        @JvmStatic
        fun jump(context: Context, photo: PhotoInfo) {
            val intent = Intent(context, EditHeadPhotoActivity::class.java)
            intent.putExtra("photoInfo", photo)
            context.startActivity(intent)
        }

        /**
         * fit匹配裁剪
         *
         * @param act
         */
        private fun zoomPhoto(act: EditHeadPhotoActivity) {
            val bitmap = BitmapFactory.decodeFile(act.photoInfo.photoPath)
            val scaledBitmap = BitmapCompressUtil.zoomBitmap(bitmap, act.binding.imgPhoto.width)
            // The original is recycled only when zoomBitmap returned a different bitmap, since
            // recycling the one about to be shown would leave the view with an unusable bitmap.
            if (bitmap != scaledBitmap) {
                bitmap.recycle()
            }
            act.binding.imgPhoto.setImageBitmap(scaledBitmap)
        }

        /**
         * 提交文件
         *
         * @param act
         * @param v
         */
        fun uploadPhoto(act: EditHeadPhotoActivity,v: View) {
            // The activity serves as both context and callback view, so the result arrives in
            // successFileUpload or errorFileUpload. Only the "editHeadUrl" key and the photo path
            // are passed, with null as the third argument.
            val presenter = FilePresenter(act, act)
            presenter.uploadFile("editHeadUrl", act.photoInfo.photoPath,null)
        }
    }

    lateinit var binding: ActivityEditHeadPhotoBinding

    /**
     * Resolved on first access, which happens after onCreate, so the intent is already available.
     */
    val photoInfo: PhotoInfo by lazy {
        intent.getSerializableExtra("photoInfo") as PhotoInfo
    }

    fun initView() {
        // Posted so it runs after layout, when imgPhoto has a non-zero width to scale the bitmap
        // to.
        binding.imgPhoto.post {
                zoomPhoto(this@EditHeadPhotoActivity)
        }
        binding.tvCommit.setOnClickListener {
            uploadPhoto(this@EditHeadPhotoActivity,it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this,"page_onCreate",true)
        PageManger.onTracePageBegin(this,"onCreate",true)
        super.onCreate(savedInstanceState)
        binding = ActivityEditHeadPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        PageManger.onTracePageEnd(this,"onCreate",true)
    }

    override fun successFileUpload(obj: Any) {
        // The result has no fixed type, so it is turned into a JSON tree and its "url" member is
        // read as a string. A result without a url throws here, before the message is sent or the
        // screen closes.
        val jsonObject : JsonObject = Gson().toJsonTree(obj).asJsonObject
        MsgCenter.fireNull("updateHeadUrl",jsonObject["url"].asString)
        finish()
    }

    override fun errorFileUpload(message: String, code: String) {
        // The screen stays open, so the user can tap commit again with the same photo.
        ToastUtil.showCenter(this, message)
    }


    override fun onPause() {
        PageManger.onTracePageBegin(this,"onPause",true)
        super.onPause()
        PageManger.onTracePageEnd(this,"onPause",true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this,"onResume",true)
        super.onResume()
        PageManger.onTracePageEnd(this,"onResume",true)
        LaunchManager.onTracePage(this,"page_onResume",false)
    }


    override fun onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true)
        PageManger.onTracePageBegin(this,"onStart",true)
        super.onStart()
        PageManger.onTracePageEnd(this,"onStart",true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true)
        super.onStop()
    }

}
