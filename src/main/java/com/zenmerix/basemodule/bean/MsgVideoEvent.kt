/*
 * Generic MessageEvent subclass whose three constructors only forward to the matching superclass
 * constructors: an action with a payload, an action alone, or an action, a payload and extra
 * arguments.
 */
package com.zenmerix.basemodule.bean

class MsgVideoEvent<T> : MessageEvent<T> {
    /**
     * Instantiates a new Message event.
     *
     * @param action the event action
     * @param t      the payload
     */
    constructor(action: String, t: T) : super(action, t)

    /**
     * Instantiates a new Message event.
     *
     * @param action the event action
     */
    constructor(action: String) : super(action)

    // the whole msg array is passed on as a single element
    constructor(action: String?, t: T, vararg msg: Any) : super(action, t, msg)

}
