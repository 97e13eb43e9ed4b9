/*
 * Reply to an event report; it declares no fields of its own.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class EventReportResp {
}
