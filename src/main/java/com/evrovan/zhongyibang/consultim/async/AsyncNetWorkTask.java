/*
 * Runs a single HTTP GET or POST on AsyncTask's background thread and reports the outcome to a
 * Callback on the main thread, tagged with requestcode. Setters must be called before execute(),
 * which silently does nothing for a null url or an unknown method. doInBackground returns either
 * the response body or the Throwable that ended the request. onPostExecute then chooses onSuccess
 * or onFailure from the runtime type of that result.
 */
package com.evrovan.zhongyibang.consultim.async;

import android.os.AsyncTask;

import com.evrovan.zhongyibang.consultim.util.IOUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncNetWorkTask extends AsyncTask<Object, Object, Object>{
	public static final int GET = 0, POST = 1;
	
	private int method;
	private byte[] postData;
	private String url;
	private int connectTimeOut, readTimeOut;
	private int requestcode;
	private HttpURLConnection conn;
	private File outputFile; //输出到文件
	private boolean doOutPut = false;
	/**
	 * When set, the response is never read and no callback runs.
	 */
	private boolean noReply = false;
	/**
	 * Only checked in onPostExecute: the request still runs, but its result is discarded.
	 */
	private boolean stopped = false;
	
	public void setDoOutPut(boolean b){
		doOutPut = b;
	}
	
	public void setPostData(byte[] postData){
		this.postData = postData;
	}
	
	public void setConnectTimeOut(int connectTimeOut){
		this.connectTimeOut = connectTimeOut;
	}
	
	public void setReadTimeOut(int readTimeOut){
		this.readTimeOut = readTimeOut;
	}	
	
	public void setNoReply(boolean noReply){
		this.noReply = noReply;
	}
	Callback callback;
	public AsyncNetWorkTask(Callback callback){
		this(callback, null);
	}

	public AsyncNetWorkTask(Callback callback, String url){
		this(callback, url, GET);
	}
	
	public AsyncNetWorkTask(Callback callback, String url, int method){
		this(callback, url, method, 0);
	}
	
	public AsyncNetWorkTask(Callback callback, String url, int method, int requestcode){
		this.callback = callback;
		this.url = url;
		this.method = method;
		this.requestcode = requestcode;
	}
	
	public interface Callback{
		public void onSuccess(byte[] result, int requestcode);
		public void onFailure(Throwable ex, int requestcode);
	}
	
	protected void onPostExecute(Object result){
		// A null result (noReply) or a stopped task reaches neither callback, and results of any
		// type other than Throwable or byte[] are ignored as well.
		super.onPostExecute(result);
		if(stopped || result == null || callback == null)return;
		if(result instanceof Throwable){
			callback.onFailure((Throwable)result, requestcode);
		}else if (result instanceof byte[]){
			callback.onSuccess((byte[])result, requestcode);
		}
	}
	
	public void setOutputFile(File f){
		outputFile = f;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		Object result = null;
		try {
			URL u = new URL(url);
			conn = (HttpURLConnection)u.openConnection();
			conn.setDoOutput(doOutPut);
			conn.setUseCaches(false);
			conn.setRequestMethod(method == GET ? "GET" : "POST");
			// Values at or below 5000 and 10000 ms, including the default 0 (which
			// HttpURLConnection treats as no timeout), are raised to 5 s for connecting and 10 s
			// for reading.
			conn.setConnectTimeout(connectTimeOut > 5000 ? connectTimeOut : 5000);
			conn.setReadTimeout(readTimeOut > 10000 ? readTimeOut : 10000);	
			
			conn.connect();
			
			// getOutputStream needs doOutput, so a POST body also requires setDoOutPut(true);
			// without it the call throws an IOException that ends up in onFailure.
			if(method == POST && postData != null){
				BufferedOutputStream os = new BufferedOutputStream(conn.getOutputStream(), 8192);
	            int len = postData.length;
	            int index = 0;
	            final int CHG_SIZE = 4096;
	            // Writes 4096-byte chunks, flushing after each one, and then writes the remainder.
	            // Example: 10000 bytes gives chunks at 0 and 4096, then a final 1808 bytes from
	            // 8192. An empty array writes nothing.
	            while(index + CHG_SIZE < len){
	            	os.write(postData, index, CHG_SIZE);
	            	index += CHG_SIZE;
	            	os.flush();
	            }
	            os.write(postData, index, len - index);
	            os.flush();
	            os.close();
			}
			
			int responseCode = conn.getResponseCode();
			// Returns once the status code is read, without checking it, so neither callback runs.
			if(noReply)return null;
			
			// Only 200 counts as success; any other code, such as 201 or 204, becomes an Exception
			// with the message "NNN errorcode".
			if(responseCode == HttpURLConnection.HTTP_OK){
				if(outputFile == null){
					result = IOUtil.readFromConn(conn);
				}else{
					result = IOUtil.readFromConnAndWrite(conn, outputFile);
				}
				// A null from IOUtil is turned into an exception so the caller gets onFailure
				// rather than no callback.
				if(result == null){
					throw new Exception("io exception");
				}
			}else{
				throw new Exception(responseCode + " errorcode");
			}			
		}catch(MalformedURLException ex){			
			result = ex;
			ex.printStackTrace();
		} catch (IOException ex) {
			result = ex;
			ex.printStackTrace();
		}catch(Exception ex){
			result = ex;
		}finally{
			// Runs on every path, including the early noReply return.
			if (conn != null){
				conn.disconnect();
			}
		}
		return result;
	}
	
	/**
	 * This no-argument overload is what task.execute() resolves to, so its checks run before
	 * AsyncTask starts the background work; as with any AsyncTask, an instance can run only once.
	 */
	public void execute(){
		if(url == null)return;
		if(method != GET && method != POST){
			return;
		}
		super.execute();
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
}
