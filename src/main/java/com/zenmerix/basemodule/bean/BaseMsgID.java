/*
 * String keys that name actions: one asks for the order list to be refreshed, the other for the
 * order details to be refreshed.
 */
package com.zenmerix.basemodule.bean;

public class BaseMsgID {
	
	/**
	 * 更新订单列表
	 */
	public static final String KEY_UPDATE_ORDER_LIST = "UPDATE_ORDER_LIST";
	/**
	 * 更新订单详情
	 */
	public static final String  UPDATE_ORDER_DETAIL = "update_order_detail";
}
