/*
 * Fetches the logging configuration and temporary credentials in parallel and hands the merged
 * result to a callback on the main thread. Both requests are signed with an MD5 of the current
 * time and the security key. chooseSecurityKey replaces the shared securityKey, so it must run
 * before getConfigToken for its choice to reach the signature. md5 produces the hex digests used
 * for both the sign and the session id.
 */
package com.zenmerix.tracker.network

import android.os.Handler
import android.os.Looper
import com.zenmerix.tracker.util.LogUtil
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Repository {
    /**
     * This value is read inside the coroutine when the sign is built, so a change only affects
     * requests whose sign has not yet been computed.
     */
    var securityKey = "YOUR_TEST_SECURITY_KEY"

    fun chooseSecurityKey(url: String) {
        // The branches test substrings of the URL in order, and the first one that matches wins.
        if(url.contains("s.tracker-api.example")) {
            securityKey = "YOUR_PROD_SECURITY_KEY"
        } else if(url.contains("s1.tracker-api.example")) {
            securityKey = "YOUR_PROD_SECURITY_KEY"
        } else {
            securityKey = "YOUR_PROD_SECURITY_KEY"
        }
    }

    fun getConfigToken(ticket: String, system: String, block: (ConfigToken) -> Unit, ) {
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.d("1.getResponse: ${Thread.currentThread().name}, ticket=$ticket")
            val timestamp = System.currentTimeMillis()
            // One timestamp feeds both the header and the sign, so the server can recompute the
            // sign from the headers it receives.
            val sign = "${timestamp}$securityKey".md5()
            // The random UUID makes each call's session id distinct, and both requests share it.
            val sessionId = "$timestamp${UUID.randomUUID()}".md5()

            // Both requests start at once, so the total wait is that of the slower one, not the
            // sum.
            val configResponse: Deferred<ConfigResponse?> = async {
                Network.getConfig(timestamp, sign, ticket, system, sessionId)
            }
            val tokenResponse: Deferred<TokenResponse?> = async {
                Network.getToken(timestamp, sign, ticket, system, sessionId)
            }

            val configResult  = configResponse.await()
            val tokenResult = tokenResponse.await()

            LogUtil.d("3.getResponse: ${Thread.currentThread().name}")
            LogUtil.d("getConfigToken: configResponse=${configResult}, tokenResponse.code=${tokenResult?.code}")
            // If either response is null, or either code is not "1000", block is never called and
            // the caller is not told.
            if(configResult == null || tokenResult == null) return@launch
            if(configResult.code == "1000" && tokenResult.code == "1000") {
                // The result is posted to the main looper, so block always runs on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    LogUtil.d("4.getResponse: ${Thread.currentThread().name}")
                    val configToken = ConfigToken(
                        configResult.data?.projectName,
                        configResult.data?.logStoreName,
                        configResult.data?.endpoint,
                        tokenResult.data?.accessKeyId,
                        tokenResult.data?.secretAccessKey,
                        tokenResult.data?.securityToken,
                        configResult.data?.submit,
                        configResult.data?.sensorsSubmit,
                        configResult.data?.sensorsSwitch
                    )
                    block(configToken)
                }

            }
        }
    }

    fun String.md5(): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(this.toByteArray())
        // BigInteger(1, ...) reads the 16 bytes as a positive number. toString(16) drops leading
        // zeros, so a digest starting 0x0a yields 31 characters, and padStart restores 32.
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }

}
