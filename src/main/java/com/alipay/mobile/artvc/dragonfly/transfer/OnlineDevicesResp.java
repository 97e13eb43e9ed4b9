/*
 * Reply to the online-devices query, listing the devices as strings.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;
import java.util.List;

public class OnlineDevicesResp {
    public List<String> devices;
}
