package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

/**
 * 功能模块
 *
 */
@Keep
data class FunctionListBean(
        val buttonList: List<FunctionBean>?
)
