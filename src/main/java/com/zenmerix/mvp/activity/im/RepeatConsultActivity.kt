/*
 * Lists repeat-consultation patients and sends a paid follow-up reminder for one of them. onCreate
 * asks the presenter for the list, and successGetRepeatList fills the title, tip and adapter. A
 * tv_alert click stores the tagged PatientItem before calling the presenter, and successRemind
 * writes the reply onto that stored item, so each reply is applied to the most recently clicked
 * item.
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

class RepeatConsultActivity : ToolbarBaseActivity(), IRepeatConsultView {

    private var presenter: RepeatConsultPresenter? = null
    private var patientItem: PatientItem? = null
    private var adapter: RepeatConsultAdapter? = null
    private var binding: ActivityRepeatConsultBinding? = null

    override fun getLayout(): Int {
        return R.layout.activity_repeat_consult
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_alert) {
            // The clicked view must carry its row's PatientItem as its tag; the cast throws if the
            // tag is null or of another type.
            patientItem = v.tag as PatientItem
            presenter?.paidFollowUpRemind(patientItem?.orderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRepeatConsultBinding.inflate(LayoutInflater.from(this))
        setContentView(getBinding().root)

        presenter = RepeatConsultPresenter(this,this)
        presenter?.getRepeatList()
    }

    override fun successGetRepeatList(bean: RepeatConsultBean) {
        getBinding().toolbar.setToolTitle(bean.pageTitle)
        // An empty list hides the list and tip and returns before an adapter is built, so adapter
        // stays null and successRemind then skips the refresh.
        if (bean.patientItems.isEmpty()) {
            getBinding().emptyView.visibility = View.VISIBLE
            getBinding().listRepeatConsult.visibility = View.GONE
            getBinding().tvTip.visibility = View.GONE
            return
        }
        getBinding().emptyView.visibility = View.GONE
        getBinding().tvTip.text = bean.remindTip
        getBinding().tvTip.visibility = View.VISIBLE
        adapter = RepeatConsultAdapter(this, bean.patientItems, this)
        getBinding().listRepeatConsult.adapter = adapter
    }

    override fun successRemind(status: String, text: String) {
        // This changes the item taken from the view tag; the refresh below shows the change only
        // if it is the same object the adapter lists.
        if (patientItem != null) {
            patientItem?.remindBtnStatus = status
            patientItem?.remindBtnText = text
        }
        if (adapter != null) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Throws if called before onCreate assigns binding.
     */
    private fun getBinding(): ActivityRepeatConsultBinding {
        return binding!!
    }
}
