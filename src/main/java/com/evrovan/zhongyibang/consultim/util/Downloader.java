/*
 * Holds a URL and a callback; each download() call starts a new AsyncNetWorkTask for that URL with
 * third argument 0, and results go to the callback.
 */
package com.evrovan.zhongyibang.consultim.util;

import com.evrovan.zhongyibang.consultim.async.AsyncNetWorkTask;

public class Downloader {

    private AsyncNetWorkTask.Callback callback;

    private String url;

    public Downloader(String url, AsyncNetWorkTask.Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void download() {
        AsyncNetWorkTask task = new AsyncNetWorkTask(callback, url, 0);
        task.execute();
    }

}
