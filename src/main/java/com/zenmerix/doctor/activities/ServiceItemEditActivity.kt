/*
 * Lets the user edit one text item described by a ConfigItemEdit passed in the launching Intent,
 * then returns the trimmed text to the caller through setResult. The companion's jump or
 * jumpIntent packs the bean, the from mode and a length limit into extras, which the lazy
 * properties read back on first use. The from value picks the path: "editFromVideo" saves at once
 * and asks before leaving, while any other value posts the text to the sensitiveCheck endpoint
 * before returning it. The lifecycle overrides wrap each super call in LaunchManager and
 * PageManger trace calls.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import com.efs.sdk.launch.LaunchManager
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.afterTextChanged
import com.zenmerix.basemodule.extension.load
import com.zenmerix.basemodule.extension.text
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.doctor.databinding.ActivityServiceItemEditBinding
import com.zenmerix.doctor.models.ConfigItemEdit
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.EnumServiceEditType
import com.zenmerix.mvp.function.BeforeApi

class ServiceItemEditActivity : ToolbarBaseActivity() {

    /**
     * The !! means the Activity fails on first access if started without a "serviceEdit"
     * parcelable, so it must be launched through jump or jumpIntent or an Intent built the same
     * way.
     */
    private val bean: ConfigItemEdit by lazy {
        intent.getParcelableExtra("serviceEdit")!!
    }
    //from = editFromVideo,视频编辑项无审核接口，直接返回结果
    private val from: String by lazy {
        intent.getStringExtra("from") ?: ""
    }

    /**
     * The 200 fallback applies only when the extra is absent; both companion builders always write
     * it, with a default of 150.
     */
    private val maxLength: Int by lazy {
        intent.getIntExtra("editMaxLength", 200)
    }

    companion object {
        fun jump(context: Context, bean: ConfigItemEdit, requestCode: Int = 0, from: String = "", maxLength: Int = 150) {
            val intent: Intent = Intent(context, ServiceItemEditActivity::class.java)
            intent.putExtra("serviceEdit", bean)
            intent.putExtra("from", from)
            intent.putExtra("editMaxLength", maxLength)
            (context as Activity).startActivityForResult(intent, requestCode)
        }

        fun jumpIntent(context: Context, bean: ConfigItemEdit, from: String = "", maxLength: Int = 150): Intent {
            val intent: Intent = Intent(context, ServiceItemEditActivity::class.java)
            intent.putExtra("serviceEdit", bean)
            intent.putExtra("from", from)
            intent.putExtra("editMaxLength", maxLength)
            return intent
        }
    }

    private lateinit var viewBinding: ActivityServiceItemEditBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        viewBinding = ActivityServiceItemEditBinding.inflate(this.layoutInflater)
        setContentView(viewBinding.root)
        initView()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun leftOption() {
        back()
    }

    fun initView() {
        viewBinding.etContent.hint = bean.hint
        viewBinding.etContent.filters = arrayOf<InputFilter>(InputFilterLength(this, maxLength, false, ""))
        // Updates the counter as count over limit, e.g. 12 characters with a limit of 150 shows
        // "12/150"; the InputFilterLength above is what caps the input at maxLength.
        viewBinding.etContent.afterTextChanged {
            viewBinding.tvSize.text = "${it.length}/${maxLength}"
        }
        viewBinding.etContent.text(bean.content)
        viewBinding.toolbar.setToolTitle(bean.title)
        viewBinding.ivExample.load(bean.imgUrl)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //判断监听键盘事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the Back key, so in video mode the save dialog appears
            // instead of the screen closing.
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun rightOption(view: View) {
        if (from ==  "editFromVideo"){
            saveResult()
        }else{
            checkSensitiveAndSave()
        }
    }


    /**
     * 判断是否需要提醒
     */
    fun back(){
        if (from == "editFromVideo"){
            showSaveDialog()
        }else{
            // Outside video mode the base toolbar behavior runs and no result is set here.
            super.leftOption()
        }
    }

    /**
     * 询问是否保存当前编辑
     */
    private fun showSaveDialog() {
        // Choosing "save" delivers the text through saveResult; choosing "don't save" finishes
        // with no result set.
        DialogBuilder(this)
            .setContent("请确认是否需要保存当前编辑信息")
            .setLeftStr("暂不保存")
            .setRightStr("保存")
            .setCloseClickRight(true)
            .setRightClickListener { saveResult() }
            .setLeftClickListener { finish() }
            .create().show()
    }

    /**
     * 敏感词校验
     */
    private fun checkSensitiveAndSave() {
        // The check is sent the untrimmed text, while the result Intent gets the trimmed version.
        val params = hashMapOf<String, Any>(
            "type" to EnumServiceEditType.getTypeByDesc(bean.type),
            "content" to viewBinding.etContent.text.toString()
        )
        BeforeApi.beforeRequest(
            this,
            "POST",
            "v4p0/doctor/sensitiveCheck",
            params,
            ConfigItemNormal::class.java
        ) {
            // This block runs from within BeforeApi.beforeRequest and, unlike saveResult, also
            // returns serviceEditType so the caller can tell which item changed.
            val intent = Intent()
            intent.putExtra("serviceEditContent", viewBinding.etContent.text.toString().trim())
            intent.putExtra("serviceEditType", bean.type)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    //保存结果
    fun saveResult(){
        // Video mode returns only the content extra, without serviceEditType.
        val intent = Intent()
        intent.putExtra("serviceEditContent", viewBinding.etContent.text.toString().trim())
        setResult(Activity.RESULT_OK, intent)
        finish()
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
        // Resume is the only trace point that passes false as the last flag.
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
}
