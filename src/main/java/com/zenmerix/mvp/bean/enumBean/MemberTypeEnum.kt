/*
 * Member kinds with integer codes 0, 1 and 5, which are not contiguous.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 *<p>说明：会员列表枚举</p>
 */
enum class MemberTypeEnum(val type:Int,val desc:String) {
    PATIENT(0,"患者"),DOCTOR(1,"医生"),ASSISTANT(5,"团队成员");
}
