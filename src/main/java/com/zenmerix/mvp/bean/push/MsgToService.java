/*
 * Immutable record of a client id, an euid and a client status, all set once by the constructor,
 * with a method that formats them as text.
 */
package com.zenmerix.mvp.bean.push;

/**
 * 描述：推送消息给service
 */

public class MsgToService {

    private final String clientId;
    private final int clientStatus;
    private final String euid;

    /**
     * The arguments come in the order clientId, euid, clientStatus, which differs from the order
     * of the fields.
     */
    public MsgToService(String clientId, String euid, int clientStatus) {
        this.clientId = clientId;
        this.clientStatus = clientStatus;
        this.euid = euid;
    }

    /**
     * Builds a multiline string. A clientStatus of 1 prints 在线 and any other value prints 离线.
     */
    public String log() {
        return "\n clientId:".concat(clientId).concat("\n clientStatus:".concat(clientStatus == 1 ? "在线" : "离线").concat("\n euid:").concat(euid));
    }
}
