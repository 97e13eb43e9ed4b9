/*
 * Describes one tab: its title, a string videoType key and a num count.
 */
package com.zenmerix.mvp.bean.video

data class VideoOrderTabBean(
    val title: String,
    val videoType: String,
    val num: Int,
)
