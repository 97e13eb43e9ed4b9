package com.zenmerix.doctor.models

/***精简的商品信息*/
data class GoodsMini(val commodityId: String,var commodityCount: Int)
