/*
 * Lists consult services, each with an integer code, a string key, a display name and a drawable
 * selector; the companion lookups scan values() in order, matching by code.
 */
package com.zenmerix.mvp.bean.enumBean

import com.zenmerix.doctor.R

enum class ConsultTypeEnum(val code: Int, val type: String, val desc: String, val drawable: Int) {
    VIDEO(10, "video", "视频问诊", R.drawable.selector_serv_video),
    TEXT_PIC(20, "textPic", "图文问诊", R.drawable.selector_serv_pic),
    TEXT_CALL(30, "textPicCall", "电话问诊", R.drawable.selector_serv_phone),
    WORK_ROOM(40, "workRoom", "工作室", R.drawable.selector_serv_room);

    companion object {
         /**
          * Returns the matching entry's drawable, or -1 when no code matches; e.g. 20 gives
          * selector_serv_pic.
          */
         fun getDrawable(code: Int): Int {
            for (cte in values()) {
                if (cte.code == code) {
                    return cte.drawable
                }
            }
            return -1
        }
       fun getName(code: Int): String {
            for (cte in values()) {
                if (cte.code == code) {
                    return cte.desc
                }
            }
           // Unknown codes yield an empty name.
           return ""
       }
    }
}
