/*
 * Holds a non-null list of item strings plus a use flag; data class equality compares both.
 */
package com.zenmerix.doctor.models

data class DiagnosisAndTreatmentPhotos(
    val item: List<String>,
    val use: Boolean
)
