package com.zenmerix.mvp.fragment.prescribe

/**
 * Refresh type codes distinguishing usage, making method and packing updates.
 */
const val REFRESH_TYPE_USAGE = 1//用法
const val REFRESH_TYPE_MAKE = 2//制法
const val REFRESH_TYPE_PACKING = 3//包规
