/*
 * Receives downloaded bytes, writes them to the given path, and then tells the view holder the
 * download is done; the requestcode is ignored. On failure the event is only logged and the holder
 * is never notified.
 */
package com.evrovan.zhongyibang.consultim.model;

import android.util.Log;

import com.evrovan.zhongyibang.consultim.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.consultim.util.IOUtil;
import com.evrovan.zhongyibang.consultim.view.MessageViewHolder;

import java.io.File;

public class FileDownloadCallback implements AsyncNetWorkTask.Callback {
	private String path;
	private MessageViewHolder holder;
	public FileDownloadCallback(String path, MessageViewHolder holder){
		this.path = path;
		this.holder = holder;
	}
	@Override
	public void onSuccess(byte[] result, int requestcode) {
		File file = new File(path);
		// The write call comes before afterDownload, so the holder is notified only after the
		// bytes have been handed to IOUtil.
		IOUtil.WriteData(result, file);
		holder.afterDownload();
		Log.d("DEBUG", "file download success");
	}

	@Override
	public void onFailure(Throwable ex, int requestcode) {
		Log.d("DEBUG", "file dowload fail");
	}

}
