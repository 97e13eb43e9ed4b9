package com.zenmerix.doctor.retrofit.upload;

/**
 * Told how far an upload has got: bytes sent, bytes in all, and the local path of the file.
 */
public interface UploadListener {
    void onRequestProgress(long current, long total, String tag);
}
