/*
 * Serializable doctor profile filled by a single constructor call; apart from the consult price,
 * no field can change afterwards. Ratings, price, balance and the on/off switches are held as
 * strings.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.io.Serializable;

public class DoctorInfo implements Serializable {

	private String qrcode;
	private String head_url;
	private String id;
	private String uid;
	private String title;
	private String name;
	private int gender;
	private String description;
	private String skill;
	private String organ_id;
	private String organ_name;
	/**
	 * Held as a string; getBalance falls back to "0" when it is null.
	 */
	private String balance;
	private String phone;
	private String invite_code;
	// 医生在线评分
	private String rank;
	// 接诊时客户体验
	private String service_rank;
	// 接诊时医生医术
	private String skill_rank;
	// 在线咨询价格
	private String consult_price;
	// 是否在线接诊
	private String consultOn;
	// 是否提供义诊
	private String volunteerConsultOn;
	// 义诊限制数量
	private int volunteerLimitNum;
	// 义诊已选择数量
	private int volunteerLimitCountNum;

	/**
	 * The parameter order differs from the field order (name before title; rank, then skill_rank,
	 * then service_rank), so callers must follow this list, not the fields. volunteerCountNUm
	 * fills volunteerLimitCountNum.
	 */
	public DoctorInfo(String id, String uid, String name, String title, int gender, String head_url, String description,
			String skill, String organ_id, String organ_name, String balance, String phone, String rank,
			String skill_rank, String service_rank, String invite_code, String consult_price, String consultOn,
			String volunteerConsultOn, int volunteerLimitNum, int volunteerCountNUm, String qrcode) {
		this.id = id;
		this.uid = uid;
		this.name = name;
		this.title = title;
		this.gender = gender;
		this.head_url = head_url;
		this.description = description;
		this.skill = skill;
		this.organ_id = organ_id;
		this.organ_name = organ_name;
		this.balance = balance;
		this.phone = phone;
		this.rank = rank;
		this.skill_rank = skill_rank;
		this.service_rank = service_rank;
		this.invite_code = invite_code;
		this.consult_price = consult_price;
		this.consultOn = consultOn;
		this.volunteerConsultOn = volunteerConsultOn;
		this.volunteerLimitNum = volunteerLimitNum;
		this.volunteerLimitCountNum = volunteerCountNUm;
		this.qrcode = qrcode;
	}

	public String getQrcode() {
		return this.qrcode;
	}

	public String getConsultOn() {
		return consultOn;
	}

	public int getVolunteerLimitCountNum() {
		return volunteerLimitCountNum;
	}

	public int getVolunteerLimitNum() {
		return volunteerLimitNum;
	}

	public String getVolunteerConsultOn() {
		return volunteerConsultOn;
	}

	public String getConsultPrice() {
		return consult_price;
	}

	public String getInviteCode() {
		return invite_code;
	}

	public String getId() {
		return id;
	}

	public String getUid() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public int getGender() {
		return gender;
	}

	public String getHeadUrl() {
		return head_url;
	}

	public String getDescription() {
		return description;
	}

	public String getSkill() {
		return skill;
	}

	public String getOrganId() {
		return organ_id;
	}

	public String getOrganName() {
		return organ_name;
	}

	/**
	 * Returns "0" when no balance was given, so callers can show or parse it without a null check;
	 * the other getters can return null.
	 */
	public String getBalance() {
		return balance == null ? "0" : balance;
	}
	
	public String getPhone() {
		return phone;
	}

	public String getRank() {
		return rank;
	}

	public String getServiceRank() {
		return service_rank;
	}

	public String getSkillRank() {
		return skill_rank;
	}

	/**
	 * The only setter, so the price can change without rebuilding the profile.
	 */
	public void setConsultPrice(String consult_price) {
		this.consult_price = consult_price;
	}
}
