package com.alipay.mobile.artvc.alipayLog;

public class AlipayLog {
}
