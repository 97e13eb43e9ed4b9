/*
 * Shows an introduction image for the video service and, when the open button is tapped, starts
 * VideoSettingsActivity and closes itself. Other screens start it through jump, which puts a
 * VideoOpenBean into the intent under "videoCache". onCreate inflates the binding first and only
 * then calls initView. initView reads the bean on first use to load the intro image.
 */
package com.zenmerix.mvp.activity.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.databinding.ActivityVideoIntroductBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.video.VideoOpenBean
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity

class VideoIntroduceActivity : ToolbarBaseActivity() {

    lateinit var viewBinding: ActivityVideoIntroductBinding
    /**
     * Read lazily from the intent on first use in initView; the !! and the cast throw if the
     * "videoCache" extra is missing or is not a VideoOpenBean.
     */
    private val bean by lazy { intent.getParcelableExtra<Parcelable>("videoCache")!! as VideoOpenBean }

    companion object {
        /**
         * Starting the screen this way guarantees the "videoCache" extra that bean needs.
         */
        fun jump(context: Context, bean: VideoOpenBean) {
            Intent(context, VideoIntroduceActivity::class.java).apply {
                putExtra("videoCache", bean)
                context.startActivity(this)
            }
        }
    }

    fun initView() {
        ImgLoadUtil.loadDefaultSquare(this, bean.videoIntroUrl, viewBinding.ivIntro)
        viewBinding.tvOpen.setOnClickListener {
            VideoSettingsActivity.open(this)
            // Finishing means Back from the settings screen skips this intro instead of returning
            // to it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityVideoIntroductBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Must follow the binding assignment, because initView reads the lateinit viewBinding and
        // would throw if it were unset.
        initView()
    }
}
