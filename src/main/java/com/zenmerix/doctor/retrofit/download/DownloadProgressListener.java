package com.zenmerix.doctor.retrofit.download;

/**
 * Told how far a download has got: bytes read, bytes in all (-1 when unknown), and where the file
 * goes.
 */
public interface DownloadProgressListener {
    void onProgress(long bytesRead, long contentLength, String path);
}
