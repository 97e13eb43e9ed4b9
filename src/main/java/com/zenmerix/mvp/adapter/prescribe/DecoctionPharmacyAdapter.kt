/*
 * Extends the online pharmacy list adapter with three row kinds: a selected pharmacy, the main
 * pharmacy and other pharmacies. getItemViewType picks the kind from each bean's flags, and
 * getView inflates or reuses a row for that kind and hands the bean to the inherited binding
 * method for its holder. The data list, inflater and both holder classes come from the base
 * adapter.
 */
package com.zenmerix.mvp.adapter.prescribe

import com.zenmerix.doctor.adapter.OnlinePharmacyAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean

import com.zenmerix.doctor.R

/**
 * @ 功能: 其他关联药房信息
 */

class DecoctionPharmacyAdapter(context: Context) : OnlinePharmacyAdapter(context) {

    private val selectedType = 2

    /**
     * Must cover the values 0, 1 and 2 returned by getItemViewType, because ListView keeps a
     * separate recycle pool for each type.
     */
    override fun getViewTypeCount() = 3

    /**
     * Selection is checked first, so a selected main pharmacy gets type 2 and the decoction layout
     * rather than type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = data[position] as PharmacyInfosBean

        return if (bean.isSelected) {
            selectedType
        } else {
            if (bean.isMainPharmacy)
                0
            else
                1
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var view = convertView

        val holderNormal: ViewHolderNormal?
        val holderMain: ViewHolderMain?

        val type = getItemViewType(position)

        if (view == null) {
            when (type) {
                0 -> {
                    // Type 0 (main pharmacy) uses the main layout and holder. Types 1 and 2 use the
                    // decoction layout and normal holder.
                    view = inflater.inflate(R.layout.item_pharmacy_yx, parent, false)
                    holderMain = ViewHolderMain(view!!)
                    holderNormal = null
                    view.tag = holderMain
                }
                1, selectedType -> {
                    view = inflater.inflate(R.layout.item_pharmacy_decotion, parent, false)
                    holderMain = null
                    holderNormal = ViewHolderNormal(view!!)
                    view.tag = holderNormal
                }
                else -> {
                    holderMain = null
                    holderNormal = null
                }
            }
        } else {

            // A recycled view comes from the pool for the same type, so its tag holds the holder
            // class that matches this branch.
            if (type == 0) {
                holderMain = view!!.tag as ViewHolderMain
                holderNormal = null
            } else if (type == 1 || type == selectedType) {
                holderMain = null
                holderNormal = view!!.tag as ViewHolderNormal
            } else {
                holderMain = null
                holderNormal = null
            }
        }

        val bean = data[position] as PharmacyInfosBean

        // Type 0 gets the main binding. Types 1 and 2 get the normal binding.
        if (type == 0) {
            dealWithTypeMain(holderMain, bean)
        } else if (type == 1 || type == selectedType) {
            dealWithTypeNormal(holderNormal, bean)
        }

        return view!!
    }

}
