/*
 * A generic event holder with three parts: an action string, one typed payload t and an optional
 * Object array msg. Each constructor fills more of these, and fields it doesn't set stay null.
 */
package com.zenmerix.basemodule.bean;

public class MessageEvent<T> {

    public String action;
    public T t;
    public Object[] msg;


    // 任意参数, 不赋值任何字段
    public MessageEvent(Object... params) {
    }

    // 纯字符串
    public MessageEvent(String action) {
        this.action = action;
    }
    // 字符串+ 单个对象
    public MessageEvent(String action, T t) {
        this.action = action;
        this.t = t;
    }
    // 字符串+ 单个对象+ Object数组
    public MessageEvent(String action, T t, Object... msg) {
        // Overload resolution picks the two-argument constructor for calls with no extra values.
        // So msg is null unless this constructor runs, and here it is an empty array when no
        // extras are passed.
        this.action = action;
        this.t = t;
        this.msg = msg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    /**
     * Returns the stored array itself, so changes made through it are seen by everyone holding
     * this event.
     */
    public Object[] getMsg() {
        return msg;
    }
}
