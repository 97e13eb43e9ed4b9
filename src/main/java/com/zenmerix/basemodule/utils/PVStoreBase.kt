/*
 * The in-memory buffer of page-view clicks and search-suggestion inputs. Modules below the app
 * record clicks here through saveBase; the app's PVStore persists and uploads both lists.
 */
package com.zenmerix.basemodule.utils

import com.zenmerix.basemodule.bean.ClickBean
import com.zenmerix.basemodule.bean.SuggInputBean
import java.util.Collections

open class PVStoreBase {

    companion object {
        val clickList: MutableList<ClickBean> = Collections.synchronizedList(ArrayList())
        val inputList: MutableList<SuggInputBean> = Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun saveBase(projectId: String) {
            clickList.add(ClickBean(projectId))
        }
    }
}
