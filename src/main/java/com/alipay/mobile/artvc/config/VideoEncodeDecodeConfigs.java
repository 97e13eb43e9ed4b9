package com.alipay.mobile.artvc.config;

public class VideoEncodeDecodeConfigs implements SubConfigInterface {
}
