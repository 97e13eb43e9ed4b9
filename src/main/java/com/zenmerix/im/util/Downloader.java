/*
 * Pairs a URL with a callback, and each download() call starts a new AsyncNetWorkTask with them.
 */
package com.zenmerix.im.util;

import com.zenmerix.im.async.AsyncNetWorkTask;

public class Downloader {
    public String url;
    public AsyncNetWorkTask.Callback callback;

    public Downloader(String url, AsyncNetWorkTask.Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void download() {
        new AsyncNetWorkTask(callback, url, 0).execute();
    }
}
