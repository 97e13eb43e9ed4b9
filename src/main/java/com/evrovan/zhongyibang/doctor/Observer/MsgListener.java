/*
 * Callback that receives a named message with an object and optional extra parameters.
 */
package com.evrovan.zhongyibang.doctor.Observer;

/**
 * 消息观察者接口
 */
public interface MsgListener {
	public void onMsg(Object obj, String msgName, Object... param);
}
