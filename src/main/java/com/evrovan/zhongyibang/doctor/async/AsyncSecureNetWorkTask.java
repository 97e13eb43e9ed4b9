/*
 * Performs one HTTPS GET or POST on a background thread and reports the body or the error to a
 * Callback, like AsyncNetWorkTask but over HttpsURLConnection. The constructor chosen decides the
 * TLS setup. The four-argument form marks the task as default and leaves the connection's own SSL
 * settings in place. The five-argument form passes the caller's TrustManagers into a TLS
 * SSLContext whose socket factory replaces the connection's. Results are a byte array, a Throwable
 * or null, routed to onSecureTaskSuccess or onSecureTaskFailure unless stopped.
 */
package com.evrovan.zhongyibang.doctor.async;

import android.os.AsyncTask;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class AsyncSecureNetWorkTask extends AsyncTask<Object, Object, Object> {

	public static interface Callback {

		void onSecureTaskSuccess(byte[] bs, int requestCode);

		void onSecureTaskFailure(Throwable e, int requestCode);
	}

	private static TrustManager defaultTrustManager=new X509TrustManager() {
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}

		@Override
		public void checkServerTrusted(X509Certificate[] arg0, String arg1)
				throws CertificateException {
		}

		@Override
		public void checkClientTrusted(X509Certificate[] arg0, String arg1)
				throws CertificateException {
		}
	};
	/**
	 * Captured once at class load, so the custom-TrustManager path uses the default verifier
	 * HttpsURLConnection had at that moment, not one set later.
	 */
	private static HostnameVerifier defaultHostVerifier=HttpsURLConnection.getDefaultHostnameVerifier();
	public final static int GET = 0x00;
	public final static int POST = 0x01;
	Callback callback;
	private String url;
	private int method;
	private int requestcode;
	private byte[] postData;
	private HttpsURLConnection conn;
	private int connectTimeOut;
	private int readTimeOut;
	private boolean doOutPut = false;
	private boolean noReply=false;
	private boolean isDefault=false;
	public AsyncSecureNetWorkTask(Callback callback, String url) {
		this(callback, url, GET);
	}

	public AsyncSecureNetWorkTask(Callback callback, String url, int method) {
		this(callback, url, method, 0);
	}

	public AsyncSecureNetWorkTask(Callback callback, String url, int method,
			int requestcode) {
		this(callback, url, method, requestcode, new TrustManager[]{defaultTrustManager});
		// Set after the delegated constructor returns; while it is true, the SSLContext built from
		// defaultTrustManager is initialised but never attached to the connection.
		isDefault=true;
	}

	private TrustManager[] tms;
	public AsyncSecureNetWorkTask(Callback callback, String url, int method,
			int requestcode, TrustManager[] tms) {
		super();
		this.callback = callback;
		this.url = url;
		this.method = method;
		this.requestcode = requestcode;
		this.tms = tms;
	}

	@Override
	protected Object doInBackground(Object[] arg0) {

		Object result=null;
		SSLContext sslcontext;
		try {
			URL url;
			try {
				sslcontext = SSLContext.getInstance("TLS");
				// The context is built on every run, even when isDefault leaves it unused; failing
				// to obtain or initialise it returns a NoSuchAlgorithmException or
				// KeyManagementException as the failure.
				sslcontext.init(null, tms, null);
				url = new URL(this.url);
				// A non-https URL opens a connection that is not an HttpsURLConnection, so this
				// cast throws ClassCastException, which the final catch returns as a failure.
				conn = (HttpsURLConnection) url.openConnection();
				// 仅在使用自定义TrustManager时替换SSL配置
				if(!isDefault){
					conn.setSSLSocketFactory(sslcontext.getSocketFactory());
					conn.setHostnameVerifier(defaultHostVerifier);
				}
				// 3.HttpUrlConnection对象连接web服务器
				conn.setDoOutput(doOutPut);
				conn.setUseCaches(false);
				conn.setRequestMethod(method == GET ? "GET" : "POST");
				// The same floors as the plain task apply: connect timeouts under 5000 ms and read
				// timeouts under 10000 ms are raised to those values.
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
					// The body is sent in 4096-byte slices; an 8192-byte body writes one slice in
					// the loop and the second after it, because the loop stops once pos + 4096
					// equals the length.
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
				if(!noReply){
					if (responseCode == HttpsURLConnection.HTTP_OK) {
						byte[] bytes = null;
						// There is no output-file option here; the whole body is read into memory.
						bytes = IOUtil.readFromConn(conn);
						if (bytes == null) {
							throw new Exception("io exception");
						}
						result = bytes;
					} else {
						throw new Exception(responseCode + " errorcode");
					}
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
				result=e;
			} catch (IOException e) {
				e.printStackTrace();
				result=e;
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				result=e;
			} catch (KeyManagementException e) {
				e.printStackTrace();
				result=e;
			} catch (Exception e) {
				result=e;
			}
		}finally {
			if (conn != null)
				conn.disconnect();
		}
		return result;
	}

	public void execute() {
		// Only this no-argument execute rejects a null url or an unknown method, silently and with
		// no callback.
		if (null == url || (method != GET && method != POST)) {
			return;
		}
		super.execute();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (!stopped) {
			if (null != result && null != callback) {
				if (result instanceof Throwable) {
					callback.onSecureTaskFailure((Throwable) result, requestcode);
				} else if (result instanceof byte[]) {
					callback.onSecureTaskSuccess((byte[]) result, requestcode);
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
