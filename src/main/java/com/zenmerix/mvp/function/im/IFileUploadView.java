/*
 * Upload outcome callbacks: failure gets the local path and a message.
 */
package com.zenmerix.mvp.function.im;

public interface IFileUploadView {
    void errorFileUpload(String localPath,String message);
    void successFileUpload(Object data);
}
