/*
 * Holds a suggestion's main text and optional sub text; both getters return an empty string in
 * place of null.
 */
package com.evrovan.zhongyibang.doctor.models;

/**
 * 自定义建议类
 */
public class DefaultSugg {
	private String content;
	private String subContent;

	/**
	 * Sub content starts null and reads back as empty.
	 */
	public DefaultSugg(String content) {
		this(content, null);
	}

	public DefaultSugg(String content, String subContent) {
		this.content = content;
		this.subContent = subContent;
	}

	public String getContent() {
		return content == null ? "" : content;
	}

	public String getSubContent() {
		return subContent == null ? "" : subContent;
	}
}
