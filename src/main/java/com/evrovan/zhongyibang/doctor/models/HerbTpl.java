/*
 * Saved common formula with a title, description, timestamp, id and an edit flag; the shorter
 * constructor starts with the flag off.
 */
package com.evrovan.zhongyibang.doctor.models;

import androidx.annotation.NonNull;

/**
 * 自定义常用方
 */
public class HerbTpl {
	// 名称 描述 时间戳 常用方ID
	private String title, desc;
	private long timestamp;
	private String id;
	private boolean edit;

	public HerbTpl(@NonNull String title, @NonNull String desc, long timestamp, String id) {
		this(title, desc, timestamp, id, false);
	}

	public HerbTpl(@NonNull String title, @NonNull String desc, long timestamp, String id, boolean edit) {
		this.title = title;
		this.desc = desc;
		this.timestamp = timestamp;
		this.id = id;
		this.edit = edit;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getId() {
		return id;
	}

	/**
	 * The only mutable field besides none; toggled to switch the entry in and out of edit mode.
	 */
	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	public boolean getEdit() {
		return edit;
	}
}
