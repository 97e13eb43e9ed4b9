/*
 * Collects a product name and an optional brand and submits them as a shortage report through
 * StockPresenter, closing the screen once the presenter calls back. The launcher supplies a
 * referer, used only for tracking, and an optional name that pre-fills the form. A page-view event
 * is logged when the screen is created, and a submit event just before each report is sent. The
 * lifecycle overrides add launch and page trace calls around the framework callbacks.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActShortageRegistrationBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.function.youzan.StockPresenter

class ShortageAct : ToolbarBaseActivity() {
    private val hasName: String by lazy {
        intent.getStringExtra("hasName") ?: ""
    }

    private lateinit var binding: ActShortageRegistrationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = ActShortageRegistrationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        trackPageView()
        initView()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    fun initView() {
        binding.etName.setText(hasName)
        // Puts the cursor after the pre-filled name so typing appends to it; for an empty hasName
        // this is position 0.
        binding.etName.setSelection(hasName.length)
        // The title ends in an orange " *" because name is the one required field, as checked on
        // submit.
        binding.tvNameTitle.text = SpannableStringUtils.getBuilder("商品名称")
            .append(" *").setForegroundColor(ResKit.c(R.color.main_color_orange)).create()

        binding.tvSubmit.onClick {
            val name = binding.etName.text.toString()
            // Only a name of length zero is rejected; whitespace-only names pass, and the brand
            // may be empty.
            if (name.isEmpty()) {
                ToastUtil.t("请输入商品名称")
                return@onClick
            }
            val brand = binding.etBrand.text.toString()
            // Tracking runs before the request, so the submit event is logged even if the report
            // later fails.
            trackSubmit()
            // The screen closes only when the presenter invokes this callback; otherwise the user
            // stays on the form and can submit again.
            StockPresenter(this).outOfStockReport(name, brand) { finish() }
        }
    }

    /**
     * 页面埋点
     */
    private fun trackPageView() {
        // The referer is read again from the Intent rather than stored, giving an empty string
        // when the caller passed none.
        val referer = intent.getStringExtra("referer") ?: ""
        val map = hashMapOf<String, Any>("shortage_report_referrer" to referer)
        PV.trackWith("shortage_report_page", map)
    }


    /**
     * 提交
     */
    private fun trackSubmit() {
        val referer = intent.getStringExtra("referer") ?: ""
        // This records the raw, untrimmed field values, exactly as they are sent to
        // outOfStockReport.
        val map = hashMapOf<String, Any>(
            "shortage_report_referrer" to referer,
            "shortage_product_name" to binding.etName.text.toString(),
            "shortage_product_brand" to binding.etBrand.text.toString()
        )
        PV.trackWith("shortage_report_submit", map)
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
        /**
         * Starts the screen directly with startActivity, so no result is returned to the caller.
         */
        fun jumpIntent(context: Context, referer: String, hasName: String = "") {
            val intent = Intent(context, ShortageAct::class.java)
            intent.putExtra("referer", referer)
            intent.putExtra("hasName", hasName)
            context.startActivity(intent)
        }
    }
}
