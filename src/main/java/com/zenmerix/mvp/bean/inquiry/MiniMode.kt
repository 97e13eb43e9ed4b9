/*
 * Pairs a consult type code with one consult mode, both plain integers.
 */
package com.zenmerix.mvp.bean.inquiry

data class MiniMode(
    val consultTypeCode: Int,
    val consultMode: Int,
)
