/*
 * Single-method contract whose implementers each take one step via nextStep.
 */
package com.zenmerix.mvp.interfaces

interface InterfaceVideoOpen {
    // return:  是否结束本次事件，true：结束，false：继续向上查询
    fun nextStep(): Boolean
}
