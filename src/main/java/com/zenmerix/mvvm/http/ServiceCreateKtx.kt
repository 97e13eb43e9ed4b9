/*
 * Creates Retrofit service instances for a reified type through RetrofitManager, either right away
 * or deferred in a ServiceLazy for by delegation.
 */
package com.zenmerix.mvvm.http

import com.zenmerix.doctor.retrofit.RetrofitManager

inline fun <reified T> createService(): T {
    return RetrofitManager.getInstance().createService(T::class.java)
}

inline fun <reified T> service(): ServiceLazy<T> {
    return ServiceLazy {
        RetrofitManager.getInstance().createService(T::class.java)
    }
}
