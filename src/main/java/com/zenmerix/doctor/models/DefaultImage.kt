/*
 * Pairs two non-null URL strings, a full image and its thumbnail.
 */
package com.zenmerix.doctor.models

data class DefaultImage(
        val imageUrl: String,
        val thumbnailUrl: String
)
