/*
 * Callback through which a screen receives the fetched timeliness introduction.
 */
package com.zenmerix.mvp.function.prescribe.timeliness

import com.zenmerix.mvp.bean.prescribe.TimelinessIntroductionBean

interface ITimelinessView {
    fun successGetIntroduction(data: TimelinessIntroductionBean)
}
