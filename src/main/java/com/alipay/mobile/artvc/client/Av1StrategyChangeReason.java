/*
 * Four constants, BANDWIDTH_USAGE, ENCODE_TIME_COAST, DECODE_TIME_COAST and INIT, with no fields
 * or methods.
 */
package com.alipay.mobile.artvc.client;

public enum Av1StrategyChangeReason {
    BANDWIDTH_USAGE,
    ENCODE_TIME_COAST,
    DECODE_TIME_COAST,
    INIT;

}
