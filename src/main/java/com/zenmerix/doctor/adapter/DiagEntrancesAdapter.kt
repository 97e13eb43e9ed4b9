/*
 * Lists insurance prescription entrances, each row showing its desc and reporting taps on its
 * close icon and on the row layout as child clicks.
 */
package com.zenmerix.doctor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.doctor.R
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean

class DiagEntrancesAdapter :
  BaseQuickAdapter<PrescribeDetailBean.InsurancePrescEntrances, BaseViewHolder>(
    R.layout.view_holder_diag_entrances) {

  override fun convert(holder: BaseViewHolder, bean: PrescribeDetailBean.InsurancePrescEntrances?) {
    // A null bean leaves the reused row's content unchanged.
    if (bean != null) {
      holder.setText(R.id.tv_desc, bean.desc)
      holder.addOnClickListener(R.id.iv_close)
      holder.addOnClickListener(R.id.layout)
    }
  }
}
