/*
 * Defines DEFAULT_ENUM_VALUE as 1, which Java reads from the ConcentratedMethodEnumKt class.
 */
@file:JvmName("ConcentratedMethodEnumKt")

package com.zenmerix.mvp.bean.enumBean

const val DEFAULT_ENUM_VALUE = 1
