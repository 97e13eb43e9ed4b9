/*
 * Insurance sources, each pairing a lowercase code with display text.
 */
package com.zenmerix.doctor.models

enum class MedicalInsuranceSource(
    val source: String, val desc: String
) {
    GZYB("gzyb", "广州医保"), KMYB("kmyb", "昆明医保");
}
