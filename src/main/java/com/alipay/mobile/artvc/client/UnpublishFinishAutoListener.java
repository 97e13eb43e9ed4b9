/*
 * Waits for both halves of an unpublish, the server's reply and the release of the local stream,
 * in either order, then tells the caller's listener once.
 */
package com.alipay.mobile.artvc.client;

public class UnpublishFinishAutoListener {
    private final UnpublishFinishListener listener;
    private boolean replied;
    private boolean released;
    private boolean notified;

    public UnpublishFinishAutoListener(UnpublishFinishListener listener) {
        this.listener = listener;
    }

    public synchronized void onReplyFinish() {
        replied = true;
        notifyIfDone();
    }

    public synchronized void onReleaseFinish() {
        released = true;
        notifyIfDone();
    }

    private void notifyIfDone() {
        if (replied && released && !notified) {
            notified = true;
            if (listener != null) {
                listener.onFinish();
            }
        }
    }
}
