/*
 * Shows a numeric keypad as a bottom dialog and turns each key press into a caller callback.
 * showBoard builds the dialog from a layout and binds its views. It hides the point and collapse
 * keys unless they are requested, wires every listener, and only then shows the dialog. The keypad
 * keeps no input itself; it only reports digits, deletions, the point, submit, collapse and
 * dismissal.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.NumkeyboardSimBinding

class XLKeyboard {
    companion object {

        /**
         * showPoint and showBoard default to false, so by default only digits, delete and submit
         * are visible; cancelOnTouchOutSize is passed twice to DialogUtil.
         */
        fun showBoard(cnt: Context, showPoint: Boolean = false,
                      showBoard: Boolean = false, cancelOnTouchOutSize: Boolean = true,
                      numCallback: (String) -> Unit,
                      delCallback: () -> Unit,
                      pointCallback: ((String) -> Unit)? = null,
                      submitCallback: () -> Boolean,
                      boardCallback: (() -> Unit)? = null,
                      dismissCallback: (() -> Unit)? = null) {
            //数字键盘弹窗
            val keyboard = DialogUtil(cnt, R.layout.numkeyboard_sim, false, cancelOnTouchOutSize, cancelOnTouchOutSize)
            val binding = NumkeyboardSimBinding.bind(keyboard.getLayout())
            //dismiss回调
            keyboard.dialog.setOnDismissListener { dismissCallback?.invoke() }
            //是否有小数点
            if (!showPoint) binding.keypoint.gone()
            //是否有键盘按钮
            if (!showBoard) binding.keyboard.gone()
            //数字按钮
            val l = View.OnClickListener { v ->
                if (v is RelativeLayout) {
                    // Each digit key is a RelativeLayout whose first child is its TextView label.
                    // The label text, e.g. "7", is what numCallback receives.
                    val t = v.getChildAt(0) as TextView
                    numCallback.invoke(t.text.toString())
                }
            }
            arrayOf(binding.key0, binding.key1, binding.key2, binding.key3, binding.key4,
                binding.key5, binding.key6, binding.key7, binding.key8, binding.key9).forEach {
                it.setOnClickListener(l)
            }
            //完成按钮
            binding.submit.isSelected = true
            binding.submit.setOnClickListener {
                // The dialog closes only when submitCallback returns true, so the caller can keep
                // it open after rejecting the input.
                if (submitCallback.invoke()) {
                    keyboard.dismiss()
                }
            }
            //删除按钮
            binding.delete.setOnClickListener {
                delCallback.invoke()
            }
            //小数点按钮
            if (showPoint) {
                binding.keypoint.setOnClickListener {
                    // pointCallback always receives "." and may be null, in which case the tap
                    // does nothing.
                    pointCallback?.invoke(".")
                }
            }
            //键盘收起按钮
            binding.keyboard.setOnClickListener {
                // Collapsing closes the dialog and then notifies boardCallback.
                keyboard.dismiss()
                boardCallback?.invoke()
            }
            // Shown last, so every listener is attached before the user can tap.
            keyboard.showBottomDialog()
        }
    }
}
