/*
 * Keeps two registries: per-key listeners in a MultiHashMap and global listeners in a list. Each
 * fired message goes to the global listeners first and then to that key's listeners. Registering
 * and removing are synchronized on this instance. fire copies both lists under the same lock and
 * calls the listeners only after it releases the lock.
 */
package com.zenmerix.doctor.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 消息分发中心
 */

public class MsgObservable {

	public MultiHashMap<String, MsgListener> keyedListeners = new MultiHashMap<>(12);

	public ArrayList<MsgListener> globalListeners = new ArrayList<>();

	/**
	 * 添加消息监听器，不指定消息名时监听全部消息
	 * @param listener 不能为null
	 * @param keys 监听的消息名
	 */
	public synchronized void addListener(MsgListener listener, String... keys) {
		if (listener == null) {
			throw new IllegalArgumentException("listener can not be null!");
		}
		// A global listener already receives every key, so adding keys for it does nothing.
		if (globalListeners.contains(listener)) {
			return;
		}

		if (keys.length == 0) {
			// Dropping its keyed entries first keeps it from being called twice on a single fire.
			keyedListeners.removeValue(listener);
			globalListeners.add(listener);
		} else {
			for (String key : keys) {
				keyedListeners.put(key, listener);
			}
		}
	}

	/**
	 * 清空所有注册的监听器
	 */
	public synchronized void clear() {
		keyedListeners.clear();
		globalListeners.clear();
	}

	/**
	 * 发送消息
	 * @param sender 消息发送者
	 * @param key 消息名字
	 * @param params 携带的参数，可有可无
	 */
	public void fire(Object sender, String key, Object... params) {
		ArrayList<MsgListener> listeners = new ArrayList<>(globalListeners.size() + 8);

		// Listeners run on a copy outside the lock, so a listener can add or remove listeners
		// inside onMsg without a ConcurrentModificationException.
		synchronized (this) {
			listeners.addAll(globalListeners);
			List<MsgListener>keyListeners = keyedListeners.get(key);
			if (notEmpty(keyListeners)) {
				listeners.addAll(keyListeners);
			}
		}

		for (MsgListener listener : listeners) {
			// When one listener throws, the exception is logged and the remaining listeners still
			// run.
			try {
				listener.onMsg(sender, key, params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 移除某个消息的监听器，移除指定消息名的监听器，其它消息名的部分的监听器必须使用remove(MsgListener)
	 * 之后才会停止接收消息
	 * @param key 消息名
	 * @param listener 对应的监听器
	 */
	public synchronized void remove(String key, MsgListener listener) {
		keyedListeners.remove(key, listener);
	}

	/**
	 * 移除某个监听器，停止接收从此监听器监听的消息
	 * @param listener 待移除的监听器
	 */
	public synchronized void remove(MsgListener listener) {
		keyedListeners.removeValue(listener);
		globalListeners.remove(listener);
	}

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean notEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}

}
