/*
 * Holds a single Retrofit instance with a Gson converter and builds service implementations from
 * it.
 */
package com.zenmerix.tracker.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {
    private var retrofit = Retrofit.Builder().baseUrl("https://b.tracker-api.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()


    /**
     * This rebuilds from the current instance, so the converter is kept. Services created earlier
     * still use the old base URL.
     */
    fun setBaseUrl(url: String) {
        retrofit = retrofit.newBuilder().baseUrl(url).build()
    }

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    inline fun <reified T> create(): T = create(T::class.java)
}
