/*
 * Performs one GET or POST with HttpURLConnection on an AsyncTask worker and reports on the main
 * thread through Callback, with the caller's request code. The setters for body, timeouts, output
 * file and flags must be called before execute. doInBackground does not throw: errors and non-200
 * codes come back as the result object, and onPostExecute sends byte arrays to onSuccess and
 * Throwables to onFailure. With an output file set, the body is read through
 * IOUtil.readFromConnAndWrite with that file; otherwise it is read into memory.
 */
package com.zenmerix.doctor.async;

import android.os.AsyncTask;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncNetWorkTask extends AsyncTask<Object,Object,Object>{
    public static final int GET = 0x0;
    public static final int POST = 0x1;

    public Callback callback;
    public String url;
    public HttpURLConnection connection;
    public int method;
    public byte[] postData;
    public int requestCode;
    public int connectTimeout;
    public int readTimeout;
    public File outputFile;
    public boolean stopped = false;
    public boolean doOutput = false;
    /**
     * With noReply, only the response code is read and no callback fires, not even for an error
     * code.
     */
    public boolean noReply = false;

    public AsyncNetWorkTask(Callback callback) {
        // This constructor leaves url null, so execute does nothing until the public url field is
        // set.
        this(callback,null, GET);
    }

    public AsyncNetWorkTask(Callback callback, String url) {
        this(callback, url, GET);
    }

    public AsyncNetWorkTask(Callback callback, String url, int method) {
        this(callback, url, method, 0);
    }

    public AsyncNetWorkTask(Callback callback, String url, int method, int requestCode) {
        this.callback = callback;
        this.url = url;
        this.method = method;
        this.requestCode = requestCode;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        try {

            connection = (HttpURLConnection) new URL(url).openConnection();
            // A POST body needs setDoOutPut(true) first: without it getOutputStream throws, and
            // that exception comes back through onFailure.
            connection.setDoOutput(doOutput);
            connection.setUseCaches(false);
            connection.setRequestMethod(method == GET ? "GET" : "POST");
            // Timeouts have a floor of 10000 ms: an unset value (0) or 5000 becomes 10000, while
            // 15000 is kept. The read timeout below follows the same rule.
            connection.setConnectTimeout(connectTimeout > 10000 ? connectTimeout : 10000);
            connection.setReadTimeout(readTimeout > 10000 ? readTimeout : 10000);
            connection.connect();

			/* 写入POST参数 */
            if (method == POST && postData != null) {
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream(), 8192);
                int count = 0;
                int last = 0;
                // The body is written in 4096-byte chunks. For 10000 bytes, the loop writes 0 to
                // 4096 and 4096 to 8192, stops when count reaches 12288, and the final write sends
                // the last 1808 bytes. For an empty body, only the final zero-length write runs.
                while ((count += 4096) < postData.length) {
                    bos.write(postData, last, 4096);
                    bos.flush();
                    last = count;
                }
                bos.write(postData, last, postData.length - last);
                bos.flush();
                bos.close();
            }
			/* 读取返回数据 */
            int responseCode = connection.getResponseCode();
            if(!noReply){
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    byte[] response = null;
                    if(outputFile == null)
                        response = IOUtil.readFromConn(connection);
                    else
                        response =IOUtil.readFromConnAndWrite(connection,outputFile);

                    // A null body from IOUtil becomes an exception, so the caller gets onFailure.
                    if(response != null)
                        return response;
                    else
                        throw new Exception("io exception");
                } else {
                    // For example, a 404 becomes an Exception with the message "404 errorcode".
                    throw new Exception(responseCode +" errorcode");
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return e;
        } catch (IOException e) {
            e.printStackTrace();
            return e;
        }catch (Exception e){
            // Exceptions are returned rather than thrown, so they reach onPostExecute as the
            // result; the finally block still disconnects in every case.
            return e;
        }finally {
            /* 断开连接 */
            if (connection != null){
                connection.disconnect();
            }
        }
        // Reached only with noReply set, and a null result makes onPostExecute skip every
        // callback.
        return null;
    }

    public void execute() {
        // Does nothing when url is null or method is neither GET nor POST, so no callback fires in
        // those cases.
        if(url != null && (method == GET || method == POST)){
            super.execute();
        }
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        // No callback after setStopped(true), for a null result, or when callback is null.
        if(!stopped && o != null && callback != null){
            if(o instanceof Throwable){
                callback.onFailure((Throwable) o,requestCode);
            }else if(o instanceof  byte[]){
                callback.onSuccess((byte[])o, requestCode);
            }
        }
    }


    public void setConnectTimeOut(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setDoOutPut(boolean doOutput) {
        this.doOutput = doOutput;
    }

    public void setNoReply(boolean noReply) {
        this.noReply = noReply;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public void setPostData(byte[] postData){
        this.postData = postData;
    }

    public void setReadTimeOut(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
        // cancel(true) may interrupt the worker and makes AsyncTask skip onPostExecute; the
        // stopped flag also guards that method on its own.
        this.cancel(true);
    }

    public interface Callback {
        void onSuccess(byte[] response, int requestCode);
        void onFailure(Throwable e, int requestCode);
    }
}
