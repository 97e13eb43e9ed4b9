/*
 * Edits a free-text entry and hands the trimmed text back to the screen that opened it. jumpIntent
 * starts the activity for a result with the text in the "content" extra. onCreate keeps that text
 * as initialContent, and initView fills the editor with it. Saving, through the toolbar's right
 * option or the save path of the back dialog, checks the 300-character limit and then returns the
 * text with RESULT_OK. Going back closes the screen at once when the text matches initialContent
 * and otherwise asks first, and every path closes through finish, which hides the keyboard.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityThoughtBinding
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity

import com.zenmerix.basemodule.utils.ToastUtil

class ThoughtActivity : ToolbarBaseActivity() {
    private var viewBinding: ActivityThoughtBinding? = null
    public var resultContent: String? = null
    private var initialContent: String? = null

    /**
     * Throws if read before onCreate assigns viewBinding, so this must not be used earlier in the
     * lifecycle.
     */
    val binding: ActivityThoughtBinding
        get() = viewBinding!!

    /**
     * Read again from the editor on each access and trimmed, so surrounding whitespace counts
     * toward neither the limit nor the result.
     */
    val thought: String
        get() = binding.editChange.text.toString().trim()



    override fun rightOption(view: View?) {
        saveThought()
    }

    override fun OnViewClick(v: View) {
        val id = v.id
        if (id == R.id.img_back) {
            back()
        }

    }

    fun back() {
        resultContent = thought
        // If the text is unchanged, the screen closes without calling setResult, so the caller
        // gets the default canceled result and no "content" extra.
        if (resultContent == initialContent) {
            finish()
            return
        }
        // The first callback saves, which may still stop on the length check and keep the screen
        // open; the second closes without a result.
        DialogUtil(this, "请确认是否需要保存当前编辑信息", "暂不保存", "保存", 5,
            {
                saveThought()
            }, {
                finish()
            }).showCustomDialog()
    }

    /**
     * Hides the soft keyboard before closing, on the save, discard and unchanged paths alike.
     */
    override fun finish() {
        hideInputMethod()
        super.finish()
    }

    fun saveThought() {
        // Counts characters after trimming, so 301 characters show the toast and keep the editor
        // open with nothing returned.
        if (thought.length > 300) {
            ToastUtil.show(this, "开方思路最多可输入300字")
            return
        }
        val data = Intent()
        data.putExtra("content", thought)
        setResult(RESULT_OK, data)
        finish()
    }

    fun initView() {
        // setSelection puts the cursor after the prefilled text, so typing continues at the end.
        if (!initialContent.isNullOrEmpty()) {
            binding.editChange.setText(initialContent)
            binding.editChange.setSelection(initialContent!!.length)
        }
        setViewClick(R.id.img_back)
        // Enables the toolbar's right button, which reaches rightOption and saves.
        binding.toolbar.changeRightEnable(true)
        // Asks for the soft keyboard to show as soon as the window opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityThoughtBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        setContentView(binding.root)
        initialContent = intent.getStringExtra("content")
        initView()
    }

    companion object {
        /**
         * The context is cast to Activity and throws if it is any other kind; the result reaches
         * the caller's onActivityResult under mRequestCode.
         */
        fun jumpIntent(context: Context, content: String, cls: Class<*>, mRequestCode: Int) {
            val in1 = Intent(context, cls)
            in1.putExtra("content", content)
            (context as Activity).startActivityForResult(in1, mRequestCode)
        }
    }
}
