/*
 * How the server wants quality statistics: from step1StartTime (seconds into the stream) sample
 * every sampleInterval1 seconds and upload every interval1 seconds, and from step2StartTime on
 * with interval2 / sampleInterval2.
 */
package com.alipay.mobile.artvc.statistic;

public class QualityReport {
    public long step1StartTime;
    public int interval1;
    public int sampleInterval1;
    public long step2StartTime;
    public int interval2;
    public int sampleInterval2;

    @Override
    public String toString() {
        return "QualityReport{step1=" + step1StartTime + "," + interval1 + "," + sampleInterval1
                + " step2=" + step2StartTime + "," + interval2 + "," + sampleInterval2 + "}";
    }
}
