/*
 * Type for received messages; it declares no fields.
 */
package com.alipay.mobile.artvc.params;

public class Msg4Receive {
}
