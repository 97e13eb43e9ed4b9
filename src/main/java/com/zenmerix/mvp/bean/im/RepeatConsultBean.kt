/*
 * Bundles a page title, its PatientItem rows and a remind tip.
 */
package com.zenmerix.mvp.bean.im

data class RepeatConsultBean(
    val pageTitle: String,
    val patientItems: List<PatientItem>,
    val remindTip: String
)
