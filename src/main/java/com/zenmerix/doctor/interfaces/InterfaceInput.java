/*
 * Callbacks that return the herb editor to the input page: scroll to bottom, go back, and mirror
 * live text changes.
 */
package com.zenmerix.doctor.interfaces;

public interface InterfaceInput extends InterfaceBaseHerb {

    /**
     * 编辑页选择点击中药栏，对应更新输入页对象，然后倒回输入页
     */
    void scrollToBottom();

    /**
     * 编辑页背景点击时倒回输入页触发的事件
     */
    void gotoUsual();

    /**
     * 在实时输入模式下（IS_REAL_INPUT_MODE ==true），输入实时变化，在boardView的actFrag对应输入框实时显示，也需要滚动到底部
     */
    void inputTextChange(String name);

}
