/*
 * Performs one HTTP GET or POST on a background thread and reports the outcome to a Callback with
 * the caller's request code. doInBackground returns a byte array on HTTP 200, a Throwable for any
 * failure, or null when noReply is set. onPostExecute dispatches by that type to onSuccess or
 * onFailure unless stopped is set. Post data, output file, timeouts, doOutPut and noReply must be
 * set before execute, which refuses a null url or an unknown method.
 */
package com.evrovan.zhongyibang.doctor.async;

import android.os.AsyncTask;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncNetWorkTask extends AsyncTask<Object, Object, Object> {

	public static interface Callback {

		void onSuccess(byte[] bs, int requestCode);

		void onFailure(Throwable e, int requestCode);
	}

	public final static int GET = 0x00;
	public final static int POST = 0x01;
	Callback callback;
	private String url;
	private int method;
	private int requestcode;
	private byte[] postData;
	private File outputFile;
	private HttpURLConnection conn;
	private int connectTimeOut;
	private int readTimeOut;
	private boolean doOutPut = false;
	private boolean noReply=false;

	public AsyncNetWorkTask(Callback callback) {
		this(callback, null, GET);
	}

	public AsyncNetWorkTask(Callback callback, String url) {
		this(callback, url, GET);
	}

	public AsyncNetWorkTask(Callback callback, String url, int method) {
		this(callback, url, method, 0);
	}

	public AsyncNetWorkTask(Callback callback, String url, int method,
			int requestcode) {
		super();
		this.callback = callback;
		this.url = url;
		this.method = method;
		this.requestcode = requestcode;
	}

	@Override
	protected Object doInBackground(Object[] arg0) {

		Object result = null;
		try {
			URL url;
			try {
				url = new URL(this.url);
				conn = (HttpURLConnection) url.openConnection();
				// 3.HttpUrlConnection对象连接web服务器
				conn.setDoOutput(doOutPut);
				conn.setUseCaches(false);
				conn.setRequestMethod(method == GET ? "GET" : "POST");
				// Timeouts below a floor are raised: an unset (0) or 3000 connect timeout becomes
				// 5000 ms while 8000 stays 8000, and reads get at least 10000 ms.
				conn.setConnectTimeout(connectTimeOut <= 5000 ? 5000
						: connectTimeOut);
				conn.setReadTimeout(readTimeOut <= 10000 ? 10000
						: readTimeOut);
				conn.connect();
				// 4.添加请求参数，如果请求方式是POST请求
				if (method == POST && postData != null) {
					BufferedOutputStream out = new BufferedOutputStream(
							conn.getOutputStream(), 8192);// 输出流，写请求数据
					final int cacheLength = 4096;
					int pos = 0;
					int length = postData.length;
					// The body goes out in 4096-byte slices with a flush after each; a 10000-byte
					// body sends 4096, then 4096, then the remaining 1808 after the loop, and an
					// empty body writes nothing.
					while (pos + cacheLength < length) {
						out.write(postData, pos, cacheLength);
						pos += cacheLength;
						out.flush();
					}
					out.write(postData, pos, length - pos);
					out.flush();
					out.close();
				}
				// 5.判断是否连接成功
				int responseCode = conn.getResponseCode();
				// With noReply the status code is still fetched but not checked, the body is not
				// read, and the null result means neither callback fires.
				if(!noReply){
					if (responseCode == HttpURLConnection.HTTP_OK) {
						byte[] bytes = null;
						// Without an output file the body is read into memory; with one,
						// IOUtil.readFromConnAndWrite is used and the bytes it returns become the
						// result. A null from either becomes a failure.
						if (outputFile == null) {
							bytes = IOUtil.readFromConn(conn);
						} else {
							bytes = IOUtil.readFromConnAndWrite(conn, outputFile);
						}
						if (bytes == null) {
							throw new Exception("io exception");
						}
						result = bytes;
					} else {
						// Any status other than 200, including other 2xx codes such as 204,
						// becomes a failure whose message is the code followed by "errorcode".
						throw new Exception(responseCode + " errorcode");
					}
				}else{
					result=null;
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
				result = e;
			} catch (IOException e) {
				e.printStackTrace();
				result = e;
			} catch (Exception e) {
				result = e;
			}
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		return result;
	}

	/**
	 * Only this no-argument execute checks url and method; a rejected task returns without running
	 * or calling back.
	 */
	public void execute() {
		if (url == null || (method != GET && method != POST)) {
			return;
		}
		super.execute();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// stopped only suppresses callbacks; the request itself is not cancelled.
		if (!stopped) {
			if (null != result && null != callback) {
				if (result instanceof Throwable) {
					callback.onFailure((Throwable) result, requestcode);
				} else if (result instanceof byte[]) {
					callback.onSuccess((byte[]) result, requestcode);
				}
			}
		}
	}

	private boolean stopped = false;

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	public void setPostData(byte[] postData) {
		this.postData = postData;
	}

	public void setOutputFile(File outputFile) {
		this.outputFile = outputFile;
	}

	public void setConnectTimeOut(int connectTimeOut) {
		this.connectTimeOut = connectTimeOut;
	}

	public void setReadTimeOut(int readTimeOut) {
		this.readTimeOut = readTimeOut;
	}

	public void setDoOutPut(boolean doOutPut) {
		this.doOutPut = doOutPut;
	}

	public void setNoReply(boolean noReply) {
		this.noReply = noReply;
	}
	

}
