package com.alipay.mobile.artvc.constants;

public enum VideoProfile {
    PROFILE_DEFAULT,
    PROFILE_CUSTOM;

}
