/*
 * Stores one doctor's remark on a consultation, with the patient and order details it belongs to.
 * Four constructors cover shorter and full forms. The shorter ones delegate with furtherType -1,
 * furtherDesc "" and comment2Timestamp -1. Most display string getters turn null into "".
 * getDescTagsStr joins the tag list with commas. compareTo orders remarks by timestamp, newest
 * first, so sorting a list puts the latest remark at index 0.
 */
package com.zenmerix.doctor.models;

import java.util.ArrayList;

public class ConsultRemark implements Comparable<ConsultRemark>{

	/**
	 * 未申诉
	 */
	public static final int APPEALUNDO = 0;
	/**
	 * 申诉中
	 */
	public static final int UNAPPEALING = -1;
	/**
	 * 申诉成功
	 */
	public static final int APPEALSUCCESS = 1;
	/**
	 * 申诉失败
	 */
	public static final int APPEALFAILED = 2;
	/**
	 * 问诊单评分类型：绝妙
	 */
	public static final int BRILLIANT = 0;
	/**
	 * 问诊单评分类型：良好
	 */
	public static final int GOOD = 1;
	/**
	 * 问诊单评分类型：差
	 */
	public static final int BAD = 2;
	/**
	 * 问诊单评分类型：一般
	 */
	public static final int NORMAL =3;
	// 评论的类型
	private int type;
	// 评论的人的头像
	private String head_icon;
	// 评论的人的姓名
	private String name;
	// 问诊类型
	private String consult_type;
	// 患者基本情况
	private String desc;
	// 医生评语
	private String detail_desc;
	// 标签群组
	private ArrayList<String> desc_tags;
	// 问诊单ID
	private String remarkId;
	// 评论时间
	private long timestamp;
	private int age;
	private String physicalType;
	private int furtherType;
	private String furtherDesc;
	private String topicId;
	private String orderId;
	private String fromId;
	private long orderTimeStamp;
	private int gender;
	private int appeal;
	private long comment1Timestamp;
	private long comment2Timestamp;
	private String remark;
	private String habit;

	/**
	 * Short form without follow-up data. Besides the -1/""/-1 defaults passed on, head_icon, name,
	 * consult_type, desc, physicalType, fromId, remark and habit stay null, and age and gender
	 * stay 0.
	 */
	public ConsultRemark(int type, String detail_desc,
			ArrayList<String> desc_tags, String remarkId, long timestamp,
			String topicId, String orderId, long orderTimeStamp, int appeal,long comment1Timestamp) {
		this(type, detail_desc, desc_tags, remarkId, timestamp, topicId,
				orderId, orderTimeStamp, appeal, comment1Timestamp, -1, "",-1);

	}

	/**
	 * Sets only the remark, tag, order and appeal fields. Patient details are left unset, which is
	 * why their getters fall back to "".
	 */
	public ConsultRemark(int type, String detail_desc,
			ArrayList<String> desc_tags, String remarkId, long timestamp,
			String topicId, String orderId, long orderTimeStamp, int appeal,
			long comment1Timestamp, int furtherType, String furtherDesc,long comment2Timestamp) {
		this.type = type;
		this.detail_desc = detail_desc;
		this.desc_tags = desc_tags;
		this.remarkId = remarkId;
		this.timestamp = timestamp;
		this.topicId = topicId;
		this.orderId = orderId;
		this.orderTimeStamp = orderTimeStamp;
		this.appeal = appeal;
		this.furtherType = furtherType;
		this.furtherDesc = furtherDesc;
		this.comment1Timestamp = comment1Timestamp;
		this.comment2Timestamp = comment2Timestamp;
	}

	/**
	 * Full patient form without follow-up data. It delegates to the next constructor with
	 * furtherType -1, furtherDesc "" and comment2Timestamp -1.
	 */
	public ConsultRemark(int type, String head_icon, String name,
			String consult_type, String desc, String detail_desc,
			ArrayList<String> desc_tags, String remarkId, long timestamp,int age,String physicalType,
			String topicId, String orderId, String fromId, long orderTimeStamp,int gender,int appeal,long comment1Timestamp,String remark,String habit) {
		this(type, head_icon, name, consult_type, desc, detail_desc, desc_tags,
				remarkId, timestamp, age, physicalType, topicId, orderId, fromId, orderTimeStamp, gender, appeal, comment1Timestamp, -1, "",-1,remark,habit);

	}

