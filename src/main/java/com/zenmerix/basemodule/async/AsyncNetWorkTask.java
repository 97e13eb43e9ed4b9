/*
 * Runs one HTTP GET or POST on an AsyncTask background thread and reports the outcome through a
 * Callback on the main thread. Callers construct the task, adjust the public fields or setters,
 * and then call execute(), which refuses to start without a url or with an unknown method.
 * doInBackground returns a byte[] on success, a Throwable on failure, or null when no reply is
 * read. onPostExecute maps that value to onSuccess or onFailure, passing along the caller's tag.
 */
package com.zenmerix.basemodule.async;

import android.os.AsyncTask;

import com.zenmerix.basemodule.utils.IOUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncNetWorkTask extends AsyncTask<Object, Object, Object> {
    public HttpURLConnection connection;
    public int connectTimeout;
    public Callback callback;
    /**
     * Read only in onPostExecute: setting it suppresses the callback but does not stop a request
     * already running.
     */
    public boolean stopped = false;
    public byte[] postData;
    public int tag;
    public int method; // 0--GET  1--POST
    public File outputFile;
    public String url;
    public int readTimeout;
    public boolean doOutput = false;
    public boolean noReply = false; // 不需要服务器答复

    public static final int GET = 0;
    public static final int POST = 1;

    public AsyncNetWorkTask(Callback callback) {
        this(callback, null, GET);
    }

    public AsyncNetWorkTask(Callback callback, String url) {
        this(callback, url, GET);
    }

    public AsyncNetWorkTask(Callback callback, String url, int method) {
        this(callback, url, method, 0);
    }


    public AsyncNetWorkTask(Callback callback, String url, int method, int tag) {
        this.callback = callback;
        this.url = url;
        this.method = method;
        this.tag = tag;
    }

    public interface Callback {
        void onSuccess(byte[] returnData, int tag);

        void onFailure(Throwable error, int tag); //error的类型有：自定义的error，IOException, MalformedURLException
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            URL mUrl = new URL(url);
            connection = (HttpURLConnection) mUrl.openConnection();
            connection.setDoOutput(doOutput);
            connection.setUseCaches(false);
            String mRequest = (method == GET) ? "GET" : "POST";
            connection.setRequestMethod(mRequest);

            // Values at or below the floors are raised to them, so the connect timeout is at least
            // 5000 ms and the read timeout at least 10000 ms. For example, 3000 becomes 5000,
            // while 8000 for the connect timeout is kept.
            connection.setConnectTimeout(connectTimeout > 5000 ? connectTimeout : 5000);
            connection.setReadTimeout(readTimeout > 10000 ? readTimeout : 10000);

            connection.connect();

            if (method == POST && postData != null) {

                BufferedOutputStream os = new BufferedOutputStream(connection.getOutputStream(), 8192);
                int i = 0;
                final int range = 4096;
                int len = postData.length;

                // Writes the body in 4096-byte slices, then the remainder after the loop. For
                // 10000 bytes the loop writes at offsets 0 and 4096 and leaves i at 8192, so the
                // final write sends 1808 bytes; exactly 4096 bytes skips the loop.
                for (; i + range < len; i = i + range) {
                    os.write(postData, i, range);
                    os.flush();
                }
                os.write(postData, i, len - i);
                os.flush();
                os.close();

            }

            // With noReply set, the status code is read but not checked and the method falls
            // through to return null, so no callback runs.
            int responseCode = connection.getResponseCode();
            if (!noReply) {
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    byte[] data;
                    if (outputFile == null) {
                        data = IOUtil.readFromConn(connection);
                    } else {
                        data = IOUtil.readFromConnAndWrite(connection, outputFile);
                    }
                    // A null result from the IOUtil readers becomes an exception, so the caller
                    // gets onFailure instead of silence.
                    if (data == null) throw new Exception("io exception");
                    return data;
                } else if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    // 重定向：用新地址重新请求
                    url = connection.getHeaderField("Location");
                    AsyncNetWorkTask next = new AsyncNetWorkTask(callback, url, GET, tag);
                    next.setOutputFile(outputFile);
                    next.setConnectTimeOut(connectTimeout);
                    next.setReadTimeOut(readTimeout);
                    next.setDoOutPut(method == GET && doOutput);
                    next.setStopped(stopped);
                    next.execute();
                    // The follow-up task uses GET and keeps this task's tag, output file,
                    // timeouts and flags. Returning null
                    // means this task reports nothing, and the callback fires only from the new
                    // task.
                    return null;
                } else
                    throw new Exception(responseCode + " errorcode");
            }


        } catch (MalformedURLException e) {
            e.printStackTrace();
            return e;
        } catch (IOException e) {
            e.printStackTrace();
            return e;
        } catch (Exception e) {
            // Errors are returned as values rather than thrown, so onPostExecute on the main
            // thread can pass them to onFailure.
            return e;
        } finally {
            // Runs after the response body has already been read into the returned array or the
            // output file.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    public void execute() {
        // An invalid setup is dropped without any callback.
        if (url == null || (method != GET && method != POST)) return;
        super.execute();
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (stopped) return;
        // null covers both the noReply case and the redirect case.
        if (o == null || callback == null) return;
        if (o instanceof Throwable) {
            callback.onFailure((Throwable) o, tag);
        } else if (o instanceof byte[]) {
            callback.onSuccess((byte[]) o, tag);
        }
    }

    public void setConnectTimeOut(int timeout) {
        connectTimeout = timeout;
    }

    public void setReadTimeOut(int timeout) {
        readTimeout = timeout;
    }

    public void setDoOutPut(boolean doOutPut) {
        doOutput = doOutPut;
    }

    public void setOutputFile(File file) {
        outputFile = file;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setPostData(byte[] postData) {
        this.postData = postData;
    }

    public void setNoReply(boolean noReply) {
        this.noReply = noReply;
    }
}
