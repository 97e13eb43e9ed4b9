/*
 * Safety screen with two entries. The customer-service entry opens a confirm dialog and then dials
 * the number from the TELENUM resource. The share-location entry asks the location manager for
 * coordinates and opens a share dialog whose web link ends in those coordinates. That dialog's
 * extra click listener opens AddPatientActivity with the coordinates in a bundle. The location
 * manager instance is destroyed when the activity finishes.
 */
package com.zenmerix.mvp.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.amap.utils.AMapLocManager
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivitySafetyBinding
import com.zenmerix.doctor.utils.CallPhoneUtils
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.activity.group.AddPatientActivity
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.enumBean.ShareTypeEnum
import com.zenmerix.mvp.util.EnhancedShareUtil
import java.util.concurrent.TimeUnit
import com.zenmerix.basemodule.utils.ToastUtil

class SafetyCenterActivity : ToolbarBaseActivity() {
    lateinit var binding: ActivitySafetyBinding

    private var longitude = ""
    private var latitude = ""

    /**
     * subscribe returns a Disposable that is never stored, which lint would flag without this
     * annotation.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutCustomerService.setOnClickListener {
            DialogUtil(this, getString(R.string.TELENUM), "取消", "立即拨号") {
                dialCustomerService(this@SafetyCenterActivity)
            }.showCustomDialog()
        }

        // 分享位置
        RxView.clicks(binding.layoutShareAddr)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                requestLocation()
            }
    }

    override fun finish() {
        // Runs only when finish() is called, and it releases the manager before the activity
        // closes.
        AMapLocManager.getInstance(this).destroy()
        super.finish()
    }

    private fun requestLocation() {
        val mLocManager = AMapLocManager.getInstance(this)
        mLocManager.init(object : AMapLocManager.AMapLocCallback{
            override fun accessLngLat(lng: Double, lat: Double) {
                // Coordinates are stored in fields so the listener below reads the values from the
                // latest callback when it is clicked.
                longitude = lng.toString()
                latitude = lat.toString()
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    val shareFlavor = XLUtil.add(
                        ShareFlavorEnum.CONTACT.id,
                        ShareFlavorEnum.Wechat.id
                    )
                    // Longitude comes first, so lng 116.4 and lat 39.9 append "116.4,39.9" to the
                    // SHARE_LOC_URL base string.
                    val webUrl = this@SafetyCenterActivity.resources.getString(R.string.SHARE_LOC_URL) + lng + "," + lat
                    val imageUrl = this@SafetyCenterActivity.resources.getString(com.zenmerix.im.R.string.share_loc_ic)
                    val type = ShareTypeEnum.SHARE_WEB.type

                    // Passed to the share dialog as its final argument; clicking it opens
                    // AddPatientActivity with "fromShareLoc" and the coordinates as strings.
                    val listener = View.OnClickListener {
                        val bundle = Bundle()
                        bundle.putString("lng", longitude)
                        bundle.putString("lat", latitude)
                        AddPatientActivity.jumpIntent(
                            this@SafetyCenterActivity,
                            "fromShareLoc",
                            bundle
                        )
                    }
                    EnhancedShareUtil(this@SafetyCenterActivity)
                        .showNativeDialog(shareFlavor, type, "",  "分享当前位置", "分享我的位置","点击查看位置详情",
                            imageUrl, webUrl,  "", "", null, null, listener)
                } else {
                    ToastUtil.showCenter(this@SafetyCenterActivity, "无法获取到地理位置")
                }
            }
        })
    }

    private fun dialCustomerService(activity: SafetyCenterActivity) {
        CallPhoneUtils.callPhone(activity, activity.getString(R.string.TELENUM))
    }
}
