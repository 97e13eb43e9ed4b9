/*
 * Delivers reports to a ReportInterface, holding back the most recent one until a reporter is set.
 * Only one pending report is kept, so a second report before setReporter replaces the first.
 */
package com.alipay.mobile.artvc.report;

public class ReportManager {
    private ReportInterface reportInterface = null;
    private Integer cacheReportType = null;
    private Object cacheReportData = null;

    private void clean() {
        this.cacheReportType = null;
        this.cacheReportData = null;
        return;
    }

    public synchronized ReportInterface getReport() {
        return this.reportInterface;
    }

    public synchronized <T> void reportData(int type, T data) {
        if (this.reportInterface != null) {
            this.reportInterface.reportData(type, data);
        } else {
            this.cacheReportData = data;
            this.cacheReportType = Integer.valueOf(type);
        }
    }

    /**
     * Replays the cached report to the new reporter, then clears it; if the reporter is null,
     * reportData caches it again and clean discards it.
     */
    public synchronized void setReporter(ReportInterface reporter) {
        this.reportInterface = reporter;
        // A report whose data was null is never replayed.
        if (this.cacheReportType != null && this.cacheReportData != null) {
            this.reportData(this.cacheReportType.intValue(), this.cacheReportData);
        }
        this.clean();
    }
}
