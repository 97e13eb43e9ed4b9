/*
 * Wraps the FeedInfo of the feed to unsubscribe from.
 */
package com.alipay.mobile.artvc.params;

public class UnsubscribeConfig {
    public FeedInfo feedInfo;
}
