/*
 * Requests prescription details and saves or sends prescriptions through PrescribeModel, then
 * routes each server reply to whichever of four optional view interfaces were supplied. A detail
 * reply goes first to the cache view, then to the secret view, and then to solveSuccess.
 * solveSuccess reads prescMode and prescType from a Gson JSON tree to choose the concrete bean
 * type for the detail view. The arcana, online and photo saves tag the request with a statistics
 * id from ReportDataSingle and, on success, report start, response and completion times. The
 * public saveCallback flag gates those save callbacks, so a caller can silence results that arrive
 * later.
 */
package com.zenmerix.mvp.function.prescribe.detailAndSend

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.models.TakePhotoModel
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Each view is nullable and only called through ?., so a screen may pass just the interfaces it
 * implements and the others are skipped without error.
 */
class PrescribePresenter(
    mContext: Context, //Activity 的 Context
    private var detailView: IPrescribeDetailView? = null,
    private var cacheView: IPrescribeCacheView? = null,
    private var arcanaView: ISaveArcanaView? = null,
    private var secretView: ISecretSendView? = null
) : BasePresenter(mContext) {
    /**
     * Kept to reach applicationContext for error toasts and to hand to
     * ReportDataSingle.reportData.
     */
    private var context = mContext
    /**
     * Every network request in this presenter goes through this model, built with the same
     * Context.
     */
    private var model: PrescribeModel = PrescribeModel(mContext)
    //是否回调结果，默认为true，为false时不再回调
    var saveCallback: Boolean = true

    /**
     * Shared by solveSuccess and the detail success callback to turn the untyped reply t into a
     * JsonTree and then into concrete beans.
     */
    val gson: Gson = Gson()

    /**
     * Precondition: json holds a consultInfo object with a string prescType, and if either is
     * missing the get or as call throws. The chosen TypeToken decides which ConsultInfo subclass
     * Gson builds, and the result is handed on as PrescribeDetailBean<T>.
     */
    private fun <T : ConsultInfo?> gotoOnline(gson: Gson, json: JsonObject) {
        val consultInfo = json.get("consultInfo").asJsonObject
        val prescType = consultInfo.get("prescType").asString
        // Example: prescType "honeyedPresc" parses consultInfo as ConsultInfoPill. Any type not
        // listed falls into the same ConsultInfoHerbExternal branch as externalPresc and
        // herbPresc.
        val data: PrescribeDetailBean<T> = when (prescType) {
            "powderPresc" -> // 内服--散剂
                gson.fromJson(
                    json.toString(),
                    object : TypeToken<PrescribeDetailBean<ConsultInfoPowder?>?>() {}.type
                )
            "littleHoneyPresc",  // 小蜜丸
            "honeyedPresc",  // 蜜丸
            "waterPresc" ->  // 水丸
                gson.fromJson(
                    json.toString(),
                    object : TypeToken<PrescribeDetailBean<ConsultInfoPill?>?>() {}.type
                )

            "concentratedPresc" ->  // 免煎颗粒
                gson.fromJson(
                    json.toString(),
                    object : TypeToken<PrescribeDetailBean<ConsultInfoConcentrated?>?>() {}.type
                )

            "tcmppPresc" -> // 内服--中药配方颗粒
                gson.fromJson(
                    json.toString(),
                    object : TypeToken<PrescribeDetailBean<ConsultInfoTcmpp?>?>() {}.type
                )

            "herbalPastePresc" -> // 内服--膏方
                gson.fromJson(
                    json.toString(),
                    object : TypeToken<PrescribeDetailBean<ConsultInfoPaste?>?>() {}.type
                )

            "externalPresc",  // 外治法
            "herbPresc" ->
                gson.fromJson(
                    json.toString(),
                    object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal?>?>() {}.type
                )
            else -> gson.fromJson(
                json.toString(),
                object : TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal?>?>() {}.type
            )
        }
        // prescType is passed along with the bean because several types, such as the three pill
        // kinds, share one bean class.
        detailView?.gotoOnLine(prescType, data)
    }

    /**
     * The whole reply is read as SecretRecipePrescBean; solveSuccess uses this for every prescMode
     * it does not match.
     */
    private fun gotoSecret(gson: Gson, json: JsonObject) {
        detailView?.gotoSecret(gson.fromJson(json.toString(), SecretRecipePrescBean::class.java))
    }

    /**
     * Used only for prescMode "photo", where the whole reply maps to TakePhotoModel.
     */
    private fun gotoTakePhoto(gson: Gson, json: JsonObject) {
        detailView?.gotoTakePhoto(gson.fromJson(json.toString(), TakePhotoModel::class.java))
    }

    fun getPrescribeDetail(params: HashMap<String?, Any?>) {
        // The api type is set before the request id is fetched with the same key, and st marks the
        // request start for the later report.
        ReportDataSingle.getInstance().setApiType("Statistic_prescribe")
        val st: Long = System.currentTimeMillis()
        val reqIdStatistic = ReportDataSingle.getInstance()
            .getReqId("Statistic_prescribe")
        // Unlike the save calls, the statistics id and type go to the model as separate arguments
        // rather than into params.
        model.getPrescribeDetail(
            reqIdStatistic,
            "Statistic_prescribe",
            params,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(
                    t: Any?,
                    errorCode: String?,
                    message: String?
                ) { //接口协议中定义的错误码，在此处逐一进行处理
                    // Runs for every error code, before the code-specific handling, so the secret
                    // view is notified whatever the code is.
                    secretView?.errorGetSecretList()
                    // 1001 shows the message and keeps the page via errorGetPrescDirect; 3001 does
                    // nothing; 1002, 1090 and 1091 show the message, then close; any other code
                    // closes without a message.
                    when (errorCode) {
                        "1001" -> {
                            ToastUtil.showCenter(
                                context.applicationContext,
                                message
                            )
                            detailView?.errorGetPrescDirect()
                        }
                        "3001" -> {
                        }
                        "1002", "1090", "1091" -> {
                            ToastUtil.showCenter(
                                context.applicationContext,
                                message
                            )
                            detailView?.finishPage()
                        }
                        else -> detailView?.finishPage()
                    }
                }

                override fun fail() {
                    // The base handling runs first, then both the detail view and the secret view
                    // are told the request failed.
                    super.fail()
                    detailView?.errorGetPrescDetail()
                    secretView?.errorGetSecretList()
                }

                override fun success(t: Any) {
                    // et is taken as the reply arrives, before any view work, and ct after
                    // solveSuccess, so the report separates response time from handling time.
                    val et: Long = System.currentTimeMillis()
                    // The cache view gets the raw reply and this presenter before any parsing
                    // happens.
                    cacheView?.transData(t, this@PrescribePresenter)

                    // Every reply is also parsed as SecretRecipePrescBean for the secret view,
                    // whatever its prescMode.
                    secretView?.successGetSecretList(
                        gson.fromJson(
                            gson.toJsonTree(t),
                            SecretRecipePrescBean::class.java
                        )
                    )

                    solveSuccess(t)

                    val ct: Long = System.currentTimeMillis()
                    ReportDataSingle.getInstance().reportData(
                        context,
                        st,
                        et,
                        ct,
                        "Statistic_prescribe"
                    )
                }
            })
    }

    fun savePrescribeArcana(map: MutableMap<String, Any>, needCharge: Boolean) {
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSave")
        val reqIdStatistic = ReportDataSingle.getInstance()
            .getReqId("Statistic_prescribeSave")
        // These two keys are written into the caller's map, so the map passed in is changed and
        // the model sends the statistics fields with the other parameters.
        map["reqIdStatistic"] = reqIdStatistic
        map["reqTypeStatistic"] = "Statistic_prescribeSave"
        val st: Long = System.currentTimeMillis()
        model.saveArcana(map, object : ApiErrorCodeInterface<Any>() {
            override fun error(
                t: Any?,
                errorCode: String?,
                message: String?
            ) {
                // When saveCallback is false, the arcana view gets neither result and no
                // statistics are reported.
                if (!saveCallback) {
                    return
                }
                // needCharge is passed through unchanged to both arcana view callbacks.
                arcanaView?.saveArcanaError(errorCode, message, t, needCharge)
            }

            override fun success(t: Any?) {
                if (!saveCallback) {
                    return
                }
                val et: Long = System.currentTimeMillis()
                arcanaView?.saveArcanaSuccess(t, needCharge)
                val ct: Long = System.currentTimeMillis()
                ReportDataSingle.getInstance().reportData(
                    context,
                    st,
                    et,
                    ct,
                    "Statistic_prescribeSave"
                )
            }
        })
    }

    /**
     *
     * @param map MutableMap<String, Any> 处方参数
     * @param showLoading boolean 是否显示加载框
     */
    fun savePrescribeOnLine(map: MutableMap<String, Any>, showLoading: Boolean) {
        //保存在线处方
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSave")
        val reqIdStatistic = ReportDataSingle.getInstance()
            .getReqId("Statistic_prescribeSave")
        map["reqIdStatistic"] = reqIdStatistic
        map["reqTypeStatistic"] = "Statistic_prescribeSave"
        val st: Long = System.currentTimeMillis()
        // showLoading goes straight to the model, and the statistics keys added above travel
        // inside map.
        model.savePrescribe(map, showLoading, object : ApiErrorCodeInterface<Any>() {
            override fun error(
                t: Any?,
                errorCode: String?,
                message: String?
            ) {
                // Uses the same saveCallback gate as the arcana save. Only the fact of failure is
                // forwarded, not the error code or message.
                if (!saveCallback) {
                    return
                }
                detailView?.errorSavePrescOnLine()
            }

            override fun success(t: Any?) {
                if (!saveCallback) {
                    return
                }
                val et: Long = System.currentTimeMillis()
                detailView?.successSavePrescOnLine()
                val ct: Long = System.currentTimeMillis()
                ReportDataSingle.getInstance().reportData(
                    context,
                    st,
                    et,
                    ct,
                    "Statistic_prescribeSave"
                )
            }
        })
    }

    /**
     *
     * @param patientId String
     * @param phoneNum String
     * @param hidePrescFee boolean
     * @param hideWeight boolean
     * @param prescFee String
     * @param photoPrescDatas String
     * @param supplement String
     * @param consultFee String
     * @param entityOrganPrescPictures String
     * @param treatDetailOptional int
     */
    fun savePrescribePhoto(
        patientId: String,
        phoneNum: String,
        hidePrescFee: Boolean,
        hideWeight: Boolean,
        prescFee: String,
        photoPrescDatas: String,
        supplement: String,
        consultFee: String,
        entityOrganPrescPictures: String,
        treatDetailOptional: Int
    ) {
        // The photo save uses its own statistics type, kept apart from the Statistic_prescribeSave
        // type of the other saves.
        ReportDataSingle.getInstance()
            .setApiType("Statistic_photoPrescSave")
        val st: Long = System.currentTimeMillis()
        val reqIdStatistic = ReportDataSingle.getInstance()
            .getReqId("Statistic_photoPrescSave")
        // All photo fields go as separate arguments, and the two statistics values come first.
        model.photoPrescSave(
            reqIdStatistic,
            "Statistic_photoPrescSave",
            patientId,
            phoneNum,
            hidePrescFee,
            hideWeight,
            prescFee,
            photoPrescDatas,
            supplement,
            consultFee,
            entityOrganPrescPictures,
            treatDetailOptional,
            object : ApiErrorCodeInterface<Any>() {
                // Errors from the photo save reach no view. Only success is reported, and it is
                // gated by saveCallback.
                override fun error(
                    t: Any?,
                    errorCode: String?,
                    message: String?
                ) {
                }

                override fun success(t: Any?) {
                    if (!saveCallback) {
                        return
                    }
                    val et: Long = System.currentTimeMillis()
                    detailView?.successSavePrescPhoto()
                    val ct: Long = System.currentTimeMillis()
                    ReportDataSingle.getInstance().reportData(
                        context,
                        st,
                        et,
                        ct,
                        "Statistic_photoPrescSave"
                    )
                }
            })
    }

    /**
     * 保存协定方
     */
    fun savePrescribeSecret(patientId: String) {
        // Not gated by saveCallback and not reported to statistics; only success reaches the
        // detail view.
        model.saveSecret(patientId, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                detailView?.successSaveSecret()
            }
        })
    }

    /**
     * 发送协定方
     */
    fun sendSecret(params: HashMap<String, Any>) {
        model.sendSecret(params, object : ApiInterface<Any>() {
            override fun success(t: Any?) {
                // This toast uses the Activity context directly, while the error toasts above use
                // its applicationContext.
                ToastUtil.showCenter(context, "已成功发送协定方给患者")
                secretView?.successSendSecret()
            }

            override fun error() {
                secretView?.successSendSecret()
            }
        })
    }

    /**
     * 根据处方模式处理处方详情数据
     */
    fun solveSuccess(t: Any) {
        // Every branch below only notifies detailView, so without it the JSON conversion is
        // skipped.
        if (detailView == null) {
            return
        }

        val json = gson.toJsonTree(t).asJsonObject
        // "secretb" and "online" share the online path, "photo" goes to gotoTakePhoto, and any
        // other value is read as a secret recipe. A missing prescMode makes asString throw.
        when (json.get("prescMode").asString) {
            "secretb" -> {
                //渲染页面
                gotoOnline<ConsultInfo?>(gson, json)
            }

            "photo" -> {
                //渲染图片处方页面
                gotoTakePhoto(gson, json)
            }

            "online" -> {
                //渲染在线处方页面
                gotoOnline<ConsultInfo?>(gson, json)
            }

            else -> {
                //其他
                gotoSecret(gson, json)
            }
        }
    }
}
