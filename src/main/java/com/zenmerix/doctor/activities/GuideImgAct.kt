/*
 * Shows a full-screen guide image, either a drawable id or an image URL, placed at a vertical
 * offset. Either jumpIntent overload packs the image source, guide key and offset into extras.
 * onCreate inflates the binding and sets the status bar, then runs initData before initView,
 * because initView reads the fields initData fills. Tapping anywhere stores the guide key as true
 * in shared preferences, fires that key through MsgCenter and closes the screen.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zenmerix.basemodule.utils.ImgLoadKt
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActGuideImgBinding

class GuideImgAct : BaseActivity() {

    private var _binding: ActGuideImgBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Zero means no drawable id was passed, which makes initView load resourceUrl instead.
     */
    private var resourceId = 0

    private var resourceUrl = ""

    private var guideKey = ""

    private var offsetY = 0f

    companion object {
        val KEY_CHAT_445 = "GUIDE_CHAT_445"
        val KEY_CONSULT_445 = "GUIDE_CONSULT_445"
        val KEY_AI = "GUIDE_AI_512"

        /**
         * The overloads differ only in setting "rId" or "rUrl"; these extra names must match the
         * ones initData reads.
         */
        fun jumpIntent(resourceId: Int, y: Float, context: Context, key: String) {
            val intent = Intent(context, GuideImgAct::class.java)
            intent.putExtra("rId", resourceId)
            intent.putExtra("key", key)
            intent.putExtra("y", y)
            context.startActivity(intent)
        }

        fun jumpIntent(resourceUrl: String, y: Float, context: Context, key: String) {
            val intent = Intent(context, GuideImgAct::class.java)
            intent.putExtra("rUrl", resourceUrl)
            intent.putExtra("key", key)
            intent.putExtra("y", y)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        // A missing extra yields 0, which sends initView to the URL branch.
        resourceId = intent.getIntExtra("rId", 0)
        resourceUrl = intent.getStringExtra("rUrl").orEmpty()
        guideKey = intent.getStringExtra("key").orEmpty()
        offsetY = intent.getFloatExtra("y", 0f)
    }

    private fun initView() {
        if (resourceId != 0) {
            binding.imgGuide.setImageResource(resourceId)
        } else {
            // Case-insensitive substring test, so "pic.GIF?v=2" also takes the GIF loader.
            if (resourceUrl.lowercase().contains(".gif")) {
                ImgLoadKt.loadGifOnce(this, resourceUrl, binding.imgGuide)
            } else {
                ImgLoadUtil.loadDefaultSquare(this, resourceUrl, binding.imgGuide)
            }
            // The margin change applies only in the URL branch, and the cast needs the image's
            // parent to be a LinearLayout.
            if (guideKey == KEY_AI) {
                val layoutParam = binding.imgGuide.layoutParams as LinearLayout.LayoutParams
                layoutParam.leftMargin = ResKit.d(R.dimen.x40)
                layoutParam.rightMargin = ResKit.d(R.dimen.x8)
                binding.imgGuide.layoutParams = layoutParam
            }
        }

        // Runs in both branches, after the image source is set, so the offset always applies.
        binding.imgGuide.y = offsetY

        binding.root.setOnClickListener {
            //记住对应引导页面已阅读
            SharedPreferencesUtil.editBooleanSharedPreference(this, guideKey, true)
            //事件触发
            MsgCenter.fireNull(guideKey)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActGuideImgBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        //状态栏
        StatusBarUtil.setColor(this, resources.getColor(R.color.black_67))
        StatusBarUtil.setLightMode(this)
        initData()
        initView()
    }
}
