/*
 * The callback a screen implements to receive a follow-up save result of any type.
 */
package com.zenmerix.mvp.function.followup

public interface IFollowupExternalView {
    /**
     * 5、在Fragment或Activity中实现IFollowupExternalView, 然后实现本方法
     */
    fun successFollowupSave(str: Any)
}
