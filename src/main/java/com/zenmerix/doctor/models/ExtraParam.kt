/*
 * An ArrayList of ExtraParamItem whose overrides only delegate to ArrayList, so it behaves exactly
 * like one.
 */
package com.zenmerix.doctor.models

class ExtraParam : ArrayList<ExtraParamItem>() {
    override fun contains(element: ExtraParamItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ExtraParamItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ExtraParamItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ExtraParamItem {
        return super.removeAt(index)
    }

    /**
     * Removes just the first item equal to element and reports whether one was found.
     */
    override fun remove(element: ExtraParamItem): Boolean {
        return super.remove(element)
    }
}
