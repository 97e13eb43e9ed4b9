/*
 * Method index values; index 0 means none chosen.
 */
package com.zenmerix.mvp.fragment.prescNew

/** 制作方式下标 */
internal const val METHOD_IDX_WATER = 1

internal const val METHOD_IDX_HONEY = 2
