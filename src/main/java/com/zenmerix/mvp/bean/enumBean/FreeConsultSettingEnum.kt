/*
 * Pairs each free-consultation setting with its string pid, covering end time and blacklist for
 * text, phone and video.
 */
package com.zenmerix.mvp.bean.enumBean

enum class FreeConsultSettingEnum(val pid: String, val desc: String) {
    text_end_time("318","图文义诊每期结束时间"),
    phone_end_time("319","电话义诊每期结束时间"),
    video_end_time("320","视频义诊每期结束时间"),
    text_black_list("324","图文义诊黑名单"),
    phone_black_list("325","电话义诊黑名单"),
    video_black_list("326","视频义诊黑名单")
}
