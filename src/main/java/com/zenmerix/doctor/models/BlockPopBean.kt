package com.zenmerix.doctor.models

import androidx.annotation.Keep

/**
 * 拦截提示数据
 */
@Keep
data class BlockPopBean(
  val text: String? = "",
  val btnText: String? = "",
  val link: String? = ""
)
