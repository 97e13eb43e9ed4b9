package com.zenmerix.mvp.fragment.prescNew

/**
 * Refresh type codes, one distinct value per section.
 */
const val REFRESH_TYPE_USAGE = 1//煎服法
const val REFRESH_TYPE_MAKE = 2//制作方法
const val REFRESH_TYPE_PACKING = 3//包装规格
const val REFRESH_TYPE_MESH = 4//目数
