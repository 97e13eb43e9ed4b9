/*
 * Holds a promise's text content and its URL, both required and non-null.
 */
package com.zenmerix.doctor.models

data class Promise(
    val content: String,
    val promiseUrl: String
)
