/*
 * Opens a share dialog from a JSON string passed in the "shareStr" extra. After onCreate sets the
 * layout, initView parses the string into a ShareBean with Gson and hands it to
 * EnhancedShareUtil's dialog. The screen closes when the dialog calls back, or at once if the
 * string is missing or empty. setStatusBar overrides the base hook to set a transparent status bar
 * in light mode.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import com.google.gson.Gson
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.databinding.LayoutMiniShareBinding
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.util.EnhancedExtraShareUtil
import androidx.viewbinding.ViewBinding

class MiniShareAct : BaseActivity() {

    private lateinit var binding: LayoutMiniShareBinding

    private val gson = Gson()

    companion object {

        fun jumpIntent(context: Context, shareStr: String) {
            val intent = Intent(context, MiniShareAct::class.java)
            intent.putExtra("shareStr", shareStr)
            context.startActivity(intent)
        }
    }


    private fun initView() {
        // orEmpty turns a missing extra into "", so the single empty check covers both cases.
        val share = intent.getStringExtra("shareStr").orEmpty()
        if (TextUtils.isEmpty(share)) {
            finish()
            return
        }
        // The raw JSON is logged before parsing, so input that makes fromJson throw is still
        // recorded.
        XLLog.dAndWrite("MiniShareAct", share)
        val shareUtil = EnhancedExtraShareUtil(this)
        // The lambda is the only callback passed (the share-success callback), and running it
        // finishes this screen.
        shareUtil.showDialogExtra<ViewBinding>(gson.fromJson(share, ShareBean::class.java), null, null, null, null, null, null, {
            finish()
        }, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutMiniShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightMode(this)
    }
}
