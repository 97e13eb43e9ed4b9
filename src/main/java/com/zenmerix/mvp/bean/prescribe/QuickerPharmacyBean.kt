package com.zenmerix.mvp.bean.prescribe

/**
 * 存储快速推荐药房列表返回的实体类
 */
class QuickerPharmacyBean(val pid: String, val name: String, val logo: String, val desc: String)
