/*
 * Chains guides: when the current guide is removed, the fragment's service guide is shown for its
 * service setting view.
 */
package com.zenmerix.mvvm.business.home.fragment

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener

class DoctorHospitalFragmentNewGuideListener(private val dhfn: DoctorHospitalFragmentNew) : OnGuideChangedListener {
    override fun onShowed(controller: Controller?) {

    }

    override fun onRemoved(controller: Controller?) {
        dhfn.showServiceGuide(dhfn.serviceSettingView)
    }
}
