/*
 * Function annotation carrying a click name, kept at runtime for reflection.
 */
package com.zenmerix.tracker.click

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickEvent(
    val clickName: String
)
