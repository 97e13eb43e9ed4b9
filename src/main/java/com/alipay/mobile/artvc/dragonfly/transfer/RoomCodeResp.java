/*
 * Room-code reply: result code, the room code, an expired value and a message.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class RoomCodeResp {
    public int code;
    public String roomCode;
    public int expired;
    public String msg;
}
