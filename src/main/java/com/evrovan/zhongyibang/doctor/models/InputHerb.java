/*
 * One herb line of a prescription: id, name, weight, and optional hint and warning text. Three
 * constructors cover different inputs, and any field they do not set stays null or 0. DiagHerbTpl
 * and DiagHistory read the name and weight to build their summaries.
 */
package com.evrovan.zhongyibang.doctor.models;

/**
 * 药物输入类
 */
public class InputHerb {
	// 药物id
	private String herbId;
	// 药物名称
	private String herbName;
	// 药物重量
	private float herbWeight;
	// 提示信息
	private String hint;
	// 警告信息
	private String warning;

	/**
	 * The weight starts at 0 until setHerbWeight is called.
	 */
	public InputHerb(String herbId, String herbName) {
		this.herbId = herbId;
		this.herbName = herbName;
	}

	public InputHerb(String herbId, String herbName, String hint, String warning, float herbWeight) {
		this.herbId = herbId;
		this.herbName = herbName;
		this.herbWeight = herbWeight;
		this.hint = hint;
		this.warning = warning;
	}

	/**
	 * No id is set, so getHerbId returns null for herbs built this way.
	 */
	public InputHerb(String herbName, float herbWeight) {
		this.herbWeight = herbWeight;
		this.herbName = herbName;
	}

	public void setHerbWeight(float herbWeight) {
		this.herbWeight = herbWeight;
	}

	public float getHerbWeight() {
		return herbWeight;
	}

	/**
	 * Name, hint and warning read as empty strings when null, so summaries never show null;
	 * getHerbId has no such fallback.
	 */
	public String getHerbName() {
		return herbName == null ? "" : herbName;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setWarning(String warning) {
		this.warning = warning;
	}

	public String getWarning() {
		return warning == null ? "" : warning;
	}
	
	public String getHerbId() {
		return herbId;
	}
	
	public String getHint() {
		return hint == null ? "" : hint;
	}
}
