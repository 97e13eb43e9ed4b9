/*
 * Shows the prescription page settings as rows of switches and pickers, built from nested lists
 * that PrescribeSettingProvider returns. A tap on a row stores the pending bean, row view,
 * configId and target value in shared fields, then sends them with srEditPrescConfig. When the
 * server reports success, onSuccess reads those same fields, updates the bean and the row, and
 * hands the whole list back to the provider. Because of this, every click path must set the fields
 * before it sends the request. Three switch values are recorded when the page loads and compared
 * again in finish to decide which change events to fire through MsgCenter.
 */
package com.zenmerix.doctor.activities

import android.os.Bundle
import android.view.View
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityPrescSettingBinding
import com.zenmerix.doctor.databinding.ItemPrescSettingPickerBinding
import com.zenmerix.doctor.databinding.ItemPrescSettingSwitchBinding
import com.zenmerix.doctor.models.PrescSettingBaseBean
import com.zenmerix.doctor.models.PrescSettingPickItem
import com.zenmerix.doctor.models.PrescSettingPickerBean
import com.zenmerix.doctor.models.PrescSettingSwitchBean
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.provider.ProviderCallback
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.dialog.DialogBeanAdapter
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum as enum
import com.zenmerix.mvp.util.DialogDataUtil
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper

class PrescSettingActivity : ToolbarBaseActivity() {

    lateinit var viewBinding : ActivityPrescSettingBinding
    /**
     * The outer list holds groups: the group at index 0 fills layoutGroup1, and every later group
     * fills layoutGroup2.
     */
    lateinit var data: ArrayList<ArrayList<PrescSettingBaseBean>>
    /**
     * After a click, only one of clickSwitchView and clickPickView is set. onSuccess uses
     * whichever is non-null to decide whether clickSettingBean is cast to a switch bean or a
     * picker bean.
     */
    var clickSettingBean : PrescSettingBaseBean? = null
    /**
     * Only the picker dialog sets this, to the description of the chosen item. onSuccess shows it
     * once the server accepts the change.
     */
    var clickSettingItemDesc : String = ""
    var clickSwitchView : ItemPrescSettingSwitchBinding? = null
    var clickPickView : ItemPrescSettingPickerBinding? = null
    var configId : String = ""
    /**
     * This is the value being requested, not the current one. For a switch it is 1 when turning on
     * and 0 when turning off. For a picker it is the idx of the chosen item.
     */
    var configContent = 0
    var originUseOld = 0
    var originUseTwo = 0
    var originEntityOrgan = 0
    /**
     * This becomes true after any successful useSpecialMethod request, even if a later request
     * sets it back. finish then fires the event anyway.
     */
    var changeSpecial = false
    var dialogPicker : DialogDataUtil? = null

