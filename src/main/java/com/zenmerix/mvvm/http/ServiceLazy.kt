/*
 * Implements Kotlin's Lazy by running the factory on first read and caching the result. Because
 * null is used as the uncached marker, a factory that returns null runs again on every read and
 * isInitialized stays false.
 */
package com.zenmerix.mvvm.http

import kotlin.Lazy

class ServiceLazy<T>(private val tCreate: () -> T) : Lazy<T> {

    private var cachedValue: T? = null

    override val value: T
        get() {
            var current = cachedValue
            if (current == null) {
                current = tCreate()
                cachedValue = current
            }
            @Suppress("UNCHECKED_CAST")
            return current as T
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
