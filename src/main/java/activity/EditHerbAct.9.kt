package activity

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.DrugTagAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.BottomHint
import com.zenmerix.doctor.models.CommonDrugModel
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.models.Sugg
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.views.CustomScrollView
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
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.DialogDataUtil
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import org.json.JSONObject
import com.zenmerix.doctor.utils.HerbMenuUtil
import java.lang.reflect.Type

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
    InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener ,
    EditHerbView {

    lateinit var switchParams: HashMap<String, Any>
    var tplId: String? = null
    var diagStr: String? = null
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()
    var currentPharmacyType: String? = null
    var consultId: String? = null
    var arcana: Boolean = false
    var isReplacing: Boolean = false
    var fromTpl: Boolean = false // isFromTpl
    var fromDetailed: Boolean = false // isFromDetailed
    var herbsChanged: Boolean = false

    var herbUnit: String = ""
    var clinicId: String? = null
    var editedDiag: String? = null
    var pharmacyId: String = ""
    var fromPage: String? = null // "tpl" or ""
    var snapshotId: String? = null
    var currentPowder: String? = null
    var drugTypeId: String = ""
    var drugTypeId2: String = ""
    var phoneNumber: String = ""
    var specialPeopleType = ""
    var selectedArea: String = ""
    var followDoctorId: String? = null
    var prescType: String = ""
    var inquiryUrl: String? = null
    var prescLabel: String? = null
    var dbHerbMultiple: DBHerbMultiple? = null

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    val handler = Handler()
    val decoctionHints = ArrayList<String>()
    /**
     * Herbs are kept in insertion order and keyed by herb id, which the dosage response uses for
     * lookup.
     */
    val selectedHerbs = LinkedHashMap<String, InputHerb>()

    var pendingDecoction = ""
    var askType: Int = 0
    lateinit var inputTypes: Array<String>
    var currentInputType: String? = null
    var currentClickView: View? = null
    var currentHerb: InputHerb? = null
    var alphaKeyboardLayout: LinearLayout? = null
    val gson = Gson()
    var _binding: AcEditHerbBinding? = null
    /**
     * This throws if read while _binding is null.
     */
    val binding: AcEditHerbBinding
        get() = _binding!!
    lateinit var topBinding: TopEditherbNewBinding
    var relativeLayout: RelativeLayout? = null
    var otherRelativeLayout: RelativeLayout? = null
    var textView: TextView? = null

    var lastClickTime: Long = 0
    var editHerbStartTime: Long = 0

    var finishRequestTime: Long = 0
    var finished: Boolean = false

    var dialogDataUtil: DialogDataUtil? = null

    var drugTagAdapter: DrugTagAdapter? = null
    var commonRecyclerView: RecyclerView? = null

    /**
     * Each response is routed by a substring match on its URL, so the first matching branch wins.
     * Any exception while handling a response is caught and only printed.
     */
    override fun onSuccess(jsonObject: JSONObject, url: String) {
        // This is captured before super.onSuccess, so the reported timings mark when the response
        // arrived rather than when handling ended.
        val callTime = System.currentTimeMillis()
        try {
            super.onSuccess(jsonObject, url)
            if (url.contains("v2p7/doctor/presc/revert")) {
                MsgCenter.fireNull("updateDiagAllData", jsonObject.toString())
                finish()
            } else if (url.contains("v2/doctor/setPrescPageConfig")) {
                PrescribeSettingProvider.updateSwitchOrIdx(
                    PrescPageSettingEnum.herbMultiLevelDialog.name,
                    askType
                )
            } else if (url.contains("v2/doctor/presc/listCommonDosages")) {
                val datas = jsonObject.optJSONObject("datas")
                val bottomHint = gson.fromJson(
                    datas.toString(),
                    BottomHint::class.java
                )
                // Common dosages are stored only for the "gram" unit. For other units the herb is
                // left unchanged, but the recommended weights are still refreshed.
                if (herbUnit == "gram") {
                    // The herb is looked up by the id in the response. A reply for a herb no
                    // longer in selectedHerbs is dropped by the safe call.
                    val herb = selectedHerbs[bottomHint.getHerbId()]
                    herb?.commonDosages = bottomHint.gramWeights
                }
                updateRecommendWeights()
            } else if (url.contains("v2p7/doctor/presc/herbLibrary")) {
                val s = jsonObject.toString()
                val commonDrugModel = gson.fromJson(s, CommonDrugModel::class.java)
                val commonDrugs = commonDrugModel.datas

                // The adapter's list is replaced in place, so the adapter keeps its reference. If
                // no adapter exists yet, nothing is stored.
                drugTagAdapter?.getDatas()?.clear()
                drugTagAdapter?.getDatas()?.addAll(commonDrugs)
                refreshCommonDrugEnable()
            } else if (url.contains("v2/doctor/presc/getHerbLevels")) {
                val datasObj = jsonObject.optJSONObject("datas")
                if (datasObj != null) {
                    val levels = gson.fromJson(
                        datasObj.toString(),
                        Levels::class.java
                    )
                    showLevelDialog(levels)
                }
            } else if (url.contains("doctor/suggestion/tcmSugg?reqtype=xlyy_pharmacy_herb_suggestion")) {
                val contents = jsonObject.optJSONArray("content")
                // Previous suggestions are cleared and the scroll is reset before filling, so
                // repeated requests never stack results.
                binding.suggherbs.removeAllViews()
                binding.scrollViewSugg.scrollTo(0, 0)
                binding.layoutSugg.setVisibility(View.VISIBLE)
                if (contents != null && contents.length() > 0) {
                    var i = 0
                    val length = contents.length()
                    // The loop tests i before incrementing it, so the body sees i from 1 to length
                    // and reads index i - 1. For three entries it reads 0, 1 and 2. The same
                    // pattern is used for the other arrays in this method.
                    while (i++ < length) {
                        val content = contents.optJSONObject(i - 1)
                        val sugg = gson.fromJson(
                            content.toString(),
                            Sugg::class.java
                        )
                        addSuggView(sugg)
                    }
                    updateSuggAlert()
                } else {
                    // When "content" is missing or empty, a single centered placeholder is shown
                    // instead of suggestions.
                    val noSuggs = TextView(this@EditHerbAct)
                    noSuggs.setGravity(Gravity.CENTER)
                    noSuggs.setText(getString(com.zenmerix.doctor.R.string.noSuggestionsAlert))
                    noSuggs.setLayoutParams(
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    noSuggs.setPadding(
                        0, resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10), 0,
                        resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10)
                    )
                    binding.suggherbs.addView(noSuggs)
                }
                scrollToBottom(100)
                val clickTime = System.currentTimeMillis()
                // This reports the span from the user's click (lastClickTime) through the arrival
                // of the response to the end of rendering.
                ReportDataSingle.getInstance().reportData(
                    this, lastClickTime, callTime,
                    clickTime, "Statistic_xlyy_pharmacy_herb_suggestion"
                )
            } else if (url.contains("v2/doctor/getHerbInfo")) {
                // 正在替换中
                if (isReplacing) {
                    if (dialogDataUtil != null) {
                        dialogDataUtil!!.dismiss()
                    }
                }
                var unStockExist = false
                // Template sources return an array of herbs in "datas", while "herb" returns a
                // single object. Stock is checked only on the array path. handleUnavailableHerb
                // runs only when at least one parsed template herb has no stock.
                if (followDoctorId == "template"
                    || followDoctorId == "templatePersonal"
                    || TplTypeEnum.containType(
                        followDoctorId!!
                    )
                ) {
                    val jsonArray = jsonObject.optJSONArray("datas")
                    var i = 0
                    val length = jsonArray.length()
                    while (i++ < length) {
                        val herbJson = jsonArray.optJSONObject(i - 1)
                        val herb = parseHerbFromJson(
                            herbJson,
                            followDoctorId!!
                        )
                        // Entries that parseHerbFromJson returns as null are skipped and never
                        // mark the list as lacking stock.
                        if (herb != null && !herb.isHasStock()) {
                            unStockExist = true
                        }
                    }
                } else if (followDoctorId == "herb") {
                    val herbJson = jsonObject.optJSONObject("datas")
                    parseHerbFromJson(
                        herbJson,
                        followDoctorId!!
                    )
                }
                if (unStockExist) {
                    handleUnavailableHerb()
                }
            } else if (url.contains("v2/doctor/presc/editHerb")) {
                val datas = jsonObject.optJSONObject("datas")
                specialPeopleType = datas.optString("specialPeopleType")
                loadEditData(datas)
                // This is taken right after loadEditData, so it reflects the herb list as received
                // from the server.
                editedDiag = herbListMd5
                if (herbsChanged) {
                    ensureMultipleRecord()
                }
                val clickTime = System.currentTimeMillis()
                ReportDataSingle.getInstance().reportData(
                    this, editHerbStartTime, callTime,
                    clickTime, "Statistic_editHerb"
                )
            } else if (url.contains("v2p7/doctor/presc/finishedEditHerbs")) {
                // While finished is true, further finishedEditHerbs responses are ignored, so the
                // screen never finishes twice from them.
                if (finished) {
                    return
                }
                val jsonO = jsonObject.optJSONObject("datas")
                val serviceDoctor = jsonO.optBoolean("followupServiceDoctor", false)
                val treatSwitch = jsonO.optBoolean("followupTreatSwitch", false)
                val jsonObject1 = jsonO.optJSONObject("consultInfo")
                prescType = jsonObject1.optString("prescType")
                if (jsonObject1 != null) {
                    val consultInfo: ConsultInfo

                    // the concrete consult info class depends on the prescription type
                    val type: Type
                    // Any prescType not listed below falls back to ConsultInfoHerbExternal, the
                    // same class used for herbPresc and externalPresc.
                    if (prescType == "herbPresc" || prescType == "externalPresc") {
                        type = object : TypeToken<ConsultInfoHerbExternal?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "herbalPastePresc") {
                        type = object : TypeToken<ConsultInfoPaste?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "littleHoneyPresc" || prescType == "honeyedPresc" || prescType == "waterPresc") {
                        type = object : TypeToken<ConsultInfoPill?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "tcmppPresc") {
                        type = object : TypeToken<ConsultInfoTcmpp?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "concentratedPresc") {
                        type = object : TypeToken<ConsultInfoConcentrated?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else if (prescType == "powderPresc") {
                        type = object : TypeToken<ConsultInfoPowder?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    } else {
                        type = object : TypeToken<ConsultInfoHerbExternal?>() {}.type
                        consultInfo =
                            gson.fromJson(jsonObject1.toString(), type)
                    }

                    // 编辑处方详情埋点
                    ReportDataSingle.getInstance().reportData(
                        this,
                        finishRequestTime,
                        callTime,
                        System.currentTimeMillis(),
                        "Statistic_finishedEditHerbs"
                    )

                    updateMultipleHerb()
                    // updateMultipleHerb runs before finishWithResult hands the parsed consult
                    // info back.
                    finishWithResult(consultInfo, serviceDoctor, treatSwitch)
                }
            } else if (url.contains("v2p7/doctor/presc/hintList")) {
                val arr = jsonObject.optJSONArray("datas")
                if (arr != null) {
                    // The hint list is replaced wholesale on each response. If "datas" is null,
                    // the old hints stay and no dialog is shown.
                    decoctionHints.clear()
                    var i = 0
                    val length = arr.length()
                    while (i++ < length) {
                        decoctionHints.add(arr.getString(i - 1))
                    }
                    showDecoctionDialog()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun optionHint(view: View) {
        currentClickView = view
        // The clicked view's tag must hold an InputHerb; any other tag makes this cast throw.
        val herb = view.tag as InputHerb
        currentHerb = herb
        requestOptionHint(currentHerb!!.herbId)
    }

    fun parseIntent() {
        // inputTypes[0] is the default used when nothing has been saved under "strInputType".
        inputTypes = arrayOf(
            "切换到常用输入法",
            "切换到简拼键盘"
        )
        val arguments = intent
        arcana = arguments.getBooleanExtra("arcana", false)
        inquiryUrl = arguments.getStringExtra("inquiryUrl")
        snapshotId = arguments.getStringExtra("snapshotId")
        consultId = arguments.getStringExtra("topicId")
        prescType = arguments.getStringExtra("prescType")
        prescLabel = arguments.getStringExtra("prescLabel")
        selectedArea = arguments.getStringExtra("selectedArea")
        fromDetailed = arguments.getBooleanExtra("fromDetailed", false)
        herbsChanged = arguments.getBooleanExtra("isShowMultiple", false)
        tplId = arguments.getStringExtra("tplId")
        diagStr = arguments.getStringExtra("diagStr")
        multiPatients = arguments.getSerializableExtra("multiPatient") as List<PrescribeDetailBean.MultiPatient>?

        @Suppress("UNCHECKED_CAST")
        switchParams =
            arguments.getSerializableExtra("switchParams") as HashMap<String, Any>
        pendingDecoction = arguments.getStringExtra("supplement") ?: ""

        fromTpl = switchParams["fromTpl"] as Boolean
        pharmacyId = switchParams["pharmacyId"] as String
        drugTypeId = (switchParams["patientId"] ?: "") as String
        phoneNumber = (switchParams["phoneNumber"] ?: "") as String
        herbUnit = switchParams["herbUnit"] as String
        (switchParams["totalNum"] ?: "") as String
        switchParams["dailyNum"] as String
        switchParams["times"] as String
        clinicId = (switchParams["patientAge"] ?: "") as String
        currentPharmacyType = (switchParams["patientSex"] ?: "") as String
        if (switchParams["isSpecialUsage"] != null) {
            switchParams["isSpecialUsage"] as Boolean
        }

        // fromPage is "tpl" only in template flows. getCommonDosage passes fromPage == "tpl" to
        // the request.
        fromPage = if (fromTpl) "tpl" else ""
        currentPowder = pharmacyId
        currentInputType = SharedPreferencesUtil.getOneSharedElement(
            this,
            "strInputType", inputTypes[0]
        )
        // The sign state is reset on every intent parse, so a new editing session starts from a
        // clean state.
        SignHerbSingle.getInstance().resetSign()
    }

    /**
     * For the "bag" unit no request is sent and the weights are refreshed from current data.
     * Otherwise, the reply is handled in the listCommonDosages branch of onSuccess.
     */
    fun getCommonDosage(herb: InputHerb) {
        if (herbUnit == "bag") {
            updateRecommendWeights()
        } else {
            DoctorAPI.getCommonDosage(
                drugTypeId, phoneNumber, fromPage == "tpl",
                drugTypeId2, herb.herbId, herbUnit, herb.levelId, okHttpCallback
            )
        }
    }

    fun showInputHint() {
        getInputLayout().editInput.setHint(getString(com.zenmerix.doctor.R.string.inputAlertHorizontal))
        postDelayedRefresh()
        // The alpha keyboard is built lazily on first use, and later calls reuse the same layout.
        if (alphaKeyboardLayout == null) {
            initAlphaKeyboard()
        }
        if (!alphaKeyboardLayout!!.isShown) {
            alphaKeyboardLayout!!.visibility = View.VISIBLE
        }
        hideBottomRelLayout()
    }

}
