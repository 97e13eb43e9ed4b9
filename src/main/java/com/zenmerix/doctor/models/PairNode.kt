/*
 * Nullable value paired with an optional, replaceable list of children.
 */
package com.zenmerix.doctor.models

class PairNode<T, K>(
    var t: T?, private var childList: List<K>?
) {

    constructor(t: T?) : this(t, null)

    var children: List<K>?
        get() = childList
        set(value) {
            childList = value
        }

    override fun toString(): String {
        // Prints only the value, so a null t prints "null".
        return t.toString()
    }
}
