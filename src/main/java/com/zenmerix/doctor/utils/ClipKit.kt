/*
 * Clipboard helpers for reading the primary plain-text clip, clearing the clipboard and copying
 * text. Reading and clearing take an optional Context and return quietly, with an empty string or
 * no action, on a null context, a missing service or an exception. copy uses the global
 * application context instead.
 */
package com.zenmerix.doctor.utils

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application

class ClipKit {
    companion object {
        fun getClipboardPaste(cnt: Context?): String {
            if (cnt == null) {
                return ""
            }
            try {
                val clipboardManager = cnt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboardManager == null || !clipboardManager.hasPrimaryClip() || clipboardManager.primaryClipDescription == null) {
                    return ""
                }
                val desc = clipboardManager.primaryClipDescription!!
                // Only plain-text clips are read; other MIME types fall through to the empty
                // result.
                if (desc.hasMimeType(MIMETYPE_TEXT_PLAIN)) {
                    val clip = clipboardManager.primaryClip ?: return ""
                    // Only the first item of the clip is used.
                    val item = clip.getItemAt(0) ?: return ""
                    // Empty text is treated like no text and yields "".
                    if (item.text != null && !TextUtils.isEmpty(item.text.toString())) {
                        return item.text.toString()
                    }
                }
            } catch (e: Exception) {
                XLLog.dw("剪贴板读取异常")
                return ""
            }
            return ""
        }

        fun clearAll(cnt: Context?) {
            if (cnt == null) {
                return
            }
            val clipboard: ClipboardManager
            try {
                clipboard = (cnt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)
                        ?: return
            } catch (e: Exception) {
                XLLog.dw("剪贴板清空异常")
                return
            }
            try {
                // Re-sets the current clip and then nulls the text; errors from either step are
                // swallowed.
                val data = clipboard.primaryClip
                if (data != null) {
                    clipboard.setPrimaryClip(data)
                }
                clipboard.text = null
            } catch (e: Exception) {
            }
        }

        fun copy(text: String) {
            val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    ?: return
            clipboard.text = text
        }
    }
}
