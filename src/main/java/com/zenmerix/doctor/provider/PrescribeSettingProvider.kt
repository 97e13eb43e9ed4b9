/*
 * Keeps prescribing-rule settings as groups of switch and picker beans, and reads or writes single
 * entries by config id. Data comes from PrescSettingSingle when that already holds some, otherwise
 * from a PrescSettingPresenter request. initData copies the result into the shared list that every
 * lookup searches. A read made before the list is filled starts a load and returns the default.
 * Each write changes a bean in place and then pushes the whole list back to PrescSettingSingle.
 */
package com.zenmerix.doctor.provider

import com.google.gson.Gson
import com.zenmerix.doctor.models.PrescSettingBaseBean
import com.zenmerix.doctor.models.PrescSettingPickerBean
import com.zenmerix.doctor.models.PrescSettingSwitchBean
import com.zenmerix.mvp.function.prescribe.setting.PrescSettingPresenter
import com.zenmerix.mvp.single.PrescSettingSingle
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.basemodule.utils.application

/**
 * 处方开方规则提供
 */
class PrescribeSettingProvider private constructor() {

    companion object {

        /**
         * Outer list holds groups and inner lists hold the setting beans; it is filled only by
         * initData and searched across all groups.
         */
        private val prescSettingList = ArrayList<ArrayList<PrescSettingBaseBean>>()

        val gson = Gson()

        private fun findBeanByConfigId(configId: String): PrescSettingBaseBean? {
            // 数据未加载时先触发加载，本次返回空
            if (list.isEmpty()) {
                // With an empty list this starts a load and still returns null, even when the
                // load's callback fills the list at once from the singleton.
                initData()
                return null
            }

            list.flatten().forEach {
                if (it.configId == configId) {
                    return it
                }
            }
            return null
        }

        /**
         * Returns the backing list itself, so clear and addAll through it change what every later
         * lookup sees.
         */
        val list: ArrayList<ArrayList<PrescSettingBaseBean>>
            get() = prescSettingList

        fun clearData() {
            // Only the singleton is cleared; list keeps its rows, so lookups answer from the old
            // data until initData runs again.
            PrescSettingSingle.getInstance().clear()
        }

        fun getPrescribeSettingData(callback: ProviderCallback<ArrayList<ArrayList<PrescSettingBaseBean>>>) {
            if (PrescSettingSingle.getInstance().data.size > 0) {
                callback.providerCallback(PrescSettingSingle.getInstance().data)
                return
            }
            PrescSettingPresenter(null) { data ->
                callback.providerCallback(data)

                // Stored after the callback, so the next call takes the cached branch above.
                updatePrescribeSettingData(data)
            }.getPrescSetting()
        }

        fun getSwitchOrIdx(configId: String): Int {
            val bean = findBeanByConfigId(configId)
            var returnValue = 0
            // A missing bean has a null type and matches no branch, so the result is 0; a picker
            // with nothing selected also gives 0. E.g. a picker whose selected item has idx 2
            // returns 2.
            when (bean?.type) {
                "switch" -> {
                    bean as PrescSettingSwitchBean
                    returnValue = if (bean.on) 1 else 0
                }
                "picker" -> {
                    bean as PrescSettingPickerBean
                    bean.items.firstOrNull {
                        it.isSelected
                    }?.let {
                        returnValue = it.idx
                    }
                }
            }
            return returnValue
        }

        /**
         * Whether prescribing screens show the old version.
         */
        fun isOld(): Boolean = getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name) == 1

        /**
         * Whether prescribing text is shown large: the doctor's big-word switch.
         */
        val isBig: Boolean
            get() = DoctorInfoSingle.getInstance(application).isChatTextMsgBigWordSwitch

        fun initData() {
            getPrescribeSettingData(object : ProviderCallback<ArrayList<ArrayList<PrescSettingBaseBean>>> {
                override fun providerCallback(data: ArrayList<ArrayList<PrescSettingBaseBean>>) {
                    list.clear()
                    list.addAll(data)
                    updatePrescribeSettingData(list)
                }
            })
        }

        fun updatePrescribeSettingData(data: ArrayList<ArrayList<PrescSettingBaseBean>>) {
            PrescSettingSingle.getInstance().updateData(data)
        }

        fun updateSwitchOrIdx(configId: String, option: Int) {
            val bean = findBeanByConfigId(configId)
            // For a switch, option 1 turns it on and any other value turns it off; for a picker
            // the old selection is cleared and the first item whose idx equals option is selected,
            // so an option matching no item leaves nothing selected.
            when (bean?.type) {
                "switch" -> {
                    bean as PrescSettingSwitchBean
                    bean.on = option == 1
                }
                "picker" -> {
                    bean as PrescSettingPickerBean
                    bean.items.firstOrNull {
                        it.isSelected
                    }?.let {
                        it.isSelected = false
                    }
                    bean.items.firstOrNull {
                        it.idx == option
                    }?.let {
                        it.isSelected = true
                    }
                }
            }
            // Runs even when no bean was found, pushing the list as it stands.
            updatePrescribeSettingData(list)
        }

    }

}
