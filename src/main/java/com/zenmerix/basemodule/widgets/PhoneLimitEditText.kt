/*
 * An EditText for a phone number made of digits grouped 3-4-4 with spaces, such as "138 1234
 * 5678", up to 13 characters. Keyboard input passes through MyInputConnection, which accepts
 * single digits only, blocks input at 13 characters and prepends a space at lengths 3 and 8. After
 * deletions or mid-text insertions, onTextChanged reformats the whole text with formatPhoneNumber.
 * That method sets suppressTextChange so that the change caused by its own replace is skipped.
 * Paste is intercepted to strip spaces and keep at most 11 digits.
 */
package com.zenmerix.basemodule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * 只能输入数字
 * 输入自动添加空格
 */

class PhoneLimitEditText : androidx.appcompat.widget.AppCompatEditText {

    /**
     * Set by formatPhoneNumber just before its replace; the onTextChanged call that the replace
     * triggers clears it.
     */
    private var suppressTextChange = false

    /**
     * Cursor position captured when the delete key goes down; a deletion is reformatted when this
     * position is within the text.
     */
    private var selectionBeforeDelete = 0

    private fun formatPhoneNumber(s: CharSequence) {
        // 设置标志，表示将要更改文本
        suppressTextChange = true

        // 去除空格，然后按照规则添加空格
        var formattedNumber = s.toString().replace(" ", "")
        val sb = StringBuilder(formattedNumber)
        // Adds a space after the first 3 digits, then one at index 8: "13812345678" becomes "138
        // 1234 5678".
        if (formattedNumber.length > 3) {
            sb.insert(3, " ")
        }
        if (formattedNumber.length > 7) {
            sb.insert(8, " ")
        }

        editableText.replace(0, s.length, sb)

        // 移动光标到末尾
        setSelection(editableText.length)
    }

    private fun initView() {
    }


    inner class MyInputConnection : InputConnectionWrapper {
        constructor(target: InputConnection?, mutable: Boolean) : super(target, mutable)

        override fun commitText(textContext: CharSequence, newCursorPosition: Int): Boolean {
            if (" " == textContext.toString()) {
                return super.commitText("", newCursorPosition)
            }
            // The regex matches exactly one digit, so non-digits and multi-character commits are
            // rejected.
            if (!"[0-9]".toRegex().matches(textContext.toString())) {
                return false
            }

            // The text length decides, not the cursor: 13 is the full 3-4-4 form, and at lengths 3
            // and 8 a separator space goes before the new digit.
            val position = editableText.length
            if (position == 13) {
                return false
            }

            var content = textContext
            if (position == 3 || position == 8) {
                val sb = StringBuilder()
                sb.append(" ").append(textContext)
                content = sb
            }

            return super.commitText(content, newCursorPosition)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_TAB) {
                return false
            }
            if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // 识别删除按键
                selectionBeforeDelete = selectionStart
            }
            return super.sendKeyEvent(event)
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        return MyInputConnection(super.onCreateInputConnection(outAttrs), true)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // 如果是由自定义代码引起的文本更改，直接返回
        if (suppressTextChange) {
            suppressTextChange = false
            return
        }
        // lengthBefore > 0 means characters were removed; insertions at the end are already spaced
        // by MyInputConnection, so only mid-text insertions are reformatted.
        if (lengthBefore > 0) {
            // 表示删除了字符
            if (selectionBeforeDelete <= text.length) {
                formatPhoneNumber(text)
            }
        } else if (lengthAfter > 0 && selectionStart < text.length) {
            // 新输入了字符，主动在中间插入时需要调整格式
            formatPhoneNumber(text)
        }

        // Removes a trailing space, such as the one left in "138 " after the fourth digit is
        // deleted.
        if (text.toString().endsWith(" ")) {
            editableText.delete(text.length - 1, text.length)
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Super applies the paste first; then spaces are stripped and the text is cut to 11
        // characters, and a result that is not all digits restores the previous text.
        if (id == android.R.id.paste) {
            val beforeText = text.toString()

            super.onTextContextMenuItem(id)
            var afterText = text.toString()
            afterText = afterText.replace(" ", "")
            if (afterText.length > 11) {
                afterText = afterText.substring(0, 11)
            }
            if ("\\d+".toRegex().matches(afterText)) {
                setText(afterText)
            } else {
                setText(beforeText)
                formatPhoneNumber(beforeText)
            }
            return true
        }
        // Every other menu item is handled by super.
        return super.onTextContextMenuItem(id)
    }

    companion object
}
