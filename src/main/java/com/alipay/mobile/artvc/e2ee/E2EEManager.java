/*
 * End-to-end encryption state of the RTC client: whether the business turned it on for the room,
 * the input key material and the algorithm agreed with the server, and which user's key each
 * media stream uses. nativeReset drops the whole session's key state (the media engine here has no
 * native part to reset).
 */
package com.alipay.mobile.artvc.e2ee;

import java.util.HashMap;
import java.util.Map;

public class E2EEManager {
    private static final E2EEManager instance = new E2EEManager();

    private boolean bizEnableE2EE;
    private String ikm;
    private String localUid;
    private String algorithm;
    private final Map<String, String> streamUids = new HashMap<>();

    public static E2EEManager getInstance() {
        return instance;
    }

    public synchronized boolean isBizEnableE2EE() {
        return bizEnableE2EE;
    }

    public synchronized void setBizEnableE2EE(boolean enable) {
        bizEnableE2EE = enable;
    }

    public synchronized void nativeReset() {
        ikm = null;
        localUid = null;
        algorithm = null;
        streamUids.clear();
    }

    synchronized void setKeyMaterial(String ikm, String localUid) {
        this.ikm = ikm;
        this.localUid = localUid;
    }

    synchronized String getLocalUid() {
        return localUid;
    }

    synchronized void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    synchronized String getAlgorithm() {
        return algorithm;
    }

    synchronized void bindStream(String streamId, String uid) {
        if (streamId != null && uid != null) {
            streamUids.put(streamId, uid);
        }
    }

    synchronized boolean isStreamBound(String streamId) {
        return streamUids.containsKey(streamId);
    }
}
