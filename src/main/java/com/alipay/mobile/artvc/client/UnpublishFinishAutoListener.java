package com.alipay.mobile.artvc.client;

public class UnpublishFinishAutoListener {
    public void onReplyFinish() {}
    public void onReleaseFinish() {}
}
