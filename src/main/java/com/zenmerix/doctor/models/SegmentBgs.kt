/*
 * Groups default images, an optional self-uploaded image and a default background string.
 */
package com.zenmerix.doctor.models

data class SegmentBgs(val defaultImages: List<DefaultImage>,
                      val selfUploadImage: DefaultImage?,
                      val defaultBackground: String)
