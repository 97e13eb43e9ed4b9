/*
 * Parses one MQTT payload, a JSON object string, into public fields that Message.convertFromMqtt
 * then copies. convert fills the fields in place and returns the same instance. Keys missing from
 * the JSON leave strings empty and numbers at 0.
 */
package com.zenmerix.im.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageMqtt {
    public String to;
    public String msg_type;
    public String client_meta;
    public String clientMetaNew;
    public String msg_desc;
    public String msg_title;
    public String from;
    public String order_id;
    public String to_type;
    public String msg_id;
    public String topic_id;
    public long msg_time;
    public String display_type;
    public String bubbleUrl;
    public int deleted;
    public int channel;
    public int un_read_num;

    public MessageMqtt convert(String str) {
        try {
            // If the string is not valid JSON, this constructor throws before any field is
            // touched. The exception is printed, and the instance is returned holding whatever
            // values it had before.
            JSONObject jsonObject = new JSONObject(str);
            to = jsonObject.optString("to");
            msg_type = jsonObject.optString("msg_type");
            client_meta = jsonObject.optString("client_meta");
            clientMetaNew = jsonObject.optString("clientMetaNew");
            msg_desc = jsonObject.optString("msg_desc");
            msg_title = jsonObject.optString("msg_title");
            from = jsonObject.optString("from");
            order_id = jsonObject.optString("order_id");
            // Reads the key "to_Type" with a capital T, unlike the other keys, so the payload must
            // use that exact spelling.
            to_type = jsonObject.optString("to_Type");
            msg_id = jsonObject.optString("msg_id");
            topic_id = jsonObject.optString("topic_id");
            msg_time = jsonObject.optLong("msg_time");
            display_type = jsonObject.optString("display_type");
            bubbleUrl = jsonObject.optString("bubbleUrl");
            deleted = jsonObject.optInt("deleted");
            channel = jsonObject.optInt("channel");
            un_read_num = jsonObject.optInt("un_read_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

}
