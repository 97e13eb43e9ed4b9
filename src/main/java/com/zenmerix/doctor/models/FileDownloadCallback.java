/*
 * Download callback that writes the received bytes to the given file path and then tells the
 * message view holder; on failure it calls only downFail.
 */
package com.zenmerix.doctor.models;

import com.zenmerix.basemodule.async.AsyncNetWorkTask;
import com.zenmerix.basemodule.utils.IOUtil;
import com.zenmerix.doctor.chat.view.MessageViewHolder;

import java.io.File;

public class FileDownloadCallback implements AsyncNetWorkTask.Callback {
    private MessageViewHolder holder;
    private String path;

    public FileDownloadCallback(String path, MessageViewHolder holder) {
        this.path = path;
        this.holder = holder;
    }

    @Override
    public void onFailure(Throwable t, int code) {
        holder.downFail();
    }

    @Override
    public void onSuccess(byte[] data, int code) {
        // The file is written before afterDownload runs, so the holder can read it at that point.
        IOUtil.WriteData(data, new File(path));
        holder.afterDownload();
    }
}
