/*
 * A generic event that carries an action string, an optional typed payload t, and an optional
 * array of extra values. The fields are public, so they can be changed directly as well as through
 * the accessors. Constructors that are not given t or msg leave those fields null.
 */
package com.zenmerix.doctor.models;

public class MessageEvent<T> {

  public String action;

  public T t;

  public Object[] msg;

  public MessageEvent(String action) {
    this.action = action;
  }

  public String getAction() {
    return action;
  }

  public Object[] getMsg() {
    return msg;
  }

  public T getT() {
    return t;
  }

  public MessageEvent(String action, T t) {
    this.action = action;
    this.t = t;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setT(T t) {
    this.t = t;
  }

  /**
   * Java picks the fixed-arity (action, t) constructor for a two-argument call, so this one runs
   * only with three or more arguments.
   */
  public MessageEvent(String action, T t, Object... msg) {
    this.action = action;
    this.t = t;
    this.msg = msg;
  }

  public MessageEvent(Object... os) {
  }
}
