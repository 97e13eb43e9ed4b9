/*
 * Defines the bottom buttons of the video call page, each with a string id, text and drawable, and
 * finds a button by its id.
 */
package com.zenmerix.mvp.bean.enumBean

import com.zenmerix.doctor.R

/**
 * 视频通话页，底部按钮枚举
 */
public enum class EnumVideoBtn(val btnId: String, val btnText: String, val btnDrawable: Int) {
    CALL_NEXT("CALL_NEXT", "叫下一个", R.drawable.ic_video_call_next),
    CONTINUE_CALL("CONTINUE_CALL", "继续呼叫", R.drawable.ic_video_recall),
    END_CALL("END_CALL", "结束叫号", R.drawable.ic_video_end_call),
    END_ORDER("END_ORDER", "确认完成", R.drawable.ic_video_end_order),
    REDO("REDO", "重约时间", R.drawable.ic_video_redo);

    companion object {
        /**
         * Scans values() in order and returns null for an unknown id, so callers must handle null.
         */
        fun getEnumById(btnId: String): EnumVideoBtn? {
            for (btn in values()) {
                if (btn.btnId == btnId) {
                    return btn
                }
            }
            return null
        }
    }
}
