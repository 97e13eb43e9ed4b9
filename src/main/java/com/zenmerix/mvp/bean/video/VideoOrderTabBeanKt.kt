/*
 * Sets the Java-facing class name for the string tab-type constants declared below.
 */
@file:JvmName("VideoOrderTabBeanKt")

package com.zenmerix.mvp.bean.video

const val VIDEO_TAB_SERVICE = "1"
const val VIDEO_TAB_CONFIRM = "2"
const val VIDEO_TAB_FINISHED = "3"
