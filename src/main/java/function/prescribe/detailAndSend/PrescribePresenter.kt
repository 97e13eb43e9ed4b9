/*
 * Loads a prescription's detail and saves or sends prescriptions through PrescribeModel, passing
 * each result to whichever of four optional views was supplied. A detail response goes from
 * getPrescribeDetail to solveSuccess, which reads prescMode and, for online-style prescriptions,
 * prescType to choose the concrete bean type before handing it to the detail view. Every request
 * except the two secret-recipe calls first sets the statistics api type and takes a request id
 * from ReportDataSingle. On success it reports request start, response arrival and handling end
 * under the same key. The public saveCallback flag gates the success and error callbacks of the
 * arcana, online and photo saves, so clearing it makes late responses from those saves be ignored.
 */
package function.prescribe.detailAndSend

import android.content.Context
import bean.prescribe.PrescribeDetailBean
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
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Every view is nullable and optional, and each update goes through a safe call, so a presenter
 * built with only some views skips the callbacks meant for the others.
 */
class PrescribePresenter(mContext: Context, private var detailView: IPrescribeDetailView? = null, private var cacheView: IPrescribeCacheView? = null, private var arcanaView: ISaveArcanaView? = null, private var secretView: ISecretSendView? = null) : BasePresenter(mContext) {
    private val context: Context = mContext
    private val model: PrescribeModel = PrescribeModel(mContext)
    /**
     * Starts true; callers set it to false to drop pending save results, and nothing here sets it
     * back.
     */
    var saveCallback: Boolean = true
    /**
     * One shared Gson instance serves the response conversions in solveSuccess and in the detail
     * success path.
     */
    val gson: Gson = Gson()

    /**
     * Deserializes the whole response a second time with a TypeToken so that consultInfo becomes
     * the subclass matching prescType; for example "honeyedPresc" yields
     * PrescribeDetailBean<ConsultInfoPill>. Unlisted types fall back to ConsultInfoHerbExternal,
     * the same as "externalPresc" and "herbPresc".
     */
    private fun <T : ConsultInfo> gotoOnline(gson: Gson, json: JsonObject) {
        // If consultInfo or prescType is absent, get returns null and the chained call throws, so
        // an online response must carry both.
        val prescType = json.get("consultInfo").asJsonObject.get("prescType").asString
        val bean: PrescribeDetailBean<*> =
                when (prescType) {
                    "herbalPastePresc" ->
                        gson.fromJson(
                                json.toString(),
                                object : TypeToken<PrescribeDetailBean<ConsultInfoPaste>>() {}.type
                        )
                    "littleHoneyPresc", "honeyedPresc", "waterPresc" ->
                        gson.fromJson(
                                json.toString(),
                                object : TypeToken<PrescribeDetailBean<ConsultInfoPill>>() {}.type
                        )
                    "externalPresc", "herbPresc" ->
                        gson.fromJson(
                                json.toString(),
                                object :
                                        TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal>>() {
                                }.type
                        )
                    "tcmppPresc" ->
                        gson.fromJson(
                                json.toString(),
                                object :
                                        TypeToken<PrescribeDetailBean<ConsultInfoTcmpp>>() {}.type
                        )
                    "powderPresc" ->
                        gson.fromJson(
                                json.toString(),
                                object :
                                        TypeToken<PrescribeDetailBean<ConsultInfoPowder>>() {}.type
                        )
                    "concentratedPresc" ->
                        gson.fromJson(
                                json.toString(),
                                object :
                                        TypeToken<PrescribeDetailBean<ConsultInfoConcentrated>>() {}
                                                .type
                        )
                    else ->
                        gson.fromJson(
                                json.toString(),
                                object :
                                        TypeToken<PrescribeDetailBean<ConsultInfoHerbExternal>>() {
                                }.type
                        )
                }
        // prescType travels with the bean because the generic argument is erased at runtime and
        // the view cannot recover the subclass from the bean's type.
        detailView?.gotoOnLine(prescType, bean)
    }

    private fun gotoSecret(gson: Gson, json: JsonObject) {
        detailView?.gotoSecret(gson.fromJson(json.toString(), SecretRecipePrescBean::class.java))
    }

