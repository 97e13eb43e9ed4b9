/*
 * Holds one message received over MQTT as public fields. convert parses a JSON string into those
 * fields and returns the same instance, and Message.convertFromMqtt reads them to build a Message.
 */
package com.zenmerix.doctor.models;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageMqtt {

    public String to;//消息的接收者
    public String msg_type;//消息类型
    public String client_meta;//消息内容
    public String clientMetaNew;//消息内容
    public String msg_desc;//消息描述
    public String msg_title;//消息标题
    public String from;//消息发送者
    public String order_id;
    public String to_type;
    public String msg_id;
    public String topic_id;
    public long msg_time;
    public String display_type;
    public String bubbleUrl;
    public int deleted;//是否被删除
    public String headUrl;//头像地址
    public String username;//昵称
    public String memberLabel;//会员标签
    public int memberType;//会员类型
    public String showText;//补充间取通知内容
    public String assistantDoctorId;//邀请医生的id
    public int channel;
    public int un_read_num;

    /**
     * Missing keys give an empty string from optString and 0 from optInt and optLong, so absent
     * fields never cause a failure. If msg is not valid JSON, the JSONException is printed and
     * swallowed, the fields keep their earlier values and this is still returned.
     */
    public MessageMqtt convert(String msg) {
        try {
            JSONObject obj = new JSONObject(msg);
            to = obj.optString("to");
            msg_type = obj.optString("msg_type");
            client_meta = obj.optString("client_meta");
            clientMetaNew = obj.optString("clientMetaNew");
            msg_desc = obj.optString("msg_desc");
            msg_title = obj.optString("msg_title");
            from = obj.optString("from");
            order_id = obj.optString("order_id");
            // Key lookups are case-sensitive, so the payload must spell this key exactly as
            // to_Type.
            to_type = obj.optString("to_Type");
            msg_id = obj.optString("msg_id");
            topic_id = obj.optString("topic_id");
            msg_time = obj.optLong("msg_time");
            display_type = obj.optString("display_type");
            bubbleUrl = obj.optString("bubbleUrl");
            deleted = obj.optInt("deleted");
            channel = obj.optInt("channel");
            un_read_num = obj.optInt("un_read_num");
            showText = obj.optString("showText");
            assistantDoctorId = obj.optString("assistantDoctorId");
            headUrl = obj.optString("headUrl");
            username = obj.optString("username");
            memberLabel = obj.optString("memberLabel");
            memberType = obj.optInt("memberType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
