/*
 * Parameter annotation carrying a name, kept at runtime so reflection can read it.
 */
package com.zenmerix.tracker.click

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ClickParam(val name: String)
