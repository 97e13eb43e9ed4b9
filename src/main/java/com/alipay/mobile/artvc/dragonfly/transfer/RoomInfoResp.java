/*
 * Room lookup reply: result code, room id, rtoken and a message.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class RoomInfoResp {
    public int code;
    public String roomId;
    public String rtoken;
    public String msg;
}
