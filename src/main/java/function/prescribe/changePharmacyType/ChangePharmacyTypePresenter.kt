/*
 * Loads pharmacy and prescription-type options, shows them in a selection dialog run by the model,
 * and submits a pharmacy switch whose result goes to whichever view this presenter was built with.
 * getPharmacyAndType stores its request map in lastParams; the dialog callbacks later edit that
 * same map and request again, so getPharmacyAndType must run before any re-query can happen. An
 * area choice sets areaUpdatePending and selectedPrescType, and the next successful load reads and
 * clears them. The two gotoChangePharmacy methods tag the request for statistics, send it, close
 * the pharmacy dialog on success and pass the parsed result to the views.
 */
package function.prescribe.changePharmacyType

import android.content.Context
import android.text.TextUtils

import bean.prescribe.PharmacyAndTypeBean
import bean.prescribe.PrescribeDetailBean

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.retrofit.base.BaseObserver
import com.zenmerix.basemodule.dialog.CustomProgressDialog
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.function.prescribe.pharmacyList.IPharmacyListSwitchView
import com.zenmerix.mvp.single.ReportDataSingle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * Only one of the three view fields is set, according to the constructor used; calls on the other
 * two go through null and do nothing.
 */
class ChangePharmacyTypePresenter : BasePresenter {
    private val model: ChangePharmacyTypeModel = ChangePharmacyTypeModel()
    private val hostContext: Context
    private var editView: IChangePharmacyTypeEditView? = null
    private var prescView: IChangePharmacyTypePrescView? = null
    private var pharmacyListView: IPharmacyListSwitchView? = null
    /**
     * Holds the caller's map itself, so keys added later by the dialog callbacks ("selectedArea",
     * "onlyPrescType") stay in it for every later request.
     */
    private var lastParams: HashMap<String, Any>? = null
    /**
     * Set when an area is picked in the area dialog and cleared by the next successful load, so
     * the type selection is reapplied only once.
     */
    private var areaUpdatePending = false
    private var selectedPrescType: String? = null

    constructor(context: Context, view: IChangePharmacyTypeEditView?) : super(context) {
        editView = view
        hostContext = context
    }

    constructor(context: Context, view: IChangePharmacyTypePrescView?) : super(context) {
        prescView = view
        hostContext = context
    }

    constructor(context: Context, view: IPharmacyListSwitchView) : super(context) {
        pharmacyListView = view
        hostContext = context
    }

