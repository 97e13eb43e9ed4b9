/*
 * Method index codes for methodIdx, where zero means none chosen.
 */
@file:JvmName("ConcentratedFragmentKt")

package com.zenmerix.mvp.fragment.prescribe

const val METHOD_IDX_WATER = 1

const val METHOD_IDX_HONEY = 2
