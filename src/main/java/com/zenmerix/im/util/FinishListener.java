/*
 * Callback that receives the path of a finished image file from BitmapCompressUtil.compressPic.
 */
package com.zenmerix.im.util;

public interface FinishListener {
    void getFile(String filePath);
}
