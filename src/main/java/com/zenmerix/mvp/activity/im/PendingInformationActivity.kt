/*
 * Loads a list of patients from the presenter and either shows an empty view or a list with a tip
 * above it. Tapping a row's remind view sends that item's order id to the presenter and keeps the
 * item in selectedItem. When the presenter reports success, the new button status and text are
 * written into that item and the list is redrawn. Callbacks read views through getBinding, so they
 * must not arrive before onCreate has inflated the layout.
 */
package com.zenmerix.mvp.activity.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityRepeatConsultBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.im.RepeatConsultAdapter
import com.zenmerix.mvp.bean.im.PatientItem
import com.zenmerix.mvp.bean.im.RepeatConsultBean
import com.zenmerix.mvp.function.im.repeatConsult.IRepeatConsultView
import com.zenmerix.mvp.function.im.repeatConsult.RepeatConsultPresenter

class PendingInformationActivity : ToolbarBaseActivity(), IRepeatConsultView {
    private var binding: ActivityRepeatConsultBinding? = null

    /**
     * Throws NullPointerException if called before onCreate assigns binding.
     */
    private fun getBinding(): ActivityRepeatConsultBinding {
        return binding!!
    }

    override fun getLayout(): Int =
        R.layout.activity_repeat_consult

    /**
     * Item whose remind view was tapped last. If a second tap happens before the first reply, the
     * first reply is written into the newer item.
     */
    private var selectedItem: PatientItem? = null

    var adapter: RepeatConsultAdapter? = null

    var presenter: RepeatConsultPresenter? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_alert -> {
                // Throws ClassCastException if the tapped view's tag is not a PatientItem.
                selectedItem = v.tag as PatientItem
                presenter?.paidFollowUpRemind(selectedItem?.orderId)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepeatConsultBinding.inflate(LayoutInflater.from(this))
        setContentView(getBinding().root)
        // The presenter is created after setContentView, so its results always find the inflated
        // views.
        presenter = RepeatConsultPresenter(this, this)
        presenter?.getRepeatList() // get display item
    }

    override fun successGetRepeatList(bean: RepeatConsultBean) {
        getBinding().toolbar.setToolTitle(bean.pageTitle)
        if (bean.patientItems.isEmpty()) {
            getBinding().emptyView.setVisibility(View.VISIBLE)
            getBinding().listRepeatConsult.setVisibility(View.GONE)
            getBinding().tvTip.setVisibility(View.GONE)
        } else {
            getBinding().emptyView.setVisibility(View.GONE)
            getBinding().tvTip.setText(bean.remindTip)
            getBinding().tvTip.setVisibility(View.VISIBLE)
            // Each non-empty load builds a new adapter, and successRemind notifies only the
            // adapter set last.
            adapter = RepeatConsultAdapter(this, bean.patientItems, this)
            getBinding().listRepeatConsult.setAdapter(adapter)
        }
    }

    override fun successRemind(status: String, text: String) {
        if (selectedItem != null) {
            selectedItem?.remindBtnStatus = status
            selectedItem?.remindBtnText = text
        }
        // The whole list is redrawn because the position of the changed item is not tracked.
        adapter?.notifyDataSetChanged()
    }
}
