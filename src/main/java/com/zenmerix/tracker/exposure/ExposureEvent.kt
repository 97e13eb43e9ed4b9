package com.zenmerix.tracker.exposure

/**
 * 曝光注解
 */
@Deprecated(message = "暂时不用")
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExposureEvent(val eventName: String)
