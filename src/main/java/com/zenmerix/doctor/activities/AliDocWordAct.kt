/*
 * Lets a doctor edit one short text, either a visit guide or a doctor's note, picked by the "type"
 * extra, and sends it to the server. onCreate reads the extras and calls setUI, which prefills the
 * editor from "content" and sets the title, hint, input filters and an optional example link for
 * that type. save trims and checks the text, then starts the DoctorAPI request for the type with
 * okHttpCallback. onSuccess tells which request finished from its URL, broadcasts through
 * MsgCenter and closes the screen. Leaving compares the editor with the original content and shows
 * a save prompt only when they differ.
 */
package com.zenmerix.doctor.activities

import android.os.Bundle
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActDocWordBinding
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.util.CharFilter

import lib.text.TextChecks

import org.json.JSONObject

import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil

class AliDocWordAct : ToolbarBaseActivity() {

    private var binding: ActDocWordBinding? = null
    private val guideType = "guide" //就诊指南
    private val wordType = "word" //医生寄语

    /**
     * Only guideType and wordType get a title, filters and a save request; any other value leaves
     * the default layout, and save stops after its blank check.
     */
    private var type: String? = null
    private var dutyId: String? = null
    /**
     * Original text from the intent, used by confirmExit as the unchanged baseline.
     */
    private var content: String? = null

    override fun leftOption() {
        confirmExit()
    }

    override fun onBackPressed() {
        confirmExit()
    }


    private fun confirmExit() {
        // The comparison is untrimmed, so added spaces alone count as an edit; a null content
        // never equals the editor string, so without a "content" extra leaving always shows the
        // dialog.
        if (binding!!.etWord.text.toString() == content){
            finish()
        }else{
            // save() does not close the screen by itself; on a valid save the screen closes later
            // in onSuccess.
            val dialog= DialogUtil(
                this,
                "请确认是否需要保存当前编辑信息",
                "暂不保存","保存",5,
                { save() },{finish() })

            dialog.showCustomDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDocWordBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        type = intent.getStringExtra("type")
        // finish() does not end onCreate, so setUI and the confirm listener still run; with a null
        // type setUI matches neither branch.
        if (type == null) {
            finish()
        }

        setUI()

        binding!!.tvConfirm.setOnClickListener {
            save()
        }
    }

    private fun setUI(){
        // rejects input containing surrogate characters (e.g. emoji)
        val emoji =
            InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    // Each half of a surrogate pair reports SURROGATE, so any emoji is caught;
                    // returning "" drops the whole inserted chunk, e.g. pasting "ab😀" inserts
                    // nothing, while null keeps the input as typed.
                    if (Character.getType(source[i]) == Character.SURROGATE.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            }


        content = intent.getStringExtra("content")
        binding!!.etWord.setText(content)
        if (!content.isNullOrEmpty()){
            // Moves the cursor to the end of the prefilled text; skipped when there is none.
            binding!!.etWord.setSelection(binding!!.etWord.text.toString().length)
        }

        val stringArrayListExtra = intent.getStringArrayListExtra("url")
        val color: Int = ContextCompat.getColor(this, R.color.soft_blue_three)

        if (type == guideType){
            binding!!.toolbar.setToolTitle("就诊指南")
            binding!!.etWord.hint = "您可填写详细出诊地点或其他需患者注意事项，最多200字"

            val charFilter = CharFilter(200,true,"就诊指南最多可输入200字",this)
            val guideFilter = arrayOf(charFilter)
            // Assigning filters replaces the whole array, so the guide editor has only the
            // 200-character limit and accepts emoji, unlike the note editor below.
            binding!!.etWord.filters = guideFilter

            // The link is built only when a "url" list was passed; an empty list still shows it,
            // but tapping it only clears the highlight.
            if (stringArrayListExtra != null) {
                binding!!.tvEg.text = SpannableStringUtils.getBuilder("* 设置后患者预约页面及短信可见   ")
                    .append("查看示例")
                    .setForegroundColor(color)
                    .setBold()
                    .setClickSpan(object : Clickable() {
                        // The highlight is cleared so the tapped span does not stay tinted.
                        override fun onClick(widget: View) {
                            if (stringArrayListExtra.isNotEmpty()) {
                                PicsViewDialogActivity.jumpIntent(
                                    this@AliDocWordAct,
                                    stringArrayListExtra,
                                    0,
                                    ""
                                )
                            }
                        (widget as TextView).highlightColor =resources.getColor(R.color.transparent)
                        }
                    })
                    .create()

                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                binding!!.tvEg.movementMethod = LinkMovementMethod.getInstance()
            }
        }else if (type == wordType){
            binding!!.toolbar.setToolTitle("医生寄语")
            binding!!.etWord.hint = "您可填写患者问诊注意事项，最多100字"

            val charFilter = CharFilter(100,true,"医生寄语最多可输入100字",this)
            val guideFilter = arrayOf(charFilter,emoji)
            binding!!.etWord.filters = guideFilter

            if (stringArrayListExtra != null) {
                binding!!.tvEg.text = SpannableStringUtils.getBuilder("* 您设置后，患者购买问诊可见   ")
                    .append("查看示例")
                    .setForegroundColor(color)
                    .setBold()
                    .setClickSpan(object : Clickable() {
                        override fun onClick(widget: View) {
                            if (stringArrayListExtra.isNotEmpty()) {
                                PicsViewDialogActivity.jumpIntent(
                                    this@AliDocWordAct,
                                    stringArrayListExtra,
                                    0,
                                    ""
                                )
                            }
                            (widget as TextView).highlightColor =resources.getColor(R.color.transparent)
                        }
                    })
                    .create()
                binding!!.tvEg.movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }



    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // The request is identified by a substring of its URL; the guide save also shows a toast,
        // and its broadcast carries no text.
        if (url.contains("v2p7/doctor/appointment/saveAppointmentGuide")) {
            MsgCenter.fireNull("UPDATE_EDIT_BOOKING")
            ToastUtil.showCenter(applicationContext, resources.getString(R.string.toastSaveSuccess))
            finish()
        } else if (url.contains("v2p7/doctor/setting/editAliHospitalService")) {
            // Broadcasts the trimmed value that was sent.
            MsgCenter.fireNull("UPDATE_DOC_WORD", binding!!.etWord.text.toString().trim())
            finish()
        }
    }

    private fun save(){

        // The trimmed text is what gets sent and what onSuccess later broadcasts.
        val word = binding!!.etWord.text.toString().trim()
        if (TextChecks.isBlank(word)) {
            ToastUtil.showCenter(applicationContext, if (type == guideType) "请输入就诊指南" else "请输入医生寄语")
            return
        }
        if (type == guideType) {
            // dutyId is read only at save time; if it is missing, the screen closes without saving
            // and without a message.
            dutyId = intent.getStringExtra("dutyId")
            if (dutyId == null) {
                finish()
                return
            }
            DoctorAPI.saveAppointGuide(dutyId, word, okHttpCallback)
            showProgressDialog()
        }
        else if (type == wordType)
        {
            DoctorAPI.editAliService(word, okHttpCallback)
            showProgressDialog()
        }
    }

    override fun getLayout(): Int = R.layout.act_doc_word


    open class Clickable: ClickableSpan(){
        /**
         * Not calling super keeps the span's color from the builder's foreground color and only
         * turns the underline off.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false //设置文字无下划线
        }

        /**
         * Empty default; the anonymous spans in setUI override it.
         */
        override fun onClick(widget: View) {
        }
    }

}
