/*
 * Receives an upload's outcome, tied to the local file path it started from.
 */
package com.zenmerix.mvp.function.uploadImg;

import com.zenmerix.im.model.Message;

/**
 * 文件上传
 */

public interface IUploadImgView {

    void successFileUpload(Message message,String code,String filePath);
    void errorFileUpload(Message message,String filePath);
}
