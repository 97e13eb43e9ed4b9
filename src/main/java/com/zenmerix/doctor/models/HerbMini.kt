/*
 * Minimal herb reference holding only its id and name, both non-null.
 */
package com.zenmerix.doctor.models

data class HerbMini(
    val herbId: String,
    val name: String
)
