/*
 * The doctor's partners: the elite partner in a card on top, the sub-partners listed below, and
 * the empty view when there are none.
 */
package com.zenmerix.mvp.activity.parent

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.doctor.databinding.ActivityPartnerDoctorBinding
import com.zenmerix.doctor.databinding.HeadPartnerDoctorBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.partner.PartnerAdapter
import com.zenmerix.mvp.bean.partner.PartnerInfo
import com.zenmerix.mvp.function.partner.PartnerPresenter
import com.zenmerix.mvp.function.partner.getPartnerView

class PartnerDoctorActivity : ToolbarBaseActivity(), getPartnerView {

    lateinit var binding: ActivityPartnerDoctorBinding
    lateinit var headBinding: HeadPartnerDoctorBinding
    lateinit var presenter: PartnerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached to cardView, so headBinding's views live inside the card that successGetPartner
        // shows or hides.
        headBinding = HeadPartnerDoctorBinding.inflate(layoutInflater, binding.cardView, true)
        binding.recyclerPartner.layoutManager = LinearLayoutManager(this)
        presenter = PartnerPresenter(this, this)
        // The request starts at creation; its answer comes back through successGetPartner or
        // errorGetPartner.
        presenter.getPartnerInfo()
    }

    override fun successGetPartner(partnerInfo: PartnerInfo) {
        val elite = partnerInfo.elitePartner
        // A null list counts as empty, so the adapter and the emptiness check below both get a
        // list.
        val subPartners = partnerInfo.subPartnerList ?: emptyList()
        binding.cardView.visibility = if (elite == null) View.GONE else View.VISIBLE
        elite?.let {
            ImgLoadUtil.loadDefaultCircle(this, it.doctorHeadUrl, headBinding.imgHead)
            headBinding.tvName.text = it.doctorName
        }
        // Each success builds a new adapter, replacing any earlier one.
        binding.recyclerPartner.adapter = PartnerAdapter(this, subPartners)
        // The empty view shows only when there is neither an elite nor any sub-partner; with an
        // elite and no sub-partners, the card shows above an empty list.
        showEmpty(elite == null && subPartners.isEmpty())
    }

    override fun errorGetPartner() {
        // A failure shows the empty view but leaves the card's visibility as the layout or an
        // earlier success left it.
        showEmpty(true)
    }

    private fun showEmpty(empty: Boolean) {
        // The empty view and the list always take opposite visibilities; the card is not touched
        // here.
        binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerPartner.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
