/*
 * Receives the presenter's result of submitting a meeting confirmation.
 */
package com.zenmerix.mvp.function.appointmentMeeting

interface IAppointmentMeetingView {
    fun errorSubmit(code: String, message: String)
    fun successSubmit()
}
