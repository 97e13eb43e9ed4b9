/*
 * Builds a read-only detail screen for a compound prescription from a parcelable bean stored in
 * the fragment arguments. newInstance puts the bean under the key "bean", and initView reads it
 * back and appends views to mBinding.ll in a fixed order. First comes one item view per
 * prescription, then an optional price summary, then the audit block with its spacer views and
 * signature image. The fragment observes nothing, so the screen is filled once, from the arguments
 * alone.
 */
package com.zenmerix.mvvm.business.order.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmerix.basemodule.base.BaseFragment
import com.zenmerix.basemodule.extension.loadCircle
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.databinding.FragmentMultiPrescriptDetailBinding
import com.zenmerix.mvvm.business.order.bean.MultiPrescDetailBean
import com.zenmerix.mvvm.business.order.view.MultiPrescriptionAuditView
import com.zenmerix.mvvm.business.order.view.MultiPrescriptionItemView
import com.zenmerix.mvvm.business.order.view.MultiPrescriptionPriceDetailView

class MultiPrescriptDetailFragment: BaseFragment<FragmentMultiPrescriptDetailBinding>() {

    /**
     * 是否可以展示复合处方总配置费用
     */
    fun canShowPriceDetail(bean: MultiPrescDetailBean): Boolean {
        //有诊疗费或者有配置费
        return bean.withRevenuePermission || bean.withHerbPricePermission
    }

    override fun getLayoutBinding(): FragmentMultiPrescriptDetailBinding {
        return FragmentMultiPrescriptDetailBinding.inflate(mLayoutInflater)
    }

    override fun initView() {
        arguments?.let {
            val bean = it.getParcelable<MultiPrescDetailBean>("bean")
            bean?.let {
                // The list index is passed to each item view. A null list adds no items, but the
                // price and audit sections below can still appear.
                it.prescribeDetailList?.forEachIndexed { index, prescribeBean ->
                    val view = MultiPrescriptionItemView(mContext)
                    view.setData(prescribeBean, index)
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each item fills the width
                    // and has a bottom gap of the x12 dimension.
                    ConstraintLayout.LayoutParams(-1, -2).apply {
                        bottomMargin = ResKit.d(com.zenmerix.amap.R.dimen.x12)
                    }.let {
                        mBinding.ll.addView(view,it)
                    }
                }
                //计算总费用
                if (canShowPriceDetail(it)) {
                    val priceView = MultiPrescriptionPriceDetailView(mContext)
                    priceView.setData(it)
                    mBinding.ll.addView(priceView)
                    //没有审方信息,添加底部margin
                    if (it.auditInfo == null){
                        mBinding.ll.addView(View(mContext).apply {
                            layoutParams = ViewGroup.LayoutParams(-1,ResKit.d(com.zenmerix.amap.R.dimen.x30))
                        })
                    }
                }
                //审方信息
                it.auditInfo?.let { audit->
                    val auditView = MultiPrescriptionAuditView(mContext)
                    auditView.setData(audit)
                    // An x12 spacer separates the audit block from whatever was added before it.
                    mBinding.ll.addView(View(mContext).apply {
                        layoutParams = ViewGroup.LayoutParams(-1,ResKit.d(com.zenmerix.amap.R.dimen.x12))
                    })
                    mBinding.ll.addView(auditView)
                    //添加底部margin
                    mBinding.ll.addView(View(mContext).apply {
                        layoutParams = ViewGroup.LayoutParams(-1,ResKit.d(com.zenmerix.amap.R.dimen.x30))
                    })
                    // The signature view is hidden when the image string is null or empty, but
                    // loadCircle is still called with that value.
                    mBinding.ivAuditSign.showOrNot(audit.auditSignImg?.isNotEmpty() == true)
                    mBinding.ivAuditSign.loadCircle(audit.auditSignImg)
                }

            }
        }
    }

    override fun initDataObserver() {

    }

    companion object{
        @JvmStatic
        fun newInstance(bean: MultiPrescDetailBean): MultiPrescriptDetailFragment {
            val fragment = MultiPrescriptDetailFragment()
            val bundle = Bundle()
            // The key must match the getParcelable call in initView. A mismatch leaves the bean
            // null and the screen empty.
            bundle.putParcelable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
