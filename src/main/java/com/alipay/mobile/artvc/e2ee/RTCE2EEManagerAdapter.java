/*
 * Carries the end-to-end encryption negotiation through the room signalling: the create/join
 * request offers the algorithms this client supports in its extraInfo ("e2eeOffer"), the server's
 * reply (or a newcomer's notice) names the one chosen ("e2eeAnswer"), and each stream is bound to
 * the user whose key encrypts it. Everything is kept in E2EEManager.
 */
package com.alipay.mobile.artvc.e2ee;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.P2PInfo;

public class RTCE2EEManagerAdapter {
    private static final String TAG = "RTCE2EEManagerAdapter";
    static final String[] SUPPORTED_ALGORITHMS = {"AES-GCM-128", "AES-CTR-128"};
    private static final RTCE2EEManagerAdapter instance = new RTCE2EEManagerAdapter();

    public static RTCE2EEManagerAdapter getInstance() {
        return instance;
    }

    public void processE2EEOfferParams(boolean enableE2EE, String ikm, String uid, JSONObject extraInfo) {
        E2EEManager manager = E2EEManager.getInstance();
        manager.setBizEnableE2EE(enableE2EE);
        if (!enableE2EE) {
            return;
        }
        manager.setKeyMaterial(ikm, uid);
        JSONObject offer = new JSONObject();
        JSONArray algorithms = new JSONArray();
        for (String algorithm : SUPPORTED_ALGORITHMS) {
            algorithms.add(algorithm);
        }
        offer.put("algorithms", algorithms);
        if (extraInfo != null) {
            extraInfo.put("e2eeOffer", offer);
        }
    }

    /**
     * True when E2EE is off for this room, or the server chose an algorithm this client offered.
     */
    public boolean processE2EEAnswerParams(JSONObject extraInfo) {
        E2EEManager manager = E2EEManager.getInstance();
        if (!manager.isBizEnableE2EE()) {
            return true;
        }
        String algorithm = extraInfo == null ? null : extraInfo.getString("e2eeAnswer");
        if (!isSupported(algorithm)) {
            Log.E(TAG, "e2ee answer not accepted: " + algorithm);
            return false;
        }
        manager.setAlgorithm(algorithm);
        return true;
    }

    public void processUpdateE2EEAlgorithms(JSONObject extraInfo) {
        E2EEManager manager = E2EEManager.getInstance();
        if (!manager.isBizEnableE2EE() || extraInfo == null) {
            return;
        }
        String algorithm = extraInfo.getString("e2eeAnswer");
        if (isSupported(algorithm)) {
            manager.setAlgorithm(algorithm);
        }
    }

    /**
     * A subscribed stream is decrypted with its publisher's key.
     */
    public void processE2EEStreamIdAndUid(String streamId, String uid, String feedId) {
        E2EEManager manager = E2EEManager.getInstance();
        if (manager.isBizEnableE2EE()) {
            Log.D(TAG, "bind stream " + streamId + " feed " + feedId + " to " + uid);
            manager.bindStream(streamId, uid);
        }
    }

    /**
     * A stream first seen in an SDP exchange and not bound to a publisher is this client's own.
     */
    public void processE2EEStreamIdAndSdpMessage(P2PInfo info) {
        E2EEManager manager = E2EEManager.getInstance();
        if (!manager.isBizEnableE2EE() || info == null || info.sdp == null || info.streamId == null) {
            return;
        }
        if (!manager.isStreamBound(info.streamId)) {
            manager.bindStream(info.streamId, manager.getLocalUid());
        }
    }

    private static boolean isSupported(String algorithm) {
        if (algorithm == null) {
            return false;
        }
        for (String supported : SUPPORTED_ALGORITHMS) {
            if (supported.equals(algorithm)) {
                return true;
            }
        }
        return false;
    }
}
