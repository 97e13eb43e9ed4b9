/*
 * Record of one income entry: amount, time, a numeric type with its text, and the order id. All
 * fields are set once in the constructor, which takes the order id last, unlike the field order.
 */
package com.evrovan.zhongyibang.doctor.models;

public class DoctorInComeDetail {
	private String orderId;
	private float num;
	private long timestamp;
	private int type;
	private String typeDetail;

	public DoctorInComeDetail(float num, long timestamp, int type, String typeDetail, String orderId) {
		this.num = num;
		this.timestamp = timestamp;
		this.type = type;
		this.typeDetail = typeDetail;
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public float getNum() {
		return num;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getType() {
		return type;
	}

	public String getTypeDetail() {
		return typeDetail;
	}
}
