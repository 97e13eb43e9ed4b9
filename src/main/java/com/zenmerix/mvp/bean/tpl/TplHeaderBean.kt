/*
 * Wraps the list of template headers, picks the one whose tab is marked default for display, and
 * exposes the top-level tabs.
 */
package com.zenmerix.mvp.bean.tpl

class TplHeaderBean(
        val data: ArrayList<TplHeader>
) {

    /**
     * Returns the first header whose tab has default_ set.
     */
    fun getShowData(): TplHeader {
        data.forEach {
            if (it.tab.default_) {
                return it
            }
        }
        // If no header is marked default, it falls back to the first one. An empty list throws
        // here.
        return data[0]
    }

    fun getTabData(): List<TplHeader.TplTab> {
        return data.map { bean ->
            bean.tab
        }
    }

    fun chooseTabItem(item: TplHeader) {
        val chooseItem = data.find {
            item.tab.default_
        }
    }

}
