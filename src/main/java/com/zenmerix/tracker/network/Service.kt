/*
 * Retrofit interface for two POST endpoints that take the same five signed headers and return
 * configuration and token bodies, which are deserialized into ConfigResponse and TokenResponse.
 */
package com.zenmerix.tracker.network

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface Service {
    @POST("assume/role/query-sls-config")
    fun getConfig(
        @Header("timestamp") timestamp: Long,
        @Header("sign") sign: String,
        @Header("ticket") ticket: String,
        @Header("system") system: String,
        @Header("sessionId") sessionId: String
    ): Call<ConfigResponse>

    /**
     * Repository calls this together with getConfig, passing the same timestamp, sign and
     * sessionId to both.
     */
    @POST("assume/role/query-sls-token")
    fun getToken(
        @Header("timestamp") timestamp: Long,
        @Header("sign") sign: String,
        @Header("ticket") ticket: String,
        @Header("system") system: String,
        @Header("sessionId") sessionId: String
    ): Call<TokenResponse>

}
