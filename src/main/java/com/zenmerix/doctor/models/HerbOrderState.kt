package com.zenmerix.doctor.models

import java.io.Serializable

/**
 * 煎药单状态
 *
 * @param orderStatus 订单状态
 */
class HerbOrderState(val orderStatus: String, var reached:Boolean) : Serializable
