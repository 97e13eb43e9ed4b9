/*
 * Holds nullable sent and arrival times, a drug type id and a quicker pharmacy list.
 */
package com.zenmerix.mvp.bean.prescribe

class TimelinessQuery(
    val sentTime: String?,
    val arriveTime: String?,
    val drugTypeId: String,
    val quickerPharmacyList: ArrayList<QuickerPharmacyBean>
)
