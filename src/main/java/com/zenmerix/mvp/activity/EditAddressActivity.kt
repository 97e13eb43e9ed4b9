/*
 * Edits an address: the user either picks a region in a picker dialog or pastes free text that is
 * parsed against cached area data, and also fills in a street line. Completing geocodes the street
 * and region, then sends them with the region id and coordinates to the presenter. A successful
 * save returns the address to the launching activity as its result. The complete button needs
 * non-empty region text, and the code only writes such text together with areaId.
 */
package com.zenmerix.mvp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.zenmerix.amap.utils.AMapLocManager
import com.zenmerix.doctor.databinding.ActivityEditAddressBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.editAddress.AddressBean
import com.zenmerix.mvp.bean.nativeCache.Area
import com.zenmerix.mvp.function.editAddress.EditAddressPresenter
import com.zenmerix.mvp.function.editAddress.IEditAddressView
import com.zenmerix.mvp.util.AreaCodeUtil
import com.zenmerix.mvp.util.AreaSelectedUtil
import com.zenmerix.mvp.util.ParseAddressHelper
import com.zenmerix.basemodule.extension.afterTextChanged
import java.util.NoSuchElementException
import com.zenmerix.basemodule.utils.ToastUtil

class EditAddressActivity : ToolbarBaseActivity(), IEditAddressView {
    /**
     * Created on first use, which happens when a geocoded address is submitted.
     */
    private val presenter by lazy { EditAddressPresenter(this, this) }
    private lateinit var viewBinding: ActivityEditAddressBinding
    /**
     * A missing extra becomes an empty string, which is sent unchanged as addressId in the save
     * request.
     */
    private val addressId: String by lazy { intent.getStringExtra("addressId").orEmpty() }
    /**
     * Set only by a picker choice or by a parse that reaches an area with no children; reading it
     * before either throws UninitializedPropertyAccessException.
     */
    private lateinit var areaId: String


    companion object {
        /**
         * The context must be an Activity or the cast throws; the result comes back to that
         * activity under request code 10000.
         */
        fun jump(context: Context, addressId: String = "") {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra("addressId", addressId)
            (context as Activity).startActivityForResult(intent, 10000)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEditAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.tvProvince.setOnClickListener {
            showAreaPicker()
        }
        viewBinding.tvClear.setOnClickListener {
            viewBinding.etInputAddress.setText("")
        }
        viewBinding.tvSubmit.setOnClickListener {
            parseAddressInput(viewBinding.etInputAddress.text.toString().trim())
        }
        viewBinding.tvComplete.setOnClickListener {
            locateAddress()
        }
        // 省份
        viewBinding.tvProvince.afterTextChanged {
            // Bold marks a filled field; every change re-checks whether completing is allowed.
            viewBinding.tvProvince.typeface = if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            updateCompleteButton()
        }
        // 详细地址
        viewBinding.etAddress.afterTextChanged {
            viewBinding.etAddress.typeface = if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            updateCompleteButton()
        }
        // 一键式输入
        viewBinding.etInputAddress.afterTextChanged {
            // Trimming keeps submit disabled and clear hidden for whitespace-only input.
            if (it.trim().isEmpty()) {
                viewBinding.tvClear.visibility = View.GONE
                viewBinding.tvSubmit.isEnabled = false
            } else {
                viewBinding.tvClear.visibility = View.VISIBLE
                viewBinding.tvSubmit.isEnabled = true
            }
        }
    }

    private fun parseAddressInput(content: String) {
        // Nothing happens when no area data can be loaded.
        AreaCodeUtil.getAreaData(this)?.let { areaBeanList ->
            try {
                val addressBean = ParseAddressHelper.parseAddress(content, areaBeanList)
                when {
                    // The parse stopped at a region that still has sub-areas and found no street
                    // text, so both fields are cleared.
                    AreaCodeUtil.getAreaChildById(this, addressBean.areaId).isNotEmpty() && addressBean.address.isEmpty() -> {
                        ToastUtil.showCenter(this, "抱歉，暂未识别出地址信息")
                        viewBinding.tvProvince.text = ""
                        viewBinding.etAddress.setText("")
                    }
                    // The region is not a leaf, so region text is cleared to force a deeper pick,
                    // while the parsed street text is kept; areaId is left as it was.
                    AreaCodeUtil.getAreaChildById(this, addressBean.areaId).isNotEmpty() -> {
                        ToastUtil.showCenter(this, "已为您识别地址信息，请检查是否有遗漏")
                        viewBinding.etAddress.setText(addressBean.address)
                        viewBinding.tvProvince.text = ""
                    }
                    else -> {
                        ToastUtil.showCenter(this, "已为您识别地址信息，请检查是否有遗漏")
                        // Only a leaf region is stored, so the saved id always names the most
                        // specific area.
                        areaId = addressBean.areaId
                        viewBinding.tvProvince.text = addressBean.getProvinceAndCity(this)
                        viewBinding.etAddress.setText(addressBean.address)
                    }
                }
            } catch (e: NoSuchElementException) {
                ToastUtil.showCenter(this, "抱歉，暂未识别出地址信息")
            }
        }
    }

    private fun updateCompleteButton() {
        val provinceIsEmpty = viewBinding.tvProvince.text.toString().trim().isEmpty()
        val addressIsEmpty = viewBinding.etAddress.text.toString().trim().isEmpty()
        viewBinding.tvComplete.isEnabled = !provinceIsEmpty && !addressIsEmpty
    }

    private fun showAreaPicker() {
        // 需要将原来的省份置入
        val areaName = viewBinding.tvProvince.text.toString().split(" ").let {
            if (it.isEmpty()) "" else it.last()
        }
        AreaCodeUtil.getAreaParentByName(this, areaName).let { areaIdList ->
            AreaSelectedUtil.showAreaDialog(this, areaIdList, object : AreaSelectedUtil.AreaClickCallback {
                override fun areaClick(selectedAreaList: ArrayList<Area>) {
                    // Writes the space-joined format that showAreaPicker splits, and keeps the id
                    // of the deepest selected area.
                    viewBinding.tvProvince.text = selectedAreaList.joinToString(separator = " ") { it.name }
                    areaId = selectedAreaList.last().id
                }

            })
        }

    }

    override fun successUpdateAddress(addressId: String) {
        val intent = Intent()
        // The region text is trimmed and then followed by one space before being packed with the
        // ids and street.
        intent.putExtra("address", AddressBean(addressId, areaId, "${viewBinding.tvProvince.text.toString().trim()} ", viewBinding.etAddress.text.toString().trim()))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun locateAddress() {
        // The callback receives longitude first, then latitude.
        AMapLocManager.getInstance(this).geocode(viewBinding.etAddress.text.toString().trim(), viewBinding.tvProvince.text.toString().trim()) { lon, lat ->
            onLocated(lon, lat)
        }
    }

    private fun onLocated(lon: Double, lat: Double) {
        // All values are strings; coordinates use Double.toString, so 31.2 becomes "31.2".
        val params = HashMap<String, String>()
        params["addressId"] = addressId
        params["areaId"] = areaId
        params["address"] = viewBinding.etAddress.text.toString().trim()
        params["latitude"] = lat.toString()
        params["longitude"] = lon.toString()
        presenter.cuAddress(params)
    }

}
