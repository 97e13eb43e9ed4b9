/*
 * Shows a single notification image passed in by the caller and records its URL in shared
 * preferences. Tapping the close button just closes the screen. Tapping the image opens it in a
 * web page, after adding a query suffix, and then closes. Every way out goes through finish, so
 * the caller always receives result code 200.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityHomeNotificationBinding
import com.zenmerix.doctor.models.LinkImg
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.imgloaderlib.ImgLoadUtil

class HomeNotificationActivity : AppCompatActivity() {

    companion object {
        const val INTENT_IMG_LIST = "imgList"

        /**
         * Starts the screen with request code 100, so the calling activity can match the 200
         * result in its onActivityResult.
         */
        fun jumpIntent(context: Activity, linkImg: LinkImg) {
            val intent = Intent(context, HomeNotificationActivity::class.java)
            intent.putExtra(INTENT_IMG_LIST, linkImg)
            context.startActivityForResult(intent, 100)
        }
    }

    private lateinit var linkImg: LinkImg

    /**
     * Sets result 200 on every exit path, including back press, close, and the image tap.
     */
    override fun finish() {
        setResult(200)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHomeNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before any use of linkImg, because reading the lateinit property before it is
        // assigned throws.
        parseIntent()

        ImgLoadUtil.loadDefaultSquare(
            this,
            linkImg.imgUrl,
            binding.imgNotification,
            resources.getDimensionPixelSize(R.dimen.x8)
        )

        binding.imgClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.imgNotification.setOnClickListener {
            onImageClick(it)
        }

        // Writes the URL as both key and value; this runs again whenever the activity is
        // recreated.
        SharedPreferencesUtil.editSharedPreference(this, linkImg.imgUrl, linkImg.imgUrl)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onImageClick(view: View) {
        // Picks the suffix by whether a query string already exists: "page?id=1" gets
        // getCommonField2(), while "page" gets getCommonField().
        val url = if (linkImg.linkUrl.contains("?"))
            "${linkImg.linkUrl}${ZhongYiBangUtil.getCommonField2()}" else
            "${linkImg.linkUrl}${ZhongYiBangUtil.getCommonField()}"
        BaseWebViewActivity.jumpIntent(this, url)
        finish()
    }

    fun parseIntent() {
        // The !! throws if the extra is absent, so the screen only works when started through
        // jumpIntent.
        linkImg = intent.getParcelableExtra(INTENT_IMG_LIST)!!
    }

}
