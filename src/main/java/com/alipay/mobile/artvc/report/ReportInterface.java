/*
 * Single generic hook that takes report data of any type together with a type number.
 */
package com.alipay.mobile.artvc.report;

public interface ReportInterface {
    <T> void reportData(int type, T data);
}
