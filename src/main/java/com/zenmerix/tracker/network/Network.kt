/*
 * Wraps the Retrofit service so the config and token requests can be called from coroutines; each
 * call is enqueued and the coroutine resumes when Retrofit's callback fires.
 */
package com.zenmerix.tracker.network

import com.zenmerix.tracker.util.LogUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object Network {
    /**
     * Created once, when the object is first used, and shared by both requests.
     */
    private val service = ServiceCreator.create(Service::class.java)

    /**
     * Returns null instead of throwing when the request fails.
     */
    suspend fun getConfig(timestamp: Long, sign: String, ticket: String, system: String, sessionId: String) =
        service.getConfig(timestamp, sign, ticket, system, sessionId).await()

    suspend fun getToken(timestamp: Long, sign: String, ticket: String, system: String, sessionId: String) =
        service.getToken(timestamp, sign, ticket, system, sessionId).await()


    /**
     * Suspends until the call completes; resumes with the body, or null on failure.
     */
    private suspend fun <T> Call<T>.await(): T? {
        return suspendCoroutine {
            LogUtil.d("2.1 await: ${Thread.currentThread().name}")
            enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    LogUtil.d("onFailure: $t")
                    it.resume(null)
                }

                // Any HTTP status reaches here; response.body() is null for non-success codes, so
                // an error reply also resumes with null.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    LogUtil.d("onResponse: $response")
                    val body = response.body()
                    LogUtil.d("2.2 onResponse: ${Thread.currentThread().name}")
                    it.resume(body)
                }
            })
        }
    }
}
