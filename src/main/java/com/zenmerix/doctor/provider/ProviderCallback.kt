/*
 * Single-method callback that the provider methods use to hand back loaded data.
 */
package com.zenmerix.doctor.provider

/**
 * 提供者回调
 */
fun interface ProviderCallback<T> {
    fun providerCallback(data: T)
}
