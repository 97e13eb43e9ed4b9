/*
 * Runtime-retained annotation carrying a page path, so it can be read by reflection.
 */
package com.zenmerix.tracker.page

@Retention(AnnotationRetention.RUNTIME)
annotation class PageEvent(
    val pagePath: String
)
