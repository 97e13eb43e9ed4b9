/*
 * Prescription history entry with the same herb list, cached summary, flags and display fields as
 * DiagHerbTpl, plus a patient name. getTplText builds the summary once from the herbs and returns
 * the cached text afterwards.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.util.ArrayList;

/**
 * 处方历史
 *
 */
public class DiagHistory {
	/**
	 * Static, so a single flag is shared by every history entry.
	 */
	public static boolean EDIT = false;
	// 模板id
	private String tplId;
	// 时间戳
	private long timestamp;
	// 处方药物列表
	private ArrayList<InputHerb> inputHerbs;
	// 处方模板药物
	private String tplText;
	// 模板是否被选中
	private boolean selected;
	// 是否为处方而不是模板
	private boolean isPrescrption;
	// 次数
	private int num;
	// 描述
	private String description;
	// 名称
	private String title;
	// 患者名字
	private String patientName;

	public DiagHistory(String tplId, long timestamp, ArrayList<InputHerb> inputHerbs) {
		this.tplId = tplId;
		this.timestamp = timestamp;
		this.inputHerbs = inputHerbs;
		this.selected = false;
		this.isPrescrption = false;
	}

	public String getTplId() {
		return tplId;
	}

	public void setIsPrescrption(boolean isPrescrption) {
		this.isPrescrption = isPrescrption;
	}

	public boolean getIsPrescrption() {
		return isPrescrption;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean getSelected() {
		return selected;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public ArrayList<InputHerb> getInputHerbs() {
		return inputHerbs;
	}

	/**
	 * Cached after the first call, so later edits to inputHerbs do not show. Each herb renders as
	 * name, weight and 克, separated by 、; for example, one herb A at 3.0 gives A3.0克 with no
	 * separator.
	 */
	public String getTplText() {
		if (tplText == null) {
			StringBuffer sb = new StringBuffer();
			// inputHerbs must be non-null when the summary is first built.
			final int len = inputHerbs.size();
			for (int i = 0; i < len; ++i) {
				sb.append(inputHerbs.get(i).getHerbName() + inputHerbs.get(i).getHerbWeight() + "克");
				if (i < len - 1) {
					sb.append("、");
				}
			}
			tplText = sb.toString();
		}
		return tplText;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description == null ? "" : description;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title == null ? "" : title;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	/**
	 * Returns an empty string when no patient name was set.
	 */
	public String getPatientName() {
		return patientName == null ? "" : patientName;
	}
}
