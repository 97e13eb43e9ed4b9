/*
 * Immutable holder of meeting entries, their months and a separate meeting URL.
 */
package com.zenmerix.doctor.models

data class  CalModel (
    val meetInfos:List<MeetInfo>,
    val months:List<MeetMonth>,
    val otherMeetUrl:String
)
