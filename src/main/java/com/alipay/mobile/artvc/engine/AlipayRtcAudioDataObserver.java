package com.alipay.mobile.artvc.engine;

import org.xwebrtc.PeerConnectionFactory;

/**
 * 音频数据回调
 */
public class AlipayRtcAudioDataObserver extends PeerConnectionFactory.AudioDataObserver {
}
