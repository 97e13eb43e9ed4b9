/*
 * Reads a JSON list of material entries from the launching intent. For each entry it fills one
 * on-screen card layout with the entry's text, loads its head image and QR code into that card,
 * and saves the card as a picture when both images load. jumpIntent stores the JSON that getData
 * reads back. onCreate must build the binding and image loader before createImg runs. All entries
 * share the same card views, so they are handled strictly one after another.
 */
package com.zenmerix.mvp.activity.jarvis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import com.commit451.coiltransformations.CropTransformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.databinding.LayoutDownMaterialBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DownloadMaterialActivity : AppCompatActivity() {
    companion object {
        /**
         * The string must be a JSON object holding a "list" array, because getData parses it with
         * JSONObject and reads that key.
         */
        fun jumpIntent(context: Context, json: String) {
            val intent = Intent(context, DownloadMaterialActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    lateinit var imgload: ImageLoader

    private var createJob: Job? = null

    lateinit var viewBinding: LayoutDownMaterialBinding
    /**
     * Turns the "list" array back into text so Gson can map each element to MaterialBean. The
     * TypeToken supplies the full generic list type Gson needs to build the elements.
     */
    fun getData(): ArrayList<MaterialBean> {
        val json = intent.getStringExtra("json") ?: ""
        val data = JSONObject(json)
        val data1 = data.optJSONArray("list")
        val type =
            object : TypeToken<ArrayList<MaterialBean>>() {}.type
        return Gson().fromJson<ArrayList<MaterialBean>>(data1.toString(), type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LayoutDownMaterialBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Hardware bitmaps are turned off so the loaded drawables are ordinary bitmaps that a
        // software Canvas can draw.
        imgload = ImageLoader.Builder(this@DownloadMaterialActivity)
            .allowHardware(false)
            .build()
        createImg()
    }

    override fun onDestroy() {
        createJob?.cancel()
        super.onDestroy()
    }

    fun createImg() {
        // A single main-thread coroutine walks the entries in order. Each iteration suspends on
        // the awaits, so the next entry never overwrites the card before the current one is saved.
        createJob = CoroutineScope(Dispatchers.Main).launch {
            getData().forEachIndexed { index, bean ->
                XLLog.d(
                    "downloadMaterial",
                    " \n\n\nfor 循环 ${Thread.currentThread()}"
                )
                viewBinding.layoutContainer.tvName.text = bean.doctorName
                viewBinding.layoutContainer.tvDepartment.text = "${bean.department}"
                viewBinding.layoutContainer.tvTitle.text =
                    " ${bean.title}"
                // Clearing the QR image stops the previous entry's code from staying visible while
                // the new one loads.
                viewBinding.layoutContainer.imgQR.setImageDrawable(null)
                // Both loads start before either is awaited, so the head image and QR code
                // download in parallel. Coil puts each result into its target view.
                val jobHeadImage = async {
                    loadImage(bean.doctorHeadUrl, viewBinding.layoutContainer.imgHeader)
                }

                val jobQview = async {
                    loadImage(bean.qrCode, viewBinding.layoutContainer.imgQR, true)
                }
                jobHeadImage.await()
                jobQview.await()

                // Calling await again on a finished Deferred returns the same value without
                // reloading. Only when both values are non-null is the card saved; every other
                // case logs and moves on to the next entry.
                if (jobHeadImage.await() != null && jobQview.await() != null) {//头像和二维码都加载成功
                    XLLog.d(
                        "downloadMaterial",
                        "下载图片完成 ${bean.doctorName} ${Thread.currentThread()}"
                    )
                    saveCardToAlbum(bean, index)
                } else if (jobHeadImage.await() == null && jobQview.await() == null) {//头像和二维码都没加载
                    XLLog.d(
                        "downloadMaterial",
                        "下载图片失败 ${bean.doctorName} ${Thread.currentThread()}"
                    )
                    return@forEachIndexed
                } else if (jobHeadImage.await() == null) {//只加载成功二维码
                    XLLog.d(
                        "downloadMaterial",
                        "下载头像图片失败 ${bean.doctorName} ${Thread.currentThread()}"
                    )
                    return@forEachIndexed
                } else if (jobQview.await() == null) {//只加载成功头像
                    XLLog.d(
                        "downloadMaterial",
                        "下载二维码失败 ${bean.doctorName} ${Thread.currentThread()}"
                    )
                    return@forEachIndexed
                }
            }
        }

    }

    /**
     * The name joins doctor name, organ id and list index, so an entry at index 2 ends in "-2".
     * Duplicate doctor and organ pairs therefore still get distinct names.
     */
    fun saveCardToAlbum(bean: MaterialBean, i: Int) {
        XLLog.d("downloadMaterial", "插入相册 ${bean.doctorName} ${Thread.currentThread()}")
        PicGenerateKit.saveToPic(
            viewBinding.layoutContainer.root,
            this@DownloadMaterialActivity,
            -1,
            true,
            "1",
            "${bean.doctorName}-${bean.organId}-${i}"
        )
    }

    /**
     * Runs the request on the IO dispatcher and returns the result's drawable. With originSize
     * set, the image is cropped from the top. Exceptions are caught and logged, so a failed load
     * never throws into createImg.
     */
    suspend fun loadImage(url: String, view: ImageView, originSize: Boolean = false) =
        withContext(Dispatchers.IO) {
            XLLog.d("downloadMaterial", "开始下载图片 $url ${Thread.currentThread()}")
            // 1、创建ImageRequest
            val request = if (originSize)
                ImageRequest.Builder(this@DownloadMaterialActivity)
                    .data(url)
                    .transformations(CropTransformation(CropTransformation.CropType.TOP))
                    .target(view)
                    .build()
            else ImageRequest.Builder(this@DownloadMaterialActivity)
                .data(url).target(view).build()
            // 3、执行并获取结果
            try {
                val result: ImageResult = imgload.execute(request)
                return@withContext result.drawable
            } catch (e: Exception) {
                XLLog.d("downloadMaterial", "图片请求异常 $url ${e.message}")
                return@withContext null
            }

        }
}
