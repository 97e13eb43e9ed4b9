/*
 * Bundles optional day and tab lists with settings for refreshing the home page and showing the
 * to-do list.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

@Keep
data class ToDoListBean(
    val days: List<DayBean>?,
    val tabs: List<TabBean>?,
    val homeRealFlush: Boolean, //是否立即刷新首页
    val homeFlushDelaySeconds: Int, //延迟多少秒刷新首页
    val showTodoList: Boolean, //是否展示 待办事项
)
