/*
 * Specializes MessageEvent to an Int payload and forwards the action and value unchanged to its
 * constructor.
 */
package com.zenmerix.basemodule.bean

class MsgIntEvent(action:String,t:Int):MessageEvent<Int>(action,t)
