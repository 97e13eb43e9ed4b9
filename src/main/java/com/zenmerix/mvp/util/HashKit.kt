/*
 * MD5 of a string's UTF-8 bytes, as lower-case hex.
 */
package com.zenmerix.mvp.util

import java.security.MessageDigest

/**
 * Digests as lower-case hex.
 */
object HashKit {

    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // %02x pads each byte to two digits (0x0a gives 0a), so the result is always 32
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
