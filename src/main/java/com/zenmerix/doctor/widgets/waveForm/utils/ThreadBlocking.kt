/*
 * Runtime-retained marker annotation, visible only inside this module.
 */
package com.zenmerix.doctor.widgets.waveForm.utils

@Retention(AnnotationRetention.RUNTIME)
internal annotation class ThreadBlocking