    fun getPharmacyAndType(params: HashMap<String, Any>) {
        lastParams = params
        // completePharmacies is cast to a non-null Int and throws if the key is missing or holds
        // another type; patientId and from may be absent.
        val patientId = params["patientId"] as String?
        val from = params["from"] as String?
        val completePharmacies = params["completePharmacies"] as Int
        model.getPharmacyAndType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<PharmacyAndTypeBean>(hostContext, dialog) {
                    override fun onHandleSuccess(t: PharmacyAndTypeBean?) {
                        // After an area change, each returned type is marked selected only when it
                        // matches the type chosen before the re-query; for example, with
                        // "powderPresc" stored, only that entry ends up selected.
                        if (areaUpdatePending) {
                            t?.prescTypes?.forEach { type ->
                                type.selected = type.prescType == selectedPrescType
                            }
                            model.updateAreaAdapter(t?.selectedArea)
                            areaUpdatePending = false
                        }
                        // The dialog is shown on every successful load, including the re-queries
                        // started from inside the dialog.
                        showPharmacyDialog(t, patientId, from, completePharmacies)
                        // For the "tpl" source the view's area label is not updated.
                        if (from == "tpl") return
                        // The edit view gets the area only when there is no prescription view,
                        // because the call on a non-null prescView yields Unit and stops the
                        // elvis.
                        prescView?.updateSelectedArea(t?.selectedArea) ?: editView?.updateSelectedArea(t?.selectedArea)
                    }
                })
    }

    /**
     * 修改 药方 调用
     * @param map
     */
    fun gotoChangePharmacyEdit(map: HashMap<String, Any>, pharmacyInfo: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean? = null, dialogContext: Context? = null) {
        // 埋点打印
        ReportDataSingle.getInstance().setApiType("Statistic_pharmacyAndTypeSwitch")
        // The statistic request id and type are written into the caller's map, so they are sent
        // along with the switch request.
        val reqId = ReportDataSingle.getInstance().getReqId("Statistic_pharmacyAndTypeSwitch")
        map["reqIdStatistic"] = reqId
        map["reqTypeStatistic"] = "Statistic_pharmacyAndTypeSwitch"

        val observable = model.changePharmacyEditHerb(map)
        val startTime = System.currentTimeMillis()
        // A new progress dialog is built on the given context when one is passed; otherwise the
        // presenter's own dialog is used.
        val progressDialog = dialogContext?.let { CustomProgressDialog(it) } ?: dialog
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>(hostContext, progressDialog) {
                    override fun onHandleError(code: String, message: String, data: Any?) {
                        val gson = Gson()
                        var jsonObject = JsonObject()
                        // Error data is turned into a JSON object only when it is present and its
                        // text is not empty; otherwise the views receive an empty object.
                        if (data != null && !TextUtils.isEmpty(data.toString())) {
                            jsonObject = gson.toJsonTree(data).asJsonObject
                        }
                        editView?.errorChangePharmacy(map, code, message, jsonObject)
                        pharmacyListView?.errorPharmacySwitch(code, message, jsonObject)
                    }

                    override fun onHandleSuccess(t: Any?) {
                        val endTime = System.currentTimeMillis()
                        // The pharmacy dialog is closed before the views are told about the
                        // result.
                        model.dismissPharmacy()
                        val gson = Gson()
                        // The untyped result is serialised with Gson and parsed again as an
                        // org.json object, which is the type the view callbacks take.
                        val json = gson.toJson(t)
                        try {
                            val jsonObject = JSONObject(json)
                            // Falls back to the pharmacy held by the model when the caller passed
                            // none.
                            editView?.successChangePharmacy(jsonObject, pharmacyInfo ?: model.pharmacy)
                            pharmacyListView?.successPharmacySwitchEdit(jsonObject)
                            // 埋点打印
                            ReportDataSingle.getInstance().reportData(this@ChangePharmacyTypePresenter.context, startTime, endTime, System.currentTimeMillis(), "Statistic_pharmacyAndTypeSwitch")
                        } catch (e: JSONException) {
                            // If the result is not a JSON object, neither view is notified and no
                            // statistic is reported.
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * 开药和修改 方剂 数据回调
     * @param data
     * @param params
     */
    private fun handleChangeResult(data: Any?, params: Map<String, Any?>) {
        val gson = Gson()
        // A missing "fromTpl" counts as false; any value that is not a Boolean makes the cast
        // throw.
        val fromTpl = (params["fromTpl"] ?: false) as Boolean
        val jsonObjectAll = gson.toJsonTree(data).asJsonObject
        if (fromTpl) {
            // A template response carries prescType at its top level and is parsed straight into
            // the matching ConsultInfo subtype; for example, "honeyedPresc" gives ConsultInfoPill
            // and an unknown type falls back to ConsultInfoHerbExternal.
            val prescType = jsonObjectAll.get("prescType").asString
            val bean: ConsultInfo = when (prescType) {
                "herbPresc", "externalPresc" -> gson.fromJson(jsonObjectAll, ConsultInfoHerbExternal::class.java)
                "powderPresc" -> gson.fromJson(jsonObjectAll, ConsultInfoPowder::class.java)
                "waterPresc", "honeyedPresc", "littleHoneyPresc" -> gson.fromJson(jsonObjectAll, ConsultInfoPill::class.java)
                "herbalPastePresc" -> gson.fromJson(jsonObjectAll, ConsultInfoPaste::class.java)
                "concentratedPresc" -> gson.fromJson(jsonObjectAll, ConsultInfoConcentrated::class.java)
                "tcmppPresc" -> gson.fromJson(jsonObjectAll, ConsultInfoTcmpp::class.java)
                else -> gson.fromJson(jsonObjectAll, ConsultInfoHerbExternal::class.java)
            }
            pharmacyListView?.successPharmacySwitchTpl(bean)
            prescView?.successChangePharmacyTpl(bean, prescType, params)
        } else {
            // A normal response nests the type inside "consultInfo", and the whole object is
            // parsed as a PrescribeDetailBean whose type argument is picked by prescType; a
            // TypeToken is needed because the generic argument is not available at runtime.
            val consultInfo = jsonObjectAll.get("consultInfo").asJsonObject
            val prescType = consultInfo.get("prescType").asString
            val jsonString = jsonObjectAll.toString()
            val bean = when (prescType) {
                "herbPresc", "externalPresc" -> gson.fromJson<PrescribeDetailBean<ConsultInfoHerbExternal>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal>>() {}.type)
                "powderPresc" -> gson.fromJson<PrescribeDetailBean<ConsultInfoPowder>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoPowder>>() {}.type)
                "waterPresc", "honeyedPresc", "littleHoneyPresc" -> gson.fromJson<PrescribeDetailBean<ConsultInfoPill>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoPill>>() {}.type)
                "herbalPastePresc" -> gson.fromJson<PrescribeDetailBean<ConsultInfoPaste>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoPaste>>() {}.type)
                "concentratedPresc" -> gson.fromJson<PrescribeDetailBean<ConsultInfoConcentrated>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoConcentrated>>() {}.type)
                "tcmppPresc" -> gson.fromJson<PrescribeDetailBean<ConsultInfoTcmpp>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoTcmpp>>() {}.type)
                else -> gson.fromJson<PrescribeDetailBean<ConsultInfoHerbExternal>>(jsonString, object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal>>() {}.type)
            }
            prescView?.successChangePharmacy(bean, prescType, params)
            pharmacyListView?.successPharmacySwitch(bean, params)
        }
    }

    /**
     * 修改药方 调用
     * @param mapParams
     */
    fun gotoChangePharmacyPresc(mapParams: HashMap<String, Any>, dialogContext: Context? = null) {
        // 埋点打印
        ReportDataSingle.getInstance().setApiType("Statistic_pharmacyAndTypeSwitch")
        val reqId = ReportDataSingle.getInstance().getReqId("Statistic_pharmacyAndTypeSwitch")
        mapParams["reqIdStatistic"] = reqId
        mapParams["reqTypeStatistic"] = "Statistic_pharmacyAndTypeSwitch"

        val observable = model.changePharmacyPresc(mapParams)
        val startTime = System.currentTimeMillis()
        val progressDialog = dialogContext?.let { CustomProgressDialog(it) } ?: dialog
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Any>(hostContext, progressDialog) {
                    override fun onHandleError(code: String, message: String, data: Any?) {
                        val gson = Gson()
                        var jsonObject = JsonObject()
                        if (data != null && !TextUtils.isEmpty(data.toString())) {
                            jsonObject = gson.toJsonTree(data).asJsonObject
                        }
                        prescView?.errorChangePharmacy(code, message, jsonObject, mapParams)
                        pharmacyListView?.errorPharmacySwitch(code, message, jsonObject)
                    }

                    override fun onHandleSuccess(t: Any?) {
                        val endTime = System.currentTimeMillis()
                        model.dismissPharmacy()
                        // A null result skips the views, but the statistic is still reported.
                        t?.let { handleChangeResult(it, mapParams) }
                        // 埋点打印
                        ReportDataSingle.getInstance().reportData(this@ChangePharmacyTypePresenter.context, startTime, endTime, System.currentTimeMillis(), "Statistic_pharmacyAndTypeSwitch")
                    }
                })
    }

    /**
     * 显示 地区选择 弹框
     */
    fun showAreaDialog(patientArea: String?, doctorArea: String?, selectedArea: String?) {
        // The chosen area and prescription type are recorded, then the last request is sent again
        // with "selectedArea" set; if no load has run yet, lastParams is null and no request is
        // made, although the pending flag stays set.
        model.showAreaDialog(hostContext, patientArea, doctorArea, selectedArea) { area, prescType ->
            areaUpdatePending = true
            selectedPrescType = prescType
            lastParams?.apply {
                set("selectedArea", area)
                getPharmacyAndType(this)
            }
        }
    }

    /**
     * 换方 弹框
     * @param pharmacyAndTypeBean
     * @param patientId
     * @param from
     */
    fun showPharmacyDialog(pharmacyAndTypeBean: PharmacyAndTypeBean?, patientId: String?, from: String?, completePharmacies: Int) {
        // The model shows the dialog and reports picks through this callback object, which either
        // passes the pick to a view or re-queries through getPharmacyAndType.
        model.showPharmacyDialog(hostContext, pharmacyAndTypeBean, completePharmacies, patientId, object : ChangePharmacyTypeModel.ChangePharmacyInterface {
            override fun changePharmacy(prescTypesBean: PharmacyAndTypeBean.PrescTypesBean, pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean) {
                // For the "tpl" source, an edit view gets the pid directly, while a prescription
                // view closes the dialog first and receives both beans.
                if (!TextUtils.isEmpty(from) && from == "tpl") {
                    model.updatePharmacyAdapter()
                    editView?.srPharmacySwitch(prescTypesBean.prescType, pharmacyInfosBean.pid)
                            ?: prescView?.let {
                                model.dismissPharmacy()
                                it.srChangePharmacyTplBefore(prescTypesBean, pharmacyInfosBean)
                            }
                } else {
                    // For other sources, the edit view takes priority and the prescription view is
                    // used only when no edit view was given.
                    editView?.srPharmacySwitch(prescTypesBean.prescType, pharmacyInfosBean.pid)
                            ?: prescView?.srPharmacySwitch(prescTypesBean.prescType, pharmacyInfosBean.pid)
                }
            }

            override fun changePrescType(prescType: String) {
                // Switching type re-queries with "onlyPrescType" added to the stored map, and that
                // key then stays in place for later loads.
                lastParams?.apply {
                    set("onlyPrescType", prescType)
                    getPharmacyAndType(this)
                }
            }

            override fun showArea(patientArea: String, doctorArea: String, selectedArea: String) {
                // Opens the area dialog, whose pick leads back into getPharmacyAndType through
                // lastParams.
                showAreaDialog(patientArea, doctorArea, selectedArea)
            }
        })
    }
}