    private fun gotoTakePhoto(gson: Gson, json: JsonObject) {
        detailView?.gotoTakePhoto(gson.fromJson(json.toString(), TakePhotoModel::class.java))
    }

    /**
     * One detail response can feed three views: the cache view gets the raw value, the secret view
     * a SecretRecipePrescBean conversion, and the detail view the bean routed by solveSuccess.
     */
    fun getPrescribeDetail(params: HashMap<String, Any>) {
        ReportDataSingle.getInstance().setApiType("Statistic_prescribe")
        // Captured before the request is issued, so the reported span includes network time.
        var startTime = System.currentTimeMillis()
        var reqId = ReportDataSingle.getInstance().getReqId("Statistic_prescribe")
        model.getPrescribeDetail(
                reqId,
                "Statistic_prescribe",
                params,
                object : ApiErrorCodeInterface<Any>() {
                    override fun success(t: Any) {
                        var endRequestTime = System.currentTimeMillis()
                        // The raw value is passed on unconverted, together with this presenter.
                        cacheView?.transData(t, this@PrescribePresenter)
                        // toJsonTree followed by fromJson re-maps the already parsed value,
                        // typically a generic map structure, into the typed bean without a second
                        // network call.
                        secretView?.successGetSecretList(
                                gson.fromJson(gson.toJsonTree(t), SecretRecipePrescBean::class.java)
                        )
                        // Runs after the cache and secret views have been updated; it returns
                        // early when there is no detail view.
                        solveSuccess(t)
                        // The third timestamp is taken after all view updates, so the gap from
                        // endRequestTime measures client-side handling.
                        ReportDataSingle.getInstance()
                                .reportData(
                                        context,
                                        startTime,
                                        endRequestTime,
                                        System.currentTimeMillis(),
                                        "Statistic_prescribe"
                                )
                    }

                    // The secret view is told of the error first, whatever the code. Then "1001"
                    // shows the message and keeps the page open, "1002", "1090" and "1091" show it
                    // and close the page, and "3001" does nothing. Any other code, including null,
                    // closes the page without a message.
                    override fun error(t: Any?, code: String?, message: String?) {
                        secretView?.errorGetSecretList()
                        when (code) {
                            "1001" -> {
                                ToastUtil.showCenter(context.applicationContext, message)
                                detailView?.errorGetPrescDirect()
                            }
                            "1002", "1090", "1091" -> {
                                ToastUtil.showCenter(context.applicationContext, message)
                                detailView?.finishPage()
                            }
                            "3001" -> {}
                            else -> detailView?.finishPage()
                        }
                    }

                    // The base fail handling runs first; after it the detail view gets
                    // errorGetPrescDetail, a separate signal from the errorGetPrescDirect used for
                    // code "1001".
                    override fun fail() {
                        super.fail()
                        detailView?.errorGetPrescDetail()
                        secretView?.errorGetSecretList()
                    }
                }
        )
    }

    /**
     * Writes reqIdStatistic and reqTypeStatistic into the caller's map, so the caller's map is
     * changed and sent with these two extra keys. showTip is only passed through to whichever
     * arcana callback fires.
     */
    fun savePrescribeArcana(map: MutableMap<String, Any>, showTip: Boolean) {
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSave")
        var reqId = ReportDataSingle.getInstance().getReqId("Statistic_prescribeSave")
        map["reqIdStatistic"] = reqId
        map["reqTypeStatistic"] = "Statistic_prescribeSave"
        var startTime = System.currentTimeMillis()
        model.saveArcana(
                map,
                object : ApiErrorCodeInterface<Any>() {
                    override fun success(t: Any?) {
                        // Checked when the response arrives rather than when the request is made,
                        // so clearing saveCallback mid-request suppresses this result.
                        if (!saveCallback) return
                        var endRequestTime = System.currentTimeMillis()
                        arcanaView?.saveArcanaSuccess(t, showTip)
                        ReportDataSingle.getInstance()
                                .reportData(
                                        context,
                                        startTime,
                                        endRequestTime,
                                        System.currentTimeMillis(),
                                        "Statistic_prescribeSave"
                                )
                    }

                    override fun error(t: Any?, code: String?, message: String?) {
                        if (!saveCallback) return
                        arcanaView?.saveArcanaError(code, message, t, showTip)
                    }
                }
        )
    }

