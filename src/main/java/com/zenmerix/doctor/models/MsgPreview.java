/*
 * Pairs a title with content for a message preview. Both are set only in the constructor.
 */
package com.zenmerix.doctor.models;

public class MsgPreview {

    private String title;
	private String content;

	/**
	 * @描述 预览的消息bean
	 * */
	public MsgPreview(String mTitle,String mContent) {
		this.title = mTitle;
		this.content = mContent;
	}
}
