/*
 * Tags file uploads by purpose with a string type value.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * 上传文件类型
 */
public enum  class EnumUploadFileType(val type: String) {
    UPLOAD_LOG("uploadLog"),
    EDIT_HEAD_URL("editHeadUrl"),
    EDIT_VIDEO_COVER("editVideoCover"),
    TRTC_UPLOAD_LOG("trtcLog")
}
