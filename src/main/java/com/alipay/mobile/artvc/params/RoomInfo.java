/*
 * A room id paired with its rtoken.
 */
package com.alipay.mobile.artvc.params;

public class RoomInfo {
    public String roomId;
    public String rtoken;
}
