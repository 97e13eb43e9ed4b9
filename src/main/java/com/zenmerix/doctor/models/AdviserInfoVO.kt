/*
 * Holds an adviser's image URL and introduction URL, either of which may be null.
 */
package com.zenmerix.doctor.models

data class AdviserInfoVO(
    val adviserImageUrl: String?,
    val adviserIntroduceUrl: String?
)
