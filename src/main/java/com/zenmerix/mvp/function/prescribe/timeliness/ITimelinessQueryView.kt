/*
 * Callbacks a timeliness query screen implements to receive a result or failure.
 */
package com.zenmerix.mvp.function.prescribe.timeliness

import com.zenmerix.mvp.bean.prescribe.TimelinessQuery

interface ITimelinessQueryView {
    fun successQuery(data: TimelinessQuery)
    fun errorQuery()
}