    /**
     * If useOldVersion changed, only its event fires and the other three checks are skipped. For
     * example, toggling both the old version and the two-herb switch fires only useOldVersion.
     */
    override fun finish() {
        val curUseOld = PrescribeSettingProvider.getSwitchOrIdx(enum.useOldVersion.name)
        if (curUseOld != originUseOld){
            MsgCenter.fireNull(enum.useOldVersion.name)
        }else{
            val curTwo = PrescribeSettingProvider.getSwitchOrIdx(enum.oneLineShowTwoHerb.name)
            if (curTwo != originUseTwo){
                MsgCenter.fireNull(enum.oneLineShowTwoHerb.name)
            }
            val curEntity = PrescribeSettingProvider.getSwitchOrIdx(enum.showEntityOrganPresc.name)
            if (curEntity != originEntityOrgan){
                MsgCenter.fireNull(enum.showEntityOrganPresc.name)
            }
            if (changeSpecial){
                MsgCenter.fireNull(enum.useSpecialMethod.name)
            }
        }
        super.finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPrescSettingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        PrescribeSettingProvider.getPrescribeSettingData(object : ProviderCallback<ArrayList<ArrayList<PrescSettingBaseBean>>> {
          override fun providerCallback(data: ArrayList<ArrayList<PrescSettingBaseBean>>) {
            // If the list is empty, no rows are built, data stays uninitialized and the original
            // values stay 0.
            if(data.size > 0){
                this@PrescSettingActivity.data = data
                originUseOld = PrescribeSettingProvider.getSwitchOrIdx(enum.useOldVersion.name)
                originUseTwo = PrescribeSettingProvider.getSwitchOrIdx(enum.oneLineShowTwoHerb.name)
                originEntityOrgan = PrescribeSettingProvider.getSwitchOrIdx(enum.showEntityOrganPresc.name)
                data.forEachIndexed { idx, item_data ->
                    val layout_group = if (idx == 0) viewBinding.layoutGroup1 else viewBinding.layoutGroup2
                    item_data.forEachIndexed { idx1, item ->
                        if(item is PrescSettingSwitchBean){
                            val itemViewBinding = ItemPrescSettingSwitchBinding.inflate(layoutInflater, layout_group, true)
                            itemViewBinding.tvTitle.text = item.title
                            itemViewBinding.tvDesc.text = item.desc
                            itemViewBinding.imgSwitch.isSelected = item.on
                            // Hides the separator under the last row of a group. With three rows,
                            // the row at idx1 2 has none.
                            itemViewBinding.viewSplit.visibility = if(idx1 == item_data.size - 1) View.GONE else View.VISIBLE
                            itemViewBinding.root.setOnClickListener {
                                // 开启旧版前需二次确认
                                if(item.configId == enum.useOldVersion.name && !item.on){
                                    // Turning the old version off, or tapping any other switch,
                                    // skips this dialog and sends the request right away.
                                    DialogHelper.Builder(this@PrescSettingActivity)
                                        .setContent(getString(R.string.diag_old_confirm))
                                        .setLeftStr("我再想想")
                                        .setRightStr("确认设置")
                                        .setCloseClickRight(true)
                                        .setRightClickListener{
                                            // The pending fields are set only after the user
                                            // confirms, so dismissing the dialog leaves the
                                            // earlier click state as it was.
                                            clickSettingBean = item
                                            configId = item.configId
                                            // item.on is not flipped here. It flips only in
                                            // onSuccess, so a failed request leaves the bean and
                                            // its icon unchanged.
                                            configContent = if(item.on) 0 else 1
                                            clickPickView = null
                                            clickSwitchView = itemViewBinding
                                            srEditPrescConfig()
                                        }
                                        .create()
                                        .show()
                                }else{
                                    clickSettingBean = item
                                    configId = item.configId
                                    configContent = if(item.on) 0 else 1
                                    clickPickView = null
                                    clickSwitchView = itemViewBinding
                                    srEditPrescConfig()
                                }
                            }
                        }else if(item is PrescSettingPickerBean){
                            val itemViewBinding = ItemPrescSettingPickerBinding.inflate(layoutInflater, layout_group, true)
                            itemViewBinding.tvTitle.text = item.title
                            // Shows the description of the item currently selected. If no item has
                            // isSelected set, this throws and building the page stops.
                            itemViewBinding.tvDesc.text = item.items.run { find { it.isSelected } ?: throw NoSuchElementException("Collection contains no element matching the predicate.") }.desc
                            itemViewBinding.tvContent.text = item.desc
                            itemViewBinding.viewSplit.visibility = if(idx1 == item_data.size - 1) View.GONE else View.VISIBLE
                            // Rows whose own description is empty hide the content text instead of
                            // leaving a blank line.
                            itemViewBinding.tvContent.visibility = if(item.desc.isEmpty()) View.GONE else View.VISIBLE
                            itemViewBinding.root.setOnClickListener {
                                clickSettingBean = item
                                configId = item.configId
                                clickSwitchView = null
                                clickPickView = itemViewBinding
                                showPickerDialog(item.items)
                            }
                        }
                    }
                }
            }
        }
        })
    }

    override fun onSuccess(json: JSONObject?, url: String) {
        // Only responses whose url contains this path update the page. Other responses are ignored
        // here.
        if(url.contains("v2/doctor/setPrescPageConfig")){
            if (configId == enum.useSpecialMethod.name){
                changeSpecial = true
            }
            // Picker case: the dialog closes only now, on success. The item whose idx equals
            // configContent becomes selected and all others are cleared. With configContent 2,
            // only the item with idx 2 stays selected.
            clickPickView?.run {
                dialogPicker?.dismiss()
                tvDesc.text = clickSettingItemDesc
                (clickSettingBean as PrescSettingPickerBean).items.forEach { it.isSelected = it.idx == configContent }
            }
            clickSwitchView?.run {
                // Flips the bean's on flag and returns the new value, so the switch icon shows
                // what the server just accepted.
                imgSwitch.isSelected = (clickSettingBean!! as PrescSettingSwitchBean).run{
                    on = !on
                    on
                }
            }
            // Hands the full list back, including the bean changed above. Later screens therefore
            // see the new value.
            PrescribeSettingProvider.updatePrescribeSettingData(data)
        }
    }

    fun showPickerDialog(pickerItems : ArrayList<PrescSettingPickItem>){
        val builder = DialogDataUtil.Builder(this)
        // The current selection's description goes to the adapter along with the items. This
        // throws if nothing in the list is selected.
        val item = pickerItems.run { find { it.isSelected } ?: throw NoSuchElementException("Collection contains no element matching the predicate.") }.desc
        dialogPicker = builder
            .setAdapter(DialogBeanAdapter(pickerItems,item))
            .setItemClickListener{ data, idx ->
                data as PrescSettingPickItem
                // The dialog stays open while the request is in flight. onSuccess dismisses it and
                // applies this description.
                clickSettingItemDesc = data.desc
                configContent = data.idx
                srEditPrescConfig()
            }.create().show()
    }

    /**
     * Sends the pending configId and configContent as strings, for example "useOldVersion" and
     * "1", then shows a progress dialog. The result arrives in onSuccess.
     */
    fun srEditPrescConfig() {
        val params = hashMapOf<String, String>()
        params["configId"] = configId
        params["configContent"] = configContent.toString()
        DoctorAPI.setPrescPageConfig(params, okHttpCallback)
        showProgressDialog()
    }
}
