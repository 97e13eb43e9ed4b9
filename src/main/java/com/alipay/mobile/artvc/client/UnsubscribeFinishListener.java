package com.alipay.mobile.artvc.client;

public interface UnsubscribeFinishListener {
}
