/*
 * A name/value pair of a statistics report, as the statistics parsers take it.
 */
package com.alipay.mobile.artvc.statistic;

public class APStatsReport {
    public static class Value {
        public final String name;
        public final String value;

        public Value(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
