/*
 * Downloads a file from the URL given at construction into one fixed external file path, then asks
 * the system to open that file as an Android package. doInBackground streams the response into the
 * shared static downloadFile and returns Boolean.TRUE only after an HTTP 200 body is fully
 * written. onPostExecute treats that non-null result as the signal to fire the install intent. A
 * null file, a bad URL, a non-200 status or an IOException all end with a null result and no
 * intent.
 */
package com.evrovan.zhongyibang.doctor.async;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncDownloadTask extends AsyncTask<Object, Object, Object> {
	private static final int OUTUFFERLENGTH = 512 * 1024 + 64 * 1024;// 576K 输出缓存
	private static final int INBUFFERLENGTH = 512 * 1024;// 512K 输入缓存
	private static String EXTERNALDIR = "SogouZhongYi";
	private static String TYPEDIR = "download";
	private static String FILENAME = "app-update.apk";
	private Activity activity;
	private String downloadUrl;
	/**
	 * Resolved once when the class loads and shared by every instance, so every task writes to the
	 * same file; when it is null, both doInBackground and onPostExecute do nothing.
	 */
	private static File downloadFile = ZhongYiBangUtil.getExtenalFilePath(
			EXTERNALDIR, TYPEDIR, FILENAME);

	public AsyncDownloadTask(Activity activity, String url) {
		this.activity = activity;
		this.downloadUrl = url;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		if(downloadFile!=null && result != null){
			Intent i = new Intent();
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setAction(android.content.Intent.ACTION_VIEW);
			i.setDataAndType(Uri.fromFile(downloadFile),
					"application/vnd.android.package-archive");
			activity.startActivity(i);
		}
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		if(downloadFile!=null){
			// 2.下载使用HttpURLConnection跟服务器连接
			HttpURLConnection conn = null;
			try {
				try {
					URL url = new URL(downloadUrl);
					conn = (HttpURLConnection) url.openConnection();
					// 3.HttpUrlConnection对象连接web服务器
					conn.setDoOutput(false);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(60000);
					conn.connect();
					// 4.判断是否连接成功
					int responseCode = conn.getResponseCode();
					if (responseCode == HttpURLConnection.HTTP_OK) {

						byte[] inBuffer = new byte[INBUFFERLENGTH];
						int inBufferLength = inBuffer.length;

						InputStream is = conn.getInputStream();
						BufferedOutputStream out = null;
						try {
							out = new BufferedOutputStream(
									new FileOutputStream(downloadFile),
									OUTUFFERLENGTH);// 输出流，写到本地指定目录
							int size = 0;
							int len = 0;
							// Each read fills inBuffer from offset len. Once the buffer holds at
							// least 523264 bytes (524288 minus 1024), it is written out and len
							// resets to 0, so a read is never given a zero-length window. Bytes
							// left below that mark are written after end of stream.
							while ((size = is.read(inBuffer, len, inBufferLength
									- len)) != -1) {
								len += size;
								if (len >= inBufferLength-1024) {
									out.write(inBuffer, 0, len);
									out.flush();
									len = 0;
								}
							}
							if (len > 0)
								out.write(inBuffer, 0, len);
							out.flush();
						} finally {
							// The input closes first and the output closes in the inner finally,
							// so the file stream is released even if closing the input throws.
							try {
								is.close();
							} finally {
								if (out != null)
									out.close();
							}
						}
						return Boolean.TRUE;
					}

				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} finally {
				if (conn != null)
					conn.disconnect();
			}
		}
		return null;
	}

}