	/**
	 * Assigns every field directly. desc_tags keeps the caller's list instance, so later changes
	 * to that list show up here.
	 */
	public ConsultRemark(int type, String head_icon, String name,
			String consult_type, String desc, String detail_desc,
			ArrayList<String> desc_tags, String remarkId, long timestamp,int age,String physicalType,
			String topicId, String orderId, String fromId, long orderTimeStamp,int gender,int appeal,long comment1Timestamp,int furtherType,String furtherDesc,long comment2Timestamp,String remark,String habit) {
		this.type = type;
		this.head_icon = head_icon;
		this.name = name;
		this.consult_type = consult_type;
		this.desc = desc;
		this.detail_desc = detail_desc;
		this.desc_tags = desc_tags;
		this.remarkId = remarkId;
		this.timestamp = timestamp;
		this.age = age;
		this.physicalType = physicalType;
		this.furtherType = furtherType;
		this.furtherDesc = furtherDesc;
		this.topicId = topicId;
		this.orderId = orderId;
		this.fromId = fromId;
		this.orderTimeStamp = orderTimeStamp;
		this.gender = gender;
		this.appeal = appeal;
		this.comment1Timestamp = comment1Timestamp;
		this.comment2Timestamp = comment2Timestamp;
		this.remark=remark;
		this.habit=habit;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}
	public int getAppeal() {
		return appeal;
	}

	public void setAppeal(int appeal) {
		this.appeal = appeal;
	}

	public String getPhysicalType() {
		// Returns "" instead of null so callers can display the value directly. The same fallback
		// is used by the head icon, name, consult type, desc and detail desc getters. furtherDesc,
		// the IDs, remark and habit are returned as stored, null included.
		return physicalType==null?"":physicalType;
	}

	public void setPhysicalType(String physicalType) {
		this.physicalType = physicalType;
	}

	public int getFurtherType() {
		return furtherType;
	}

	public void setFurtherType(int furtherType) {
		this.furtherType = furtherType;
	}

	public String getFurtherDesc() {
		return furtherDesc;
	}

	public void setFurtherDesc(String furtherDesc) {
		this.furtherDesc = furtherDesc;
	}

	public String getTopicId() {
		return topicId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getHeadIcon() {
		return head_icon==null?"":head_icon;
	}

	public void setHeadIcon(String head_icon) {
		this.head_icon = head_icon;
	}

	public String getName() {
		return name==null?"":name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getConsultType() {
		return consult_type==null?"":consult_type;
	}

	public void setConsultType(String consult_type) {
		this.consult_type = consult_type;
	}

	public String getDesc() {
		return desc==null?"":desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDetailDesc() {
		return detail_desc==null?"":detail_desc;
	}

	public void setDetailDesc(String detail_desc) {
		this.detail_desc = detail_desc;
	}

	/**
	 * Returns the stored list itself, so edits through the returned reference change this remark's
	 * tags.
	 */
	public ArrayList<String> getDescTags() {
		return desc_tags;
	}

	/**
	 * Joins the tags with commas and no spaces, for example ["a","b","c"] gives "a,b,c" and ["a"]
	 * gives "a". A null or empty list gives "". A null element is appended by StringBuffer as the
	 * text "null".
	 */
	public String getDescTagsStr() {
		if (desc_tags != null && desc_tags.size() != 0) {
			int index = 0;
			StringBuffer tags = new StringBuffer();
			for (String tag : desc_tags) {
				if (index == 0) {
					tags.append(tag);
				} else {
					tags.append(",");
					tags.append(tag);
				}
				index++;
			}
			return tags.toString();
		} else {
			return "";
		}

	}

	public void setDescTags(ArrayList<String> desc_tags) {
		this.desc_tags = desc_tags;
	}

	public String getRemarkId() {
		return remarkId;
	}

	public void setRemarkId(String remarkId) {
		this.remarkId = remarkId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public String getOrderId() {
		return orderId;
	}

	public long getOrderTimeStamp() {
		return orderTimeStamp;
	}

	public void setOrderTimeStamp(long timeStamp) {
		this.orderTimeStamp = timeStamp;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public long getComment1Timestamp() {
		return comment1Timestamp;
	}

	public void setComment1Timestamp(long comment1Timestamp) {
		this.comment1Timestamp = comment1Timestamp;
	}

	public long getComment2Timestamp() {
		return comment2Timestamp;
	}

	public void setComment2Timestamp(long comment2Timestamp) {
		this.comment2Timestamp = comment2Timestamp;
	}

	@Override
	public int compareTo(ConsultRemark remark) {//降序
		// The arguments are swapped relative to ascending order, which gives descending order.
		// With this at 200 and the other at 100, Long.compare(100, 200) is negative, so the 200
		// remark sorts first. Equal timestamps compare as 0.
		return Long.compare(remark.getTimestamp(), this.getTimestamp());
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHabit() {
		return habit;
	}

	public void setHabit(String habit) {
		this.habit = habit;
	}


}
