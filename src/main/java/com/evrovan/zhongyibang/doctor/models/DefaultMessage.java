/*
 * Chat message model that adds a display string to Message; both constructors pass straight to
 * Message, and the second also forwards a data string, which ConsultRemarkManager fills with a
 * comment's raw payload JSON.
 */
package com.evrovan.zhongyibang.doctor.models;

import com.evrovan.zhongyibang.consultim.model.Message;

public class DefaultMessage extends Message {

    // 显示内容 ;
    private String showText;

    public DefaultMessage(String msgId, String sessionId, String orderId, int type, String text, String localPath, String from, long timestamp, int audioLength, int imgWidth, int imgHeight) {
        super(msgId, sessionId, orderId, type, text, localPath, from, timestamp, audioLength, imgWidth, imgHeight);
    }
    
    public DefaultMessage(String msgId, String sessionId, String orderId, int type, String text, String localPath, String from, long timestamp, int audioLength, int imgWidth, int imgHeight, String data) {
        super(msgId, sessionId, orderId, type, text, localPath, from, timestamp, audioLength, imgWidth, imgHeight, data);
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    /**
     * Never returns null; unset text reads as an empty string.
     */
    public String getShowText() {
        return showText == null ? "" : showText;
    }
}
