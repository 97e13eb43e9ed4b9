package com.zenmerix.doctor.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.BottomHint
import com.zenmerix.doctor.models.CommonDrug
import com.zenmerix.doctor.models.CommonDrugModel
import com.zenmerix.doctor.models.HerbMini
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.TplTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.zenmerix.basemodule.utils.ToastUtil
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {
    private lateinit var switchParams: HashMap<String, Any>
    private var errorShake = ""
    private var pharmacyId = ""
    private var patientId = ""
    private var prescType = ""
    private var phoneNumber = ""
    private var consultId: String? = null
    private var herbUnit = ""
    private var isEditing = false
    private var drugTagAdapter: DrugTagAdapter? = null
    private var isReplacing = false
    private var currentView: View? = null
    private var dbHerbMultiple: DBHerbMultiple? = null
    private val gson = Gson()
    private val herbHints = ArrayList<String>()
    private var lastHerbId = ""
    private var selectedHerb: InputHerb? = null
    private val selectedHerbs = LinkedHashMap<String, InputHerb>()
    private var hasChanged = false
    private val inputHerb = InputHerb("input")
    private var backspaceRow: RelativeLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var diagStr2: String? = null
    private var lastBulkClickTime: Long = 0
    private var editHerbStartTime: Long = 0
    private var finishStartTime: Long = 0
    private var dialogShowing = false
    private var dialogDataUtil: DialogDataUtil? = null
    private var askType = 0
    private var prescLabel: String? = null
    private var doctorNote: String? = null
    private var herbMenuTag: String? = null
    private var fromPage: String? = null
    private var patientType = ""
    private var herbRemark: String? = null
    private var titleView: TextView? = null
    private var contentView: View? = null
    private var herbSource:String? = null

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current edit state is written into the launch intent, and then all of its extras are
        // copied into outState. This lets a restore read the same keys as a fresh launch.
        val intent = intent
        // switchParams is lateinit. Saving state before it is assigned throws.
        switchParams["pharmacyId"] = this.pharmacyId
        switchParams["herbUnit"] = herbUnit
        intent.putExtra("herbList", (collectHerbList() as Serializable))
        intent.putExtra("prescType", prescType)
        intent.putExtra("prescLabel", prescLabel)
        intent.putExtra("pharmacyName", pharmacyNameView().text)
        intent.putExtra("switchParams", switchParams)
        outState.putAll(intent.getExtras())
    }

    override fun onStop() {
        super.onStop()
        // The event is posted only when IsBackGroundUtil reports the app as backgrounded, not on
        // every stop.
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(MessageEvent("isBackGround"))
        }
    }

    /**
     * Responses are routed by substring match on the URL, so the more specific paths must not be
     * contained in an earlier branch's pattern. Any exception in a branch is only printed, and the
     * rest of that branch is skipped.
     */
    public override fun onSuccess(jsonObject: JSONObject, url: String) {
        // Captured before super.onSuccess so the reported timings include the base handling.
        val now = System.currentTimeMillis()
        try {
            super.onSuccess(jsonObject, url)
            if (url.contains("v2p7/doctor/presc/revert")) {
                MsgCenter.fireNull("updateDiagAllData", jsonObject.toString())
                finish()
            } else if (url.contains("v2/doctor/setPrescPageConfig")) {
                // The local setting is updated only after the server accepts the new askType.
                PrescribeSettingProvider.updateSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name, askType)
            } else if (url.contains("v2/doctor/presc/listCommonDosages")) {
                val datas = jsonObject.optJSONObject("datas")
                val bottomHint = this.gson.fromJson(datas!!.toString(), BottomHint::class.java) as BottomHint
                // Common dosages are written back only in gram mode, but the list is refreshed in
                // every unit mode.
                if (herbUnit == "gram") {
                    val temp: InputHerb? = selectedHerbs.get(bottomHint.herbId)
                    if (temp != null) {
                        temp.commonDosages = bottomHint.gramWeights
                    }
                }
                refreshCommonDosages()
            } else if (url.contains("v2p7/doctor/presc/herbLibrary")) {
                val list: List<CommonDrug> = this.gson.fromJson(jsonObject.toString(), CommonDrugModel::class.java).datas
                // The adapter's list is cleared and refilled in place rather than replaced.
                if (this.drugTagAdapter != null && this.drugTagAdapter!!.getDatas() != null) {
                    this.drugTagAdapter!!.getDatas()!!.clear()
                }
                if (this.drugTagAdapter != null && this.drugTagAdapter!!.getDatas() != null) {
                    this.drugTagAdapter!!.getDatas()!!.addAll(list)
                }
                refreshDrugTags()
            } else if (url.contains("v2/doctor/presc/getHerbLevels")) {
                val `object` = jsonObject.optJSONObject("datas")
                if (`object` != null) {
                    showLevelDialog(this.gson.fromJson(`object`.toString(), Levels::class.java) as Levels)
                }
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=xlyy_pharmacy_herb_suggestion")) {
                // Suggestions that arrive while the backspace row is visible are dropped and not
                // reported.
                if (this.backspaceRow?.visibility == View.VISIBLE) {
                    return
                }
                val array = jsonObject.optJSONArray("content")
                binding().suggherbs.removeAllViews()
                binding().scrollViewSugg.scrollTo(0, 0)
                binding().layoutSugg.visibility = View.VISIBLE
                if (array == null || array.length() <= 0) {
                    val hintView = TextView(this)
                    // 17 is Gravity.CENTER, and -1 is MATCH_PARENT for both width and height.
                    hintView.gravity = 17
                    hintView.text = getString(R.string.noSuggestionsAlert)
                    hintView.layoutParams = LinearLayout.LayoutParams(-1, -1)
                    hintView.setPadding(0, resources.getDimensionPixelOffset(R.dimen.x10), 0, resources.getDimensionPixelOffset(R.dimen.x10))
                    binding().suggherbs.addView(hintView)
                } else {
                    var i = 0
                    val length = array.length()
                    while (i < length) {
                        val `object2` = array.optJSONObject(i)
                        addSuggView(
                            this.gson.fromJson(
                                `object2`.toString(),
                                Sugg::class.java
                            ) as Sugg
                        )
                        i++
                    }
                    layoutSuggViews()
                }
                // Runs for both the empty hint and a filled list, so the new suggestions area is
                // scrolled into view.
                this.scrollToBottom(100)
                ReportDataSingle.getInstance().reportData(this, lastBulkClickTime, now, System.currentTimeMillis(), "Statistic_xlyy_pharmacy_herb_suggestion")
            } else if (url.contains("v2/doctor/getHerbInfo")) {
                if (dialogShowing) {
                    dialogDataUtil?.dismiss()
                }
                // Template menus return an array of herbs, while the single "herb" menu returns
                // one object.
                if (herbMenuTag == "template" || herbMenuTag == "templatePersonal" || TplTypeEnum.containType(herbMenuTag!!)) {
                    var containHerbNum = false
                    val herbs = jsonObject.optJSONArray("datas")
                    // The duplicate check runs before any herb from this response is added, so it
                    // only sees herbs that were already selected. An empty array shows no toast
                    // and adds nothing.
                    if (herbs.length() > 0) {
                        val listType = object : TypeToken<List<HerbMini>>() {}.type
                        val list: List<HerbMini> = this.gson.fromJson(herbs.toString(), listType)
                        val temp: ArrayList<HerbMini> = ArrayList<HerbMini>()
                        for (herb in list) {
                            if (this.selectedHerbs.containsKey(herb.herbId)) {
                                temp.add(herb)
                            }
                        }
                        val names = ArrayList<String?>()
                        for (herbMini in temp) {
                            names.add(herbMini.name)
                        }
                        if (!names.isEmpty()) {
                            val s = names.joinToString("、")
                            ToastUtil.showCenter(getApplicationContext(), "添加药材成功，新增" + s + "与原有药材重复，已为您保留原有剂量")
                        } else {
                            ToastUtil.showCenter(getApplicationContext(), "添加药材成功，您可修改药材剂量")
                        }
                    }
                    var i2 = 0
                    val herbs2Len = herbs.length()
                    while (i2 < herbs2Len) {
                        val dataObj = herbs.optJSONObject(i2)
                        val inputHerbTPL = addHerbFromJson(dataObj, this.herbMenuTag)
                        // A null result from addHerbFromJson does not count as out of stock. One
                        // herb without stock is enough to show the hint once after the loop.
                        if (inputHerbTPL != null && inputHerbTPL.isHasStock == false) {
                            containHerbNum = true
                        }
                        i2++
                    }
                    if (containHerbNum) {
                        showNoStockHint()
                    }
                } else if (herbMenuTag == "herb") {
                    val dataObj = jsonObject.optJSONObject("datas")
                    addHerbFromJson(dataObj, herbMenuTag)
                }
            } else if (url.contains("v2/doctor/presc/editHerb")) {
                val datas = jsonObject.optJSONObject("datas")
                this.patientType = datas!!.optString("specialPeopleType")
                loadFromJson(datas)
                // This is taken right after loadFromJson, so it fingerprints the herb list as the
                // server returned it.
                this.diagStr2 = this.herbsMd5
                if (this.isEditing) {
                    this.saveMultiple()
                }
                ReportDataSingle.getInstance().reportData(this, this.editHerbStartTime, now, System.currentTimeMillis(), "Statistic_editHerb")
                onEditHerbLoaded()
            } else if (url.contains("v2p7/doctor/presc/finishedEditHerbs")) {
                // A finish request sent in replacing mode produces no result here.
                // submitFinishedEditHerbs sets the flag before sending.
                if (isReplacing) {
                    return
                }
                val datas = jsonObject.optJSONObject("datas")
                var isFollowupServiceDoctor = datas!!.optBoolean("followupServiceDoctor", false)
                var isFollowupTreatSwitch = datas!!.optBoolean("followupTreatSwitch",false)
                val consultInfo = datas!!.optJSONObject("consultInfo")
                this.prescType = consultInfo!!.optString("prescType")
                if (consultInfo != null) {
                    var info: ConsultInfo
                    // prescType picks the concrete ConsultInfo subtype. Unknown types are parsed
                    // as herb/external.
                    when (this.prescType) {
                        "herbPresc", "externalPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoHerbExternal?>() {}.type)
                        "honeyedPresc", "waterPresc", "littleHoneyPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoPill?>() {}.type)
                        "herbalPastePresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoPaste?>() {}.type)
                        "tcmppPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoTcmpp?>() {}.type)
                        "concentratedPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoConcentrated?>() {}.type)
                        "powderPresc" -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoPowder?>() {}.type)
                        else -> info = this.gson.fromJson<ConsultInfo>(consultInfo!!.toString(), object : TypeToken<ConsultInfoHerbExternal?>() {}.type)
                    }
                    ReportDataSingle.getInstance().reportData(this, this.finishStartTime, now, System.currentTimeMillis(), "Statistic_finishedEditHerbs")
                    // saveMultiple2 runs before returnResult so it happens before the result is
                    // handed back.
                    this.saveMultiple2()
                    this.returnResult(info, isFollowupServiceDoctor, isFollowupTreatSwitch)
                }
            } else if (url.contains("v2p7/doctor/presc/hintList")) {
                val datas = jsonObject.optJSONArray("datas")
                if (datas != null) {
                    // The previous hints are replaced only when the response has a datas array.
                    // Without one, no dialog is shown.
                    this.herbHints.clear()
                    var i = 0
                    val length = datas.length()
                    while (i < length) {
                        this.herbHints.add(datas.optString(i))
                        i++
                    }
                    showDecoctionDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun optionHint(view: View) {
        currentView = view
        // The view's tag must hold an InputHerb, or this cast throws.
        selectedHerb = view.getTag() as InputHerb
        showOptionHint(selectedHerb!!.herbId)
    }

    /**
     * 完成修改药材
     */
    fun submitFinishedEditHerbs(followupServiceDoctor: Boolean, isReplacing: Boolean) {
        prepareFinishEdit()
        // This is stored so the finishedEditHerbs response can tell a replacing submit from a
        // normal one.
        this.isReplacing = isReplacing
        ReportDataSingle.getInstance().setApiType("Statistic_finishedEditHerbs")
        val reqId = ReportDataSingle.getInstance().getReqId("Statistic_finishedEditHerbs")
        // The gram weights are sent as a JSON string, not as separate parameters.
        val weightJsonStr = gson.toJson(fillGramWeights())
        DoctorAPI.finishedEditHerbs(
            reqId, "Statistic_finishedEditHerbs",
            this.patientId,
            this.phoneNumber,
            this.lastHerbId,
            weightJsonStr,
            herbUnit,
            SignHerbSingle.getInstance().signConfirmed,
            SignHerbSingle.getInstance().isDosageConfirmed,
            followupServiceDoctor,
            fromPage,
            prescType,
            herbRemark,
            doctorNote,
            hasChanged,
            okHttpCallback
        )
        // The start time is set after the request is issued. It is the value reported with
        // Statistic_finishedEditHerbs when the response arrives.
        finishStartTime = System.currentTimeMillis()
        // No progress dialog is shown in replacing mode, matching the response being ignored in
        // that mode.
        if (!isReplacing) {
            showProgressDialog()
        }
    }

}
