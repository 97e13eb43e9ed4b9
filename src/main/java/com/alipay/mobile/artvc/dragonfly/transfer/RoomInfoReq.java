/*
 * Looks up a room by its roomCode, with business, sub-business, token and user id.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class RoomInfoReq {
    public String bizName;
    public String subBiz;
    public String roomCode;
    public String token;
    public String uid;
}
