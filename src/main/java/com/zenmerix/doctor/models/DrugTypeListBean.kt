/*
 * Holds a doctor area's drug types as a tree: each DrugTypeBean may nest children of the same type
 * in subDrugs, and records a level and a parentId beside an optional SettingBean.
 */
package com.zenmerix.doctor.models

class DrugTypeListBean(var doctorAreaId: String, val drugTypeList: ArrayList<DrugTypeBean>) {
    init {
        editLevel(drugTypeList, 0, "")
    }

    private fun editLevel(list: ArrayList<DrugTypeBean>, level: Int, parentId: String) {
    }

    /**
     * Only selected, level and parentId are var, so those three can change after construction
     * while the name and ids stay fixed.
     */
    class DrugTypeBean(val name: String,
                       var selected: Boolean,
                       val drugTypeId: String?,
                       val subDrugs: ArrayList<DrugTypeBean>?,
                       val setting: SettingBean?,
                       var level: Int,
                       var parentId: String,
                       val drugType:String) {
        class SettingBean(val title: String,
                          val linkUrl: String,
                          val linkText: String?,
                          val items: ArrayList<SettingItemBean>) {
            /**
             * Its selected is val, so unlike DrugTypeBean it cannot be toggled in place.
             */
            class SettingItemBean(val drugTypeId: String,
                                  val name: String,
                                  val selected: Boolean)
        }
    }
}
