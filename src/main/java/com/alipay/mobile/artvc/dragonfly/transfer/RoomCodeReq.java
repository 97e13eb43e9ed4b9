/*
 * Asks for a room code for roomId, with business, sub-business, token and user id.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class RoomCodeReq {
    public String roomId;
    public String bizName;
    public String subBiz;
    public String token;
    public String uid;
}
