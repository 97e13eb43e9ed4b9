/*
 * Holds which candidate types (host, srflx, relay or none) are allowed, and whether IPv6 and TCP
 * are enabled, parsed from comma-separated strings in a JSON config. Construction enables host,
 * srflx and relay, with IPv6 and TCP off. parseConfig rebuilds every flag from the config, and an
 * empty or missing type restores the constructor's type flags.
 */
package com.alipay.mobile.artvc.config;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * Candidate Selecting Config
 */
public class CandidateSelectingConfig implements SubConfigInterface {
    public static final String TAG = "CandidateSelectingConfig";
    public static final String alipayConfigKey = "MRTC_candidate";

    /**
     * host/srflx/relay/prflx
     */
    public boolean type_none;
    public boolean type_host;
    public boolean type_srflx;
    public boolean type_relay;
    /**
     * This flag is final and false, and parseConfig has no prflx case, so a "prflx" token in the
     * type string is ignored.
     */
    public final boolean type_prflx = false;

    /**
     * internet protocol
     */
    public boolean ip_ipv6;//默认不开

    /**
     * network protocol
     */
    public boolean protocol_tcp;//默认不开

    public CandidateSelectingConfig() {
        initType();
        ip_ipv6 = false;
        protocol_tcp = false;
    }

    private void initType() {
        type_none = false;
        type_host = true;
        type_srflx = true;
        type_relay = true;
    }

    @Override
    public boolean parseConfig(String config) throws JSONException {
        try {
            JSONObject jsonObject = JSON.parseObject(config);
            String type = jsonObject.getString("type");
            String ip = jsonObject.getString("ip");
            String protocol = jsonObject.getString("protocol");
            if (type == null) {
                type = "";
            }
            if (ip == null) {
                ip = "";
            }
            if (protocol == null) {
                protocol = "";
            }

            // All type flags are cleared first so only listed tokens turn on. Matching is exact
            // and case-sensitive with no trimming, so "host, relay" enables host only, and "foo"
            // leaves every type off.
            type_none = false;
            type_host = false;
            type_srflx = false;
            type_relay = false;
            String[] typeArr = type.split(",");
            for (String t : typeArr) {
                switch (t) {
                    case "none":
                        type_none = true;
                        break;
                    case "host":
                        type_host = true;
                        break;
                    case "srflx":
                        type_srflx = true;
                        break;
                    case "relay":
                        type_relay = true;
                        break;
                }
            }
            // "".split(",") gives one empty token, so the empty case needs this explicit check; a
            // string such as "," splits to length 0 because Java drops trailing empty strings,
            // which the next branch handles.
            if ("".equals(type)) {
                initType();//type为""的时候表示不生效
            } else if (typeArr.length == 0) {
                initType();
            }

            ip_ipv6 = false;
            // For example ip "4,6" sets ip_ipv6, while "v6" or " 6" does not.
            for (String i : ip.split(",")) {
                if ("6".equals(i)) {
                    ip_ipv6 = true;
                }
            }

            protocol_tcp = false;
            for (String i : protocol.split(",")) {
                if ("tcp".equals(i)) {
                    protocol_tcp = true;
                }
            }

            return true;
        } catch (Exception e) {
            // Only the type flags are reset here; ip_ipv6 and protocol_tcp keep whatever they held
            // before, and the method returns false.
            initType();
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return "MRTC_candidate{" +
                " ,ip_ipv6=" + ip_ipv6 +
                " ,protocol_tcp=" + protocol_tcp +
                " ,none/host/srflx/relay=" + type_none + "/" + type_host + "/" + type_srflx + "/" + type_relay +
                '}';
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public boolean updateFromRoom() {
        return true;
    }
}
