/*
 * Runs the flow for switching a prescription's pharmacy and prescription type for one of three
 * views, picked by the constructor. getPharmacyAndType fetches the available types and pharmacies,
 * keeps its parameter map, and opens the model's pharmacy dialog. The dialog's callbacks change
 * that same map (area, onlyPrescType) and fetch again. A chosen pharmacy is passed to the view,
 * and gotoChangePharmacyEdit or gotoChangePharmacyPresc then submits the switch and sends the
 * parsed result or error to whichever views are set. areaSelectPending and selectedPrescType carry
 * an area choice from the dialog callback to the next fetch's success handler.
 */
package com.zenmerix.mvp.function.prescribe.changePharmacyType

import android.content.Context
import android.text.TextUtils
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
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.function.prescribe.pharmacyList.IPharmacyListSwitchView
import com.zenmerix.mvp.single.ReportDataSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Each constructor sets exactly one of the three view fields and leaves the others null, so the
 * null-safe calls below reach only that view.
 */
class ChangePharmacyTypePresenter : BasePresenter {
    private var prescView: IChangePharmacyTypePrescView? = null
    private var editView: IChangePharmacyTypeEditView? = null
    private var pharmacyListView: IPharmacyListSwitchView? = null

    private val model = ChangePharmacyTypeModel()
    //记录请求参数，切换处方类型或区域后重新请求使用
    private var requestParams: HashMap<String, Any?>? = null
    /**
     * Context used for the model's dialogs, for every BaseObserver, and for statistics reporting.
     */
    private val mContext :Context

    //标记选择区域后待处理，用于区域切换逻辑
    private var areaSelectPending = false
    /**
     * Prescription type returned by the area dialog; after the next fetch it becomes the only
     * selected entry in the type list.
     */
    private var selectedPrescType: String? = null

    constructor(context : Context,view: IChangePharmacyTypeEditView?): super(context) {
        this.editView = view
        this.mContext = context
    }
    constructor(context : Context,view: IChangePharmacyTypePrescView?): super(context) {
        this.prescView = view
        this.mContext = context
    }
    constructor(context : Context,view: IPharmacyListSwitchView): super(context) {
        this.pharmacyListView = view
        this.mContext = context
    }


