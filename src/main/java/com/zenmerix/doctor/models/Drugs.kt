/*
 * Pairs a code and message with a nullable TcmppHerb list.
 */
package com.zenmerix.doctor.models

import com.zenmerix.mvp.bean.prescribe.TcmppHerb

data class Drugs(
        val code: String,
        val datas: List<TcmppHerb>?,
        val message: String
)
