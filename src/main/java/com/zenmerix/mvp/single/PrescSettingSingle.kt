/*
 * Keeps one shared nested list of PrescSettingBaseBean, built lazily the first time InstanceHolder
 * is touched.
 */
package com.zenmerix.mvp.single

import com.zenmerix.doctor.models.PrescSettingBaseBean

class PrescSettingSingle private constructor() {
    var data: ArrayList<ArrayList<PrescSettingBaseBean>> = arrayListOf()
        private set

    private object InstanceHolder {
        val singleton = PrescSettingSingle()
    }

    fun clear() {
        data.clear()
    }

    /**
     * Keeps the given list by reference, so a later clear() also empties the caller's list.
     */
    fun updateData(data: ArrayList<ArrayList<PrescSettingBaseBean>>) {
        this.data = data
    }

    companion object {
        /**
         * Renames the Java getter so it does not clash with getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance = InstanceHolder.singleton

        /** The same instance, for the callers that ask for it by call. */
        fun getInstance(): PrescSettingSingle = instance
    }

}