    /**
     * Same statistics keys and saveCallback gating as savePrescribeArcana; the success callback
     * gets no payload and the error callback gets no code or message.
     */
    fun savePrescribeOnLine(map: MutableMap<String, Any>) {
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSave")
        var reqId = ReportDataSingle.getInstance().getReqId("Statistic_prescribeSave")
        map["reqIdStatistic"] = reqId
        map["reqTypeStatistic"] = "Statistic_prescribeSave"
        var startTime = System.currentTimeMillis()
        model.savePrescribe(
                map,
                object : ApiErrorCodeInterface<Any>() {
                    override fun success(t: Any?) {
                        if (!saveCallback) return
                        var endRequestTime = System.currentTimeMillis()
                        detailView?.successSavePrescOnLine()
                        ReportDataSingle.getInstance()
                                .reportData(
                                        context,
                                        startTime,
                                        endRequestTime,
                                        System.currentTimeMillis(),
                                        "Statistic_prescribeSave"
                                )
                    }

                    override fun error(t: Any?, code: String?, message: String?) {
                        if (!saveCallback) return
                        detailView?.errorSavePrescOnLine()
                    }
                }
        )
    }

    /**
     * The request id and type go to the model as arguments rather than as map entries, under the
     * separate key "Statistic_photoPrescSave".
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
        ReportDataSingle.getInstance().setApiType("Statistic_photoPrescSave")
        var startTime = System.currentTimeMillis()
        var reqId = ReportDataSingle.getInstance().getReqId("Statistic_photoPrescSave")
        model.photoPrescSave(
                reqId,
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
                    // No view is notified on error, so the detail view only hears of successful
                    // photo saves.
                    override fun error(t: Any?, code: String?, message: String?) {}

                    override fun success(t: Any?) {
                        if (!saveCallback) return
                        var endRequestTime = System.currentTimeMillis()
                        detailView?.successSavePrescPhoto()
                        ReportDataSingle.getInstance()
                                .reportData(
                                        context,
                                        startTime,
                                        endRequestTime,
                                        System.currentTimeMillis(),
                                        "Statistic_photoPrescSave"
                                )
                    }
                }
        )
    }

    /**
     * Uses the plain ApiInterface callback: no statistics reporting and no saveCallback check, so
     * its success always reaches the detail view if one is set.
     */
    fun savePrescribeSecret(patientId: String) {
        model.saveSecret(
                patientId,
                object : ApiInterface<Any>() {
                    override fun success(t: Any?) {
                        detailView?.successSaveSecret()
                    }
                }
        )
    }

    /**
     * Also skips statistics and saveCallback; on success a fixed confirmation toast is shown
     * before the secret view is notified.
     */
    fun sendSecret(params: HashMap<String, Any>) {
        model.sendSecret(
                params,
                object : ApiInterface<Any>() {
                    override fun success(t: Any?) {
                        ToastUtil.showCenter(context, "已成功发送协定方给患者")
                        secretView?.successSendSecret()
                    }

                    override fun error() {
                        secretView?.successSendSecret()
                    }
                }
        )
    }

    /**
     * prescMode picks the route: "online" and "secretb" go to gotoOnline, "photo" to a
     * TakePhotoModel, and any other value is parsed as a SecretRecipePrescBean. t must serialize
     * to a JSON object holding a string prescMode, otherwise the conversion calls throw.
     */
    fun solveSuccess(t: Any) {
        // Returning before any conversion means a presenter built without a detail view does no
        // parsing for it.
        if (detailView == null) return
        val json = gson.toJsonTree(t).asJsonObject
        val prescMode = json.get("prescMode").asString
        when (prescMode) {
            "online", "secretb" -> gotoOnline<ConsultInfo>(gson, json)
            "photo" -> gotoTakePhoto(gson, json)
            else -> gotoSecret(gson, json)
        }
    }
}
