package com.zenmerix.doctor.interfaces

/**
 * 描述：基本处方
 */
interface InterfaceBaseHerb {
    /** 显示键盘状态 */
    fun showInput(forgeToKeyboard: Boolean = false)

    /** 重置键盘状态 */
    fun resetInput()
}
