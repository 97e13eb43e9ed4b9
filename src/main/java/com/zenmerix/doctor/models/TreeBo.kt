/*
 * Builds a generic tree from nodes, each holding a nullable value and an optional mutable list of
 * child nodes.
 */
package com.zenmerix.doctor.models

class TreeBo<T> @JvmOverloads constructor(var t: T?, var children: MutableList<TreeBo<T>>? = null) {
    /**
     * Prints only this node's value, or "null" when t is null; children never appear in the
     * output.
     */
    override fun toString(): String {
        return t.toString()
    }
}
