/*
 * Variant B never shows the conversion price bar, whatever the herbs or totals are.
 */
package com.zenmerix.doctor.abtest.editherb

import android.widget.LinearLayout
import com.zenmerix.basemodule.extension.gone

object EditHerbVersionB {

    fun checkTopNationalProvinceConvertPricePop(llConvertPrice: LinearLayout) {
        llConvertPrice.gone()
    }

}
