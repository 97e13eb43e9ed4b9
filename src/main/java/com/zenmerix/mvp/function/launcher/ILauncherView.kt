/*
 * Callback contract a launcher screen implements to receive a fetched deleted-notice result.
 */
package com.zenmerix.mvp.function.launcher

import com.zenmerix.mvp.bean.lanucher.DeletedNotice

interface ILauncherView {
    fun successGetDeleteNotices(bean: DeletedNotice)
}
