/*
 * Gson-mapped body of the token endpoint, holding a status code, a message and nested credentials.
 * Every field is nullable because any of them may be missing from the JSON.
 */
package com.zenmerix.tracker.network

import androidx.annotation.Keep

/**
 * {
     "code": "1000",
     "message": "success",
     "data": {
             "accessKeyId": "YOUR_ACCESS_KEY_ID",
             "secretAccessKey": "YOUR_SECRET_ACCESS_KEY",
             "securityToken": "YOUR_SECURITY_TOKEN"
     }
 }

json转实体类
 */


@Keep
data class TokenResponse(
    val code: String?,
    val message: String?,
    val data: Result?
) {
    @Keep
    data class Result(
        val accessKeyId: String?,
        val secretAccessKey: String?,
        val securityToken: String?
    )
}
