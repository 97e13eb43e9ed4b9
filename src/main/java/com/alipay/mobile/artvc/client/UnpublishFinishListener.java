/*
 * UnpublishFinishAutoListener calls onFinish once, after both the server reply and the local
 * release.
 */
package com.alipay.mobile.artvc.client;

public interface UnpublishFinishListener {
        void onFinish();
}
