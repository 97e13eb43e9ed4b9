/*
 * Full-screen pager over a list of pictures and videos that closes when the user drags past the
 * first or last item and reports how long it was open. jump starts it for a result with the list
 * and a start position. The lazily read urlList and currentPos feed the adapter. A page-change
 * listener records the scroll state so that overscroll at either end can be detected. finish is
 * overridden to return the elapsed milliseconds since onCreate.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.VideoPreviewTwoAdapter
import com.zenmerix.doctor.databinding.ActivityPicVideoPreviewBinding
import com.zenmerix.doctor.models.VideoPicBean

/**
 * @Description:图片、视频全屏预览页面
 */
class PicVideoPreviewActivity : AppCompatActivity() {
    /**
     * Last state from onPageScrollStateChanged; onPageScrolled reads it to tell a user drag from
     * settling.
     */
    private var scrollState = 0
    /**
     * Stays 0 until the end of onCreate, and finish attaches a result only once this is set.
     */
    private var startTime: Long = 0
    private lateinit var viewBinding: ActivityPicVideoPreviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPicVideoPreviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupViewPager()
        startTime = System.currentTimeMillis()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * 处理滑动到首项或最后一项时，自动finish
     */
    private fun setupViewPager() {
        viewBinding.viewpager.run {
            // First access of the lazy urlList and currentPos reads the intent here; a missing
            // list becomes empty and a missing position becomes 0.
            adapter = VideoPreviewTwoAdapter(urlList, currentPos, supportFragmentManager)
            viewBinding.viewpager.currentItem = currentPos
        }

        viewBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // A zero offset while dragging at an end index means the pager cannot move
                // further. With 5 items the ends are 0 and 4. A single item matches position 0 and
                // takes the first branch.
                if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && positionOffset == 0f &&
                    (position == 0 || position == urlList.size - 1)
                ) {
                    // The exit animation direction follows which end was overscrolled.
                    if (position == 0) {
                        finish()
                        overridePendingTransition(R.anim.left_in, R.anim.right_out)
                    } else {
                        finish()
                        overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    }
                }
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
            }
        })
    }

    override fun finish() {
        //统计页面停留时间
        val stopTime = System.currentTimeMillis()
        // For example, starting at 1000 ms and finishing at 4500 ms returns "time" = 3500.
        if (startTime > 0) {
            val intent = Intent()
            intent.putExtra("time", stopTime - startTime)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    /**
     * Read once on first use; later changes to the intent are not seen.
     */
    private val urlList by lazy {
        intent.getParcelableArrayListExtra<VideoPicBean>(INTENT_URL)?: arrayListOf()
    }

    private val currentPos by lazy {
        intent.getIntExtra(INTENT_POS, 0)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    companion object {
        const val INTENT_URL: String = "urlList"
        const val INTENT_POS: String = "currentPos"

        @JvmStatic
        fun jump(context: Context, urlList: ArrayList<VideoPicBean>, pos: Int) {
            val intent = Intent(context, PicVideoPreviewActivity::class.java)
            intent.putParcelableArrayListExtra(INTENT_URL, urlList)
            intent.putExtra(INTENT_POS, pos)
            (context as Activity).startActivityForResult(intent, 0x3e7)
        }
    }
}
