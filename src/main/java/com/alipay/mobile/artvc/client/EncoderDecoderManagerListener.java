/*
 * Callback asking for a codec update of one stream, on either the send or the receive side.
 */
package com.alipay.mobile.artvc.client;

public interface EncoderDecoderManagerListener {
    /**
     * @param isSend       true：是编码侧，false：是解码侧
     * @param codecInfoExt 变化的前一个保存下来的codecinfo
     */
    void onNeedCodecUpdate(String streamId, VideoCodecInfoExtend codecInfoExt, boolean isSend);
}
