/*
 * Immutable record for one inquiry order, bundling nested question, photo, description and patient
 * objects with order and patient ids, colour hex strings and an optional special label.
 */
package com.zenmerix.doctor.models

data class InquiryAnimBean(
    val consultationQuestions: ConsultationQuestions,
    val diagnosisAndTreatmentPhotos: DiagnosisAndTreatmentPhotos,
    val diseaseDescription: DiseaseDescription,
    val endConsult: Boolean,
    val existInquiry: String,
    val existSickPhoto: String,
    val inquiryReminder: String,
    val orderId: String,
    val orderType: String,
    val orderTypeDisplayNewBaseColorHex: String,
    val orderTypeDisplayNewFontColorHex: String,
    val patientId: String,
    val patientInfo: PatientInfoZ,
    val snapshotId: String,
    val specialLabel: String?
)
