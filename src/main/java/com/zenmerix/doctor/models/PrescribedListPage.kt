/*
 * One page of the multi-prescription list (showMultiPrescribedPage): its rows are whole orders,
 * each with its sub-prescriptions.
 */
package com.zenmerix.doctor.models

data class PrescribedListPage(
    var prescribedList: ArrayList<PrescribedListBean>?
)
