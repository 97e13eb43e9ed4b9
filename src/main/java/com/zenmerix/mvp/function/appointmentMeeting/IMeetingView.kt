/*
 * An empty interface: implementing it requires no methods at all.
 */
package com.zenmerix.mvp.function.appointmentMeeting

interface IMeetingView {
}
