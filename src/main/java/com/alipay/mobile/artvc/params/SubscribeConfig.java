/*
 * Pairs the stream to subscribe to with options for receiving audio and video and a timeout in
 * seconds. copy builds a new config by copying both parts.
 */
package com.alipay.mobile.artvc.params;

/**
 * 拉流配置参数
 */
public class SubscribeConfig {
    /**
     * 订阅配置
     */
    public static class Option {
        /**
         * 接收音频
         */
        public boolean recvAudio = true;

        /**
         * 接收视频
         */
        public boolean recvVideo = true;

        /**
         * 订阅的过期时间(秒)
         */
        public int timeout = 60;

        public Option copy() {
            Option option = new Option();
            option.recvVideo = this.recvVideo;
            option.recvAudio = this.recvAudio;
            option.timeout = this.timeout;
            return option;
        }

        @Override
        public String toString() {
            return "Option{" +
                    "recvAudio=" + recvAudio +
                    ", recvVideo=" + recvVideo +
                    ", timeout=" + timeout +
                    '}';
        }
    }

    /**
     * 流信息
     */
    public FeedInfo info;

    /**
     * 订阅选项: 接受音/视频, 默认是true
     */
    public Option options = new Option();

    public SubscribeConfig copy() {
        // A null info stays null in the copy. A null options is instead replaced by a fresh Option
        // with audio and video on and a 60 second timeout, because the new config's field
        // initializer has already set one.
        SubscribeConfig subConfig = new SubscribeConfig();
        if (null != options) {
            subConfig.options = options.copy();
        }
        if (null != info) {
            subConfig.info = info.copy();
        }

        return subConfig;
    }

    @Override
    public String toString() {
        return "SubscribeConfig{" +
                "info=" + info +
                ", options=" + options +
                '}';
    }
}
