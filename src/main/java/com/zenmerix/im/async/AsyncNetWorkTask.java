/*
 * Runs one HTTP GET or POST on an AsyncTask background thread and reports the outcome through a
 * Callback. Callers set the public fields or setters, then call execute(). doInBackground returns
 * a byte[] body, null, or the caught exception, and onPostExecute maps that result to onSuccess or
 * onFailure together with the caller's extra value. A 302 reply starts a second task for the
 * Location header, and that task shares the same callback.
 */
package com.zenmerix.im.async;

import android.os.AsyncTask;

import com.zenmerix.im.util.IOUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncNetWorkTask
        extends AsyncTask<Object, Object, Object> {

    public static final int GET = 0;
    public static final int POST = 1;

    public String url;
    public int method;
    public int extra;
    public int connectTimeOut;
    public int readTimeOut;
    public Callback callback;
    /**
     * Read only in onPostExecute, so setting it after execute() still suppresses the callback if
     * it is set before the result is delivered.
     */
    public boolean stopped = false;
    /**
     * Must be true for a POST with postData, because HttpURLConnection refuses getOutputStream
     * when doOutput is false. That exception is returned and ends up in onFailure.
     */
    public boolean doOutPut = false;
    public boolean noReply = false;
    public byte[] postData;
    public File outputFile;

    public HttpURLConnection connection;

    public AsyncNetWorkTask(Callback cb) {
        this(cb, null, GET);
    }

    public AsyncNetWorkTask(Callback cb, String url) {
        this(cb, url, GET);
    }

    public AsyncNetWorkTask(Callback cb, String url, int method) {
        this(cb, url, method, 0);
    }

    public AsyncNetWorkTask(Callback cb, String url, int method, int extra) {
        this.callback = cb;
        this.url = url;
        this.method = method;
        this.extra = extra;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(doOutPut);
            connection.setUseCaches(false);

            /*设置请求方式*/
            connection.setRequestMethod(method == GET ? "GET" : "POST");

            /*设置超时时间*/
            connection.setConnectTimeout(connectTimeOut > 5000 ?
                    connectTimeOut : 5000);
            // Both timeouts are floors. A connectTimeOut of 0 or 3000 becomes 5000 ms while 8000
            // stays 8000, and any readTimeOut below 10000 becomes 10000.
            connection.setReadTimeout(readTimeOut > 10000 ?
                    readTimeOut : 10000);

            /*连接*/
            connection.connect();

            if (method == POST && postData != null) {
                /*写入数据*/
                BufferedOutputStream out = new BufferedOutputStream(
                        connection.getOutputStream(), 8192
                );

                final int l = postData.length;
                final int step = 4096;

                int index = 0;
                // For l = 10000 the loop writes bytes 0–4095 and 4096–8191, then stops at index
                // 8192 because 12288 is not below 10000, and the write after it sends the last
                // 1808 bytes. For l = 4096 only that final write runs.
                while (index + step < l) {
                    out.write(postData, index, step);
                    out.flush();
                    index += step;
                }
                out.write(postData, index, l - index);
                out.flush();

                out.close();
            }

            // This returns once the status code is read, without checking it. onPostExecute then
            // receives null, and no callback fires unless the request fails.
            if (noReply) {
                connection.getResponseCode();
                return null;
            }

            /*获取状态码*/
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                byte[] data;
                if (outputFile == null) {
                    data = IOUtil.readFromConn(connection);
                } else {
                    data = IOUtil.readFromConnAndWrite(connection, outputFile);
                }
                // A null read result becomes an exception, so the caller gets onFailure instead of
                // no callback at all.
                if (data == null) {
                    throw new Exception("io exception");
                }
                return data;
            } else if (code == HttpURLConnection.HTTP_MOVED_TEMP) {
                /*重定向*/
                String location = connection.getHeaderField("Location");

                this.url = location;    //change url
                // The follow-up request is a GET that keeps this task's extra, output file,
                // timeouts and flags. This task returns null, so only the follow-up request
                // reports to the callback.
                AsyncNetWorkTask redirect = new AsyncNetWorkTask(callback, location, GET, extra);
                redirect.outputFile = outputFile;
                redirect.connectTimeOut = connectTimeOut;
                redirect.readTimeOut = readTimeOut;
                redirect.doOutPut = method == GET && doOutPut;
                // Copied now, so a later setStopped on this task does not reach the redirect task.
                // The redirect task also gets no postData or noReply.
                redirect.stopped = stopped;
                redirect.execute();
                return null;
            } else {
                throw new Exception(code + " errorcode");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return e;
        } catch (IOException e) {
            e.printStackTrace();
            return e;
        } catch (Exception e) {
            return e;
        } finally {
            // Runs on every path, including after the body read and after a redirect task is
            // started.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Does nothing when url is null or method is neither GET nor POST, so no callback fires in
     * those cases.
     */
    public void execute() {
        if (url == null)
            return;
        if (method == GET || method == POST)
            super.execute();
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);

        // stopped is checked first, and after it the null results from the noReply and redirect
        // paths are dropped.
        if (stopped)
            return;

        if (o == null)
            return;

        if (callback == null)
            return;

        if (o instanceof Throwable)
            callback.onFailure((Throwable) o, extra);
        else if (o instanceof byte[])
            callback.onSuccess((byte[]) o, extra);
    }

    /**
     * extra is handed back unchanged, so one callback can tell several tasks apart.
     */
    public interface Callback {
        void onSuccess(byte[] data, int extra);
        void onFailure(Throwable error, int extra);
    }

    public void setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setDoOutPut(boolean doOutPut) {
        this.doOutPut = doOutPut;
    }

    public void setPostData(byte[] postData) {
        this.postData = postData;
    }

    public void setNoReply(boolean noReply) {
        this.noReply = noReply;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }
}
