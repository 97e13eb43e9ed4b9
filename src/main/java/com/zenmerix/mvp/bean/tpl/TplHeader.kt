/*
 * Parcelable template header tree: a top-level tab with two lists of tabs, where each TplTab can
 * nest further TplTabs through sub. Only default_ is mutable.
 */
package com.zenmerix.mvp.bean.tpl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TplHeader(
        val tab: TplTab,
        val first: ArrayList<TplTab>,
        val second: ArrayList<TplTab>
) : Parcelable {
    @Parcelize
    class TplTab(
            val label: String,
            val pid: String,
            var default_: Boolean,
            val hide: Boolean,
            val pidGroup: String,
            val sub: ArrayList<TplTab>
    ) : Parcelable
}
