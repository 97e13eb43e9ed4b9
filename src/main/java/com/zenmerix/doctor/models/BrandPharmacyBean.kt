/*
 * Flattens the recommended pharmacy and its same-brand alternatives into one selectable,
 * section-labelled list.
 */
package com.zenmerix.doctor.models

class BrandPharmacyBean(val current: PharmacyInfoBean, val brands: ArrayList<PharmacyInfoBean>) {

    fun convertToList(selectedPid: String): ArrayList<PharmacyInfoBean> {
        val data = ArrayList<PharmacyInfoBean>(1 + brands.size)
        if (selectedPid == current.pid) {
            current.selected = true
        }
        current.pharmacyCategory = "系统推荐药房"
        data.add(0, current)

        // 品牌药房
        brands.firstOrNull()?.pharmacyCategory = "同品牌还有其他 #${brands.size}个# 药房"
        // A brand is marked only when current is not already selected, so this call marks at most
        // one brand.
        if (!current.selected) {
            brands.find { selectedPid == it.pid }?.selected = true
        }

        data.addAll(brands)
        return data
    }

   }
