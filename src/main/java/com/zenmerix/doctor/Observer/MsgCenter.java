package com.zenmerix.doctor.Observer;

/**
 * 消息发送中心
 */

public class MsgCenter {

	/**
	 * One shared observable for the whole process, so a listener added anywhere hears messages
	 * fired from anywhere.
	 */
	public static MsgObservable observable = new MsgObservable();

	/**
	 * 添加监听器，添加之后监听器会立刻，监听消息发送
	 * @param listener 监听器，不能为null
	 * @param keys 监听消息名，如果不传则表示监听全部消息
	 */
	public static void addListener(MsgListener listener, String... keys) {
		observable.addListener(listener, keys);
	}

	/**
	 * 清空所有注册的监听器
	 */
	public static void clear() {
		observable.clear();
	}

	/**
	 * 发送消息，执行完该方法后，所有监听消息的监听器都能收到消息
	 * @param act 消息发送者
	 * @param name 消息名字
	 * @param params 携带的参数，可有可无
	 */
	public static void fireSender(Object act, String name, Object... params) {
		observable.fire(act, name, params);
	}

	/**
	 * 发送消息，该方法没有发送者参数
	 * @param name 消息名
	 * @param params 消息携带的参数，可有可无
	 */
	public static void fireNull(String name, Object... params){
		// Listeners must accept a null sender for messages sent this way.
		observable.fire(null, name, params);
	}

	/**
	 * 移除某个消息的监听器，移除指定消息名的监听器，其它消息名的部分的监听器必须使用remove(MsgListener)
	 * 之后才会停止接收消息
	 * @param name 消息名
	 * @param listener 对应的监听器
	 */
	public static void remove(String name, MsgListener listener) {
		observable.remove(name, listener);
	}
	/**
	 * 移除某个监听器，停止接收从此监听器监听的消息
	 * @param listener 待移除的监听器
	 */
	public static void remove(MsgListener listener) {
		observable.remove(listener);
	}


}