    /**
     * On an area pick this sets the pending flag and stores the type, then writes selectedArea
     * into the kept map and fetches again. If getPharmacyAndType has not run yet, requestParams is
     * null, so nothing is fetched and the flag stays set until some later fetch succeeds.
     */
    fun showAreaDialog(patientArea: String?, doctorArea: String?, selectedArea: String?) {
        model.showAreaDialog(mContext, patientArea, doctorArea, selectedArea) { area, prescType ->
            areaSelectPending = true
            selectedPrescType = prescType
            requestParams?.let {
                it["selectedArea"] = area
                getPharmacyAndType(it)
            }
        }
    }
    fun showPharmacyDialog(
        pharmacyAndTypeBean: PharmacyAndTypeBean?,
        patientId: String?,
        from: String?,
        completePharmacies: Int
    ) {
        model.showPharmacyDialog(
            mContext, pharmacyAndTypeBean,completePharmacies,patientId,
            object : ChangePharmacyTypeModel.ChangePharmacyInterface {

                override fun changePharmacy(
                    prescTypesBean: PharmacyAndTypeBean.PrescTypesBean,
                    pharmacyInfosBean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
                ) {
                    // Branch order matters: a "tpl" source is handled first, whichever view is
                    // set; otherwise the edit view is preferred over the prescription view.
                    when {
                        !TextUtils.isEmpty(from) && from == "tpl" -> {
                            model.updatePharmacyAdapter()
                            // The elvis branch runs when this call yields null, as it does when
                            // editView is null, so in template mode only the prescription view's
                            // template callback closes the pharmacy dialog here.
                            editView?.srPharmacySwitch(prescTypesBean.prescType, pharmacyInfosBean.pid)
                                ?:prescView?.let {
                                model.dismissPharmacy()
                                it.srChangePharmacyTplBefore(prescTypesBean, pharmacyInfosBean)
                            }
                        }

                        // Outside template mode the dialog stays open; the success handlers of the
                        // submit methods close it.
                        editView != null -> {
                            editView?.srPharmacySwitch(prescTypesBean.prescType, pharmacyInfosBean.pid)
                        }

                        prescView != null -> {
                            prescView?.srPharmacySwitch(prescTypesBean.prescType, pharmacyInfosBean.pid)
                        }
                    }
                }

                // Writes into the kept map itself, so onlyPrescType stays in the parameters for
                // every later fetch, area-triggered ones included.
                override fun changePrescType(prescType: String) {
                    requestParams?.let {
                        it["onlyPrescType"] = prescType
                        getPharmacyAndType(it)
                    }
                }

                override fun showArea(
                    patientArea: String,
                    doctorArea: String,
                    selectedArea: String
                ) {
                    showAreaDialog(patientArea, doctorArea, selectedArea)
                }
            })
    }
    //解析切换药房结果，fromTpl区分模板与处方详情
    fun <T : ConsultInfo> handleChangeResult(result: Any, bodyParams: Map<String,Any?>) {
        // Turns the raw response back into a Gson tree and reads prescType to choose the concrete
        // ConsultInfo subclass. Gson cannot infer that subclass from the declared type.
        val gson = Gson()
        var tpl = false
        // A missing fromTpl means the detail-screen path; any value that is present must be a
        // Boolean, or the cast throws.
        val fromTpl = bodyParams["fromTpl"]
        if (fromTpl != null) {
            tpl = fromTpl as Boolean
        }
        val json = gson.toJsonTree(result).asJsonObject
        if (tpl){
            val info: ConsultInfo
            // In template mode prescType sits at the top level. If the key is absent,
            // json["prescType"] is null and asString throws. For example, "waterPresc" maps to
            // ConsultInfoPill, while "herbPresc", "externalPresc" and any unknown value map to
            // ConsultInfoHerbExternal.
            val prescType = json["prescType"].asString
            when(prescType) {
                "herbPresc" -> {
                    info = gson.fromJson(json, ConsultInfoHerbExternal::class.java)
                }
                "tcmppPresc" -> {
                    info = gson.fromJson(json, ConsultInfoTcmpp::class.java)
                }
                "herbalPastePresc" -> {
                    info = gson.fromJson(json, ConsultInfoPaste::class.java)
                }
                "honeyedPresc","littleHoneyPresc", "waterPresc" -> {
                    info = gson.fromJson(json, ConsultInfoPill::class.java)
                }
                "powderPresc" -> {
                    info = gson.fromJson(json, ConsultInfoPowder::class.java)
                }
                "externalPresc" -> {
                    info = gson.fromJson(json, ConsultInfoHerbExternal::class.java)
                }
                "concentratedPresc" -> {
                    info = gson.fromJson(json, ConsultInfoConcentrated::class.java)
                }
                else -> {
                    info = gson.fromJson(json, ConsultInfoHerbExternal::class.java)
                }
            }

            // Both possible receivers are called; only the one set by the constructor acts.
            pharmacyListView?.successPharmacySwitchTpl(info)
            prescView?.successChangePharmacyTpl(info, prescType,bodyParams)
        }else {
            // In detail mode the type is nested under consultInfo, and the whole response is
            // parsed as a PrescribeDetailBean. The TypeToken keeps the generic argument so the
            // nested consultInfo is built as the matching subclass instead of a plain map.
            val json1 = json["consultInfo"].asJsonObject
            val prescType = json1["prescType"].asString
            val prescribeDetailBean: PrescribeDetailBean<out ConsultInfo>
            when(prescType) {
                "herbPresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal?>?>() {}.type
                    )
                }
                "tcmppPresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoTcmpp?>?>() {}.type
                    )
                }
                "herbalPastePresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoPaste?>?>() {}.type
                    )
                }
                "honeyedPresc","littleHoneyPresc", "waterPresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoPill?>?>() {}.type
                    )
                }
                "powderPresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoPowder?>?>() {}.type
                    )
                }
                "externalPresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal?>?>() {}.type
                    )
                }
                "concentratedPresc" -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoConcentrated?>?>() {}.type
                    )
                }
                else -> {
                    prescribeDetailBean = gson.fromJson(
                        json.toString(), object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal?>?>() {}.type
                    )
                }
            }
            prescView?.successChangePharmacy(prescribeDetailBean, prescType,bodyParams)
            // Unchecked casts: the out-projected bean is widened to
            // PrescribeDetailBean<ConsultInfo>, and the nullable-valued map is passed as
            // Map<String, Any>.
            pharmacyListView?.successPharmacySwitch(prescribeDetailBean as PrescribeDetailBean<ConsultInfo>, bodyParams as Map<String, Any>)
        }
    }

    /**
     * Keeps the map for refetches by the dialog callbacks. completePharmacies must be present as
     * an Int, because a missing key makes the non-null cast throw. The request runs on the io
     * scheduler, and its result arrives on the main thread.
     */
    fun getPharmacyAndType(params: HashMap<String, Any?>) {
        requestParams = params
        val patientId = params["patientId"] as String?
        val from = params["from"] as String?
        val completePharmacies = params["completePharmacies"] as Int
        model.getPharmacyAndType(params).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseObserver<PharmacyAndTypeBean?>(mContext,dialog) {
            override fun onHandleSuccess(pharmacyAndTypeBean: PharmacyAndTypeBean?) {
                // Only after an area pick: each type entry is selected exactly when its prescType
                // equals selectedPrescType, so a null choice leaves none selected. The area
                // adapter is refreshed and the flag is cleared so that later fetches leave the
                // selection alone.
                if (areaSelectPending) {
                            pharmacyAndTypeBean?.prescTypes?.forEach { sType ->
                                sType.isSelected = sType.prescType == selectedPrescType
                            }
                    model.updateAreaAdapter(pharmacyAndTypeBean?.selectedArea)
                    areaSelectPending = false
                }
                // The pharmacy dialog is shown on every successful fetch, including refetches
                // triggered from inside the dialog.
                showPharmacyDialog(pharmacyAndTypeBean, patientId, from, completePharmacies)
                // Template flows skip the screen's area display; otherwise the prescription view
                // is updated in preference to the edit view.
                if (from == "tpl") return
                when {
                    prescView != null -> prescView?.updateSelectedArea(pharmacyAndTypeBean?.selectedArea)
                    editView != null -> editView?.updateSelectedArea(pharmacyAndTypeBean?.selectedArea)
                }
            }

        })
    }



    /**
     * Submits the switch for the edit screen. The statistic id and type are added to the caller's
     * map itself. When loadingContext is given, a separate progress dialog bound to it replaces
     * the presenter's dialog.
     */
    fun gotoChangePharmacyEdit(
        map: HashMap<String, Any?>,
        v:PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean? = null,
        loadingContext: Context? = null,
    ) {
        ReportDataSingle.getInstance().setApiType("Statistic_pharmacyAndTypeSwitch")
        map["reqIdStatistic"] = ReportDataSingle.getInstance().getReqId("Statistic_pharmacyAndTypeSwitch")
        map["reqTypeStatistic"] = "Statistic_pharmacyAndTypeSwitch"
        val observable = model.changePharmacyEditHerb(map)
        // Start time for the statistics report. The report also receives the success time and the
        // time after the views are notified.
        val start = System.currentTimeMillis()
        val customDialog=if (loadingContext==null)dialog else { CustomProgressDialog(loadingContext) }

        observable.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseObserver<Any?>(mContext,customDialog) {
            // Error data becomes a JsonObject, and the object is empty when data is null or prints
            // as empty. Data that does not serialise to a JSON object makes asJsonObject throw.
            override fun onHandleError(code: String, message: String, data: Any?) {
                val gson = Gson()
                var jsonObject: JsonObject = JsonObject()
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    jsonObject = gson.toJsonTree(data).asJsonObject
                }
                editView?.errorChangePharmacy(map, code, message, jsonObject)

                pharmacyListView?.errorPharmacySwitch(code, message, jsonObject)
            }

            // Closes the pharmacy dialog, then round-trips the result through a Gson string into
            // an org.json object. A null result serialises to "null", which JSONObject rejects, so
            // the views are not notified and nothing is reported. The default pharmacy comes from
            // the model when v is null.
            override fun onHandleSuccess(o: Any?) {
                val end = System.currentTimeMillis()
                model.dismissPharmacy()
                val resultStr = Gson().toJson(o)
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(resultStr)
                    editView?.successChangePharmacy(jsonObject, v?:model.getPharmacy())

                    pharmacyListView?.successPharmacySwitchEdit(jsonObject)
                    // Reported only after the views have been notified successfully.
                    ReportDataSingle.getInstance().reportData(
                        this@ChangePharmacyTypePresenter.context, start, end,
                        System.currentTimeMillis(), "Statistic_pharmacyAndTypeSwitch"
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Same submission for the prescription screen. Here a null result skips parsing but is still
     * reported, and the fromTpl entry in mapParams decides how handleChangeResult reads the
     * response.
     */
    fun gotoChangePharmacyPresc(
        mapParams: HashMap<String, Any?>,
        loadingContext: Context? = null,
    ) {
        ReportDataSingle.getInstance().setApiType("Statistic_pharmacyAndTypeSwitch")
        mapParams["reqIdStatistic"] = ReportDataSingle.getInstance().getReqId("Statistic_pharmacyAndTypeSwitch")
        mapParams["reqTypeStatistic"] = "Statistic_pharmacyAndTypeSwitch"
        val observable = model.changePharmacyPresc(mapParams)
        val start = System.currentTimeMillis()
        val customDialog = if (loadingContext==null)dialog else { CustomProgressDialog(loadingContext) }
        observable.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseObserver<Any?>(mContext,customDialog) {
            override fun onHandleError(code: String, message: String, data: Any?) {
                val gson = Gson()
                var jsonObject: JsonObject = JsonObject()
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    jsonObject = gson.toJsonTree(data).asJsonObject
                }
                // Unlike the edit variant, the prescription view receives the error before the
                // submitted parameters.
                prescView?.errorChangePharmacy(code, message, jsonObject, mapParams)
                pharmacyListView?.errorPharmacySwitch(code, message, jsonObject)
            }

            override fun onHandleSuccess(result: Any?) {
                val end = System.currentTimeMillis()
                model.dismissPharmacy()
                result?.let {
                    handleChangeResult<ConsultInfo>(it, mapParams)
                }
                ReportDataSingle.getInstance().reportData(
                    this@ChangePharmacyTypePresenter.context, start, end,
                    System.currentTimeMillis(), "Statistic_pharmacyAndTypeSwitch"
                )
            }

        })
    }
}
