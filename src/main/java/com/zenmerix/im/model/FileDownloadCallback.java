/*
 * Handles the result of a file download: on success it writes the bytes to the given path and then
 * tells the view holder; on failure it tells the holder and logs.
 */
package com.zenmerix.im.model;

import android.util.Log;

import com.zenmerix.im.async.AsyncNetWorkTask;
import com.zenmerix.im.util.IOUtil;
import com.zenmerix.im.view.MessageViewHolder;

import java.io.File;

public class FileDownloadCallback implements AsyncNetWorkTask.Callback {

    private String path;
    private MessageViewHolder holder;

    public FileDownloadCallback(String path, MessageViewHolder holder) {
        this.path = path;
        this.holder = holder;
    }

    @Override
    public void onFailure(Throwable ex, int type) {
        holder.downFail();
        Log.d("DEBUG","file dowload fail");
    }

    @Override
    public void onSuccess(byte[] bt, int type) {
        // The file is written before afterDownload, so the holder can already find it on disk.
        IOUtil.WriteData(bt, new File(path));
        holder.afterDownload();
        Log.d("DEBUG","file download success");
    }
}
