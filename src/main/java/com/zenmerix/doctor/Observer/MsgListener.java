package com.zenmerix.doctor.Observer;

/**
 * 消息监听器，当消息发送时如果有监听器监听，就会执行
 * {@link #onMsg(Object, String, Object...)}
 */

public interface MsgListener {

	/**
	 * Runs on the firing thread. sender is null for fireNull, and msg may be empty.
	 */
	void onMsg(Object sender, String key, Object... msg);
}
