/*
 * Encoder statistics of one stream for a debug overlay: codec, resolution, frame rate, bitrate,
 * quality limitation and CPU, each as the stats reported it, plus all values as one text.
 */
package com.alipay.mobile.artvc.statistic;

public class StatisticInfoForDebug {
    public String codec = "";
    public String resolution = "";
    public String fps = "";
    public String bitrate = "";
    public String limitation = "";
    public String cpu = "";
    public String text = "";

    @Override
    public String toString() {
        return text;
    }
}
