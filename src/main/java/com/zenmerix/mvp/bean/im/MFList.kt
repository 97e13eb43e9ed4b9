package com.zenmerix.mvp.bean.im

/**
 * 待回复包装
 */
class MFList(val patients: List<PendingReplyBean>)
