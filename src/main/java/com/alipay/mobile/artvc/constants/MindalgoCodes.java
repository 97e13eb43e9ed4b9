/*
 * Result codes: success, a load or download failure, an unfinished download, no plugin, or
 * disabled by config; code stays 0 until assigned.
 */
package com.alipay.mobile.artvc.constants;

public enum MindalgoCodes {
    SUCCESS,
    LOAD_FAILED,
    DOWNLOAD_FAILED,
    DOWNLOAD_UNFINISHED,
    MPAAS_NO_PLUGIN,
    CONFIG_DISABLE;
    public int code;
}
