package com.alipay.mobile.artvc.log;

public interface Logger {
}
