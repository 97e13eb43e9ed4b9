package com.zenmerix.doctor.models

import java.io.Serializable

/**
 * The explanation behind a setting's question mark: a title, which may be empty, and the text.
 */
data class Tip(
    val title: String,
    val content: String
) : Serializable
