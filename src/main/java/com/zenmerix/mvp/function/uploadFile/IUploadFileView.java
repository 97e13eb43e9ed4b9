package com.zenmerix.mvp.function.uploadFile;

/**
 * 从本地选择文件上传
 */

public class IUploadFileView {
}
