package com.alipay.mobile.artvc.config;

public class AudioRecordArguments implements SubConfigInterface {
}
