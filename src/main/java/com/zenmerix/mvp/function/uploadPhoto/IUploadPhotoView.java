/*
 * Receives a photo upload's result or error, keyed by the local path.
 */
package com.zenmerix.mvp.function.uploadPhoto;

/**\
 *  照片上传
 */

public interface IUploadPhotoView {

    void successPhotoUpload(String filePath,String url, String code);
    void errorPhotoUpload(String filePath, String msg);
}
