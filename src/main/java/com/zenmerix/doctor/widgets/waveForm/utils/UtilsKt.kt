/*
 * ContentResolver helpers for content Uris, published to Java under the UtilsKt class name.
 */
@file:JvmName("UtilsKt")

package com.zenmerix.doctor.widgets.waveForm.utils

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.FileNotFoundException

/**
 * 根据uri获取文件后缀名
 */
internal fun ContentResolver.getUriExtension(uri: Uri): String? {
    // Yields null when the resolver reports no MIME type or the type has no known extension.
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(
        getType(uri)
    )
}

/**
 * 读取uri所代表的文件字节数据
 */
@Throws(FileNotFoundException::class)
internal fun ContentResolver.readUriBytes(uri: Uri): ByteArray? {
    // Returns null if no stream opens; use closes the buffered stream even when reading throws.
    return openInputStream(uri)?.buffered()?.use { it.readBytes() }
}
