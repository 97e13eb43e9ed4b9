/*
 * Wraps a url and a callback, and starts a plain GET through AsyncNetWorkTask each time download()
 * is called.
 */
package com.zenmerix.basemodule.async;

public class Downloader {
    public AsyncNetWorkTask.Callback callback;
    public String url;

    public Downloader(String url, AsyncNetWorkTask.Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void download() {
        (new AsyncNetWorkTask(callback, url)).execute();
    }

}
