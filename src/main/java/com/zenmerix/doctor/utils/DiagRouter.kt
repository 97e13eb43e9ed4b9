/*
 * Routes entries into the diagnosis and prescribing flow to one of two screen sets, picked by
 * isOld from the useOldVersion setting: DiagnosisActivity and the old prescribe fragments when it
 * reads 1, DiagNewAct and the prescNew fragments otherwise. The jumpIntent overloads pass their
 * arguments unchanged to the matching static JumpIntent of the picked activity, and the params
 * helpers build the request maps. getDiagnosisInfo is the asynchronous path. It fetches the
 * prescribe detail through a PrescribePresenter. handlePrescribeDetail then either offers to
 * resend a secret prescription with that same presenter or opens the diagnosis with the detail as
 * its json.
 */
package com.zenmerix.doctor.utils

import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.activities.DiagNewAct
import com.zenmerix.doctor.activities.DiagnosisActivity
import com.zenmerix.doctor.activities.OrderDetailActivity
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.models.PrescribedListBean
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenmerix.mvp.bean.prescribe.PrescibeSecretAgain
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.fragment.prescribe.CommonTemplateFragment
import com.zenmerix.mvp.fragment.prescribe.ConcentratedFragment
import com.zenmerix.mvp.fragment.prescribe.HerbAndExternalFragment
import com.zenmerix.mvp.fragment.prescribe.PasteFragment
import com.zenmerix.mvp.fragment.prescribe.PillFragment
import com.zenmerix.mvp.fragment.prescribe.PowderFragment
import com.zenmerix.mvp.fragment.prescribe.TcmppFragment
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableUtil

class DiagRouter {
    companion object {
        /**
         * Opens an existing diagnosis by its id. isOld is evaluated on each call, so a change to
         * the setting takes effect on the next jump.
         */
        fun jumpIntent(patientId: String?, diagnosisId: String?, context: Context?) {
            if (isOld()) {
                DiagnosisActivity.JumpIntent(patientId, diagnosisId, context)
            } else {
                DiagNewAct.JumpIntent(patientId, diagnosisId, context)
            }
        }

        /**
         * Opens the screen for a student's diagnosis, keyed by topic and student diagnosis ids.
         */
        fun jumpFromStuDiag(patientId: String?, topicId: String?, studentDiagnosisId: String?, context: Context?) {
            if (isOld()) {
                DiagnosisActivity.jumpFromStuDiag(patientId, topicId, studentDiagnosisId, context)
            } else {
                DiagNewAct.jumpFromStuDiag(patientId, topicId, studentDiagnosisId, context)
            }
        }

        /**
         * Variant without prescMode or diagnosisId. editable is passed through untouched to the
         * activity's own JumpIntent.
         */
        fun jumpIntent(isDirect: Boolean, patientId: String?, topicId: String?, phoneNumber: String?, context: Context?, editable: Int) {
            if (isOld()) {
                DiagnosisActivity.JumpIntent(isDirect, patientId, topicId, phoneNumber, context, editable)
            } else {
                DiagNewAct.JumpIntent(isDirect, patientId, topicId, phoneNumber, context, editable)
            }

        }

        /**
         * Adds prescMode and diagnosisId. This is the eight-argument form that the entrance
         * overload below forwards to.
         */
        fun jumpIntent(
                prescMode: String?,
                isDirect: Boolean,
                patientId: String?,
                diagnosisId: String?,
                topicId: String?,
                phoneNumber: String?,
                context: Context?,
                editable: Int) {
            if (isOld()) {
                DiagnosisActivity.JumpIntent(prescMode, isDirect, patientId, diagnosisId, topicId, phoneNumber, context, editable)
            } else {
                DiagNewAct.JumpIntent(prescMode, isDirect, patientId, diagnosisId, topicId, phoneNumber, context, editable)
            }

        }

        /**
         * The same from a named entrance (EnumEntrance value and its name in the tracks, e.g.
         * VideoAct's "视频中-辨证开方"); the prescription screens take no entrance, so only the
         * screen opens.
         */
        fun jumpIntent(
                prescMode: String?,
                isDirect: Boolean,
                patientId: String?,
                diagnosisId: String?,
                topicId: String?,
                phoneNumber: String?,
                context: Context?,
                editable: Int,
                entrance: Int,
                entranceName: String = "",
                initDiagnosisId: String = "") {
            jumpIntent(prescMode, isDirect, patientId, diagnosisId, topicId, phoneNumber, context, editable)
        }

        /**
         * The blank patient's prescription (as DirectDiagActivity opens it), loadCache: go on with
         * the draft the server keeps for it.
         */
        fun wxDiag(
                patientId: String,
                context: Context,
                loadCache: Boolean,
                entrance: Int,
                entranceName: String,
                initDiagnosisId: String) {
            // The positional values are: json null, prescMode "online", isDirect true, empty
            // diagnosisId, studentDiagnosisId, topicId and phoneNumber, editable -1 and
            // isFirstDiag true. Because context is a non-null Context, this resolves to the
            // twelve-argument overload.
            jumpIntent(null, "online", true, patientId, "", "", "", "", context, -1, true, loadCache)
        }


        @JvmOverloads
        fun jumpIntent(
                json: Any?,
                prescMode: String?,
                isDirect: Boolean,
                patientId: String?,
                diagnosisId: String?,
                topicId: String?,
                phoneNumber: String?,
                context: Context?,
                editable: Int,
                entrance: Int = 0,
                entranceName: String = "",
                initDiagnosisId: String = "") {
            if (isOld()) {
                DiagnosisActivity.JumpIntent(json, prescMode, isDirect, patientId, diagnosisId, topicId, phoneNumber, context, editable)
            } else {
                DiagNewAct.JumpIntent(json, prescMode, isDirect, patientId, diagnosisId, topicId, phoneNumber, context, editable)
            }

        }


        /**
         * This is the fullest form, and the only one that carries studentDiagnosisId, isFirstDiag
         * and loadCache. context is non-null here, unlike the other jumpIntent overloads.
         */
        fun jumpIntent(
                json: Any?,
                prescMode: String?,
                isDirect: Boolean,
                patientId: String?,
                diagnosisId: String?,
                studentDiagnosisId: String?,
                topicId: String?,
                phoneNumber: String?,
                context: Context,
                editable: Int,
                isFirstDiag: Boolean,
                loadCache: Boolean) {
            if (isOld()) {
                DiagnosisActivity.JumpIntent(json, prescMode, isDirect, patientId, diagnosisId, studentDiagnosisId, topicId, phoneNumber, context, editable, isFirstDiag, loadCache)
            } else {
                DiagNewAct.JumpIntent(json, prescMode, isDirect, patientId, diagnosisId, studentDiagnosisId, topicId, phoneNumber, context, editable, isFirstDiag,loadCache)
            }

        }



        /**
         * True only when the setting equals 1; any other value, including a missing one, selects
         * the new screens. Every router in this object branches on this check, so both screen sets
         * must keep matching entry points.
         */
        fun isOld() = (PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name) == 1)


        /**
         * Both CommonTemplateFragment classes expose the same newInstance signature, and the
         * result is returned as given. For example, with the setting at 1 the old template
         * fragment is built from formTpl, prescType, tplId and consultInfo.
         */
        fun <C, T> invokeFragment(formTpl: Boolean, prescType: String?, tplId: String?, consultInfo: T, tClass: Class<C>): C? {
            return if (isOld()) {
                CommonTemplateFragment.newInstance(formTpl, prescType, tplId, consultInfo, tClass)
            } else {
                com.zenmerix.mvp.fragment.prescNew.CommonTemplateFragment.newInstance(formTpl, prescType, tplId, consultInfo, tClass)
            }
        }


        /**
         * Maps a prescription type key to its fragment class in the active screen set. herbPresc
         * and externalPresc share HerbAndExternalFragment, and the three pill kinds share
         * PillFragment. For example, "waterPresc" with the setting at 0 gives prescNew
         * PillFragment. Any unlisted key returns null, so callers must handle that.
         */
        fun childFragment(prescType: String): Class<out Fragment>? {
            return when (prescType) {
                "herbPresc" -> if (isOld()) {
                    HerbAndExternalFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.HerbAndExternalFragment::class.java
                }
                "externalPresc" -> if (isOld()) {
                    HerbAndExternalFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.HerbAndExternalFragment::class.java
                }
                "littleHoneyPresc","waterPresc","honeyedPresc" -> if (isOld()) {
                    PillFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.PillFragment::class.java
                }
                "herbalPastePresc" -> if (isOld()) {
                    PasteFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.PasteFragment::class.java
                }
                "powderPresc" -> if (isOld()) {
                    PowderFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.PowderFragment::class.java
                }
                "concentratedPresc" -> if (isOld()) {
                    ConcentratedFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.ConcentratedFragment::class.java
                }
                "tcmppPresc" -> if (isOld()) {
                    TcmppFragment::class.java
                } else {
                    com.zenmerix.mvp.fragment.prescNew.TcmppFragment::class.java
                }
                else -> {
                    null
                }
            }
        }

        fun goDiag(context: Context) {
            val intent = Intent(context, if (isOld()) DiagnosisActivity::class.java else DiagNewAct::class.java)
            // NEW_TASK lets startActivity work when context is not an Activity, such as an
            // application context. setFlags replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Builds the request map that getDiagnosisInfo sends. Each key gets a non-null default, so
         * the String casts in handlePrescribeDetail succeed on a map made here.
         */
        @JvmStatic
        fun paramsDiagnosis(
            patientId: String = "", phoneNumber: String = "",
            prescMode: String = "",
            loadCache: Boolean = true,
            diagnosisId: String = "",
            studentDiagnosisId: String = ""
        ): HashMap<String?, Any?> {
            val map =
                HashMap<String?, Any?>()
            map["patientId"] = patientId
            map["phoneNumber"] = phoneNumber
            map["prescMode"] = prescMode
            map["loadCache"] = loadCache
            map["diagnosisId"] = diagnosisId
            map["studentDiagnosisId"] = studentDiagnosisId
            return map
        }

        /**
         * Request body for sendSecret: the patient and the secret prescription id or ids to send.
         */
        fun paramsSecretSend(patientId: String, secretPrescIds: String): HashMap<String, Any> {
            val map =
                HashMap<String, Any>()
            map["patientId"] = patientId //患者id
            map["secretPrescIds"] = secretPrescIds
            return map
        }

        /**
         * Same keys as paramsDiagnosis minus loadCache and the two diagnosis ids, plus the page
         * number for the secret prescription list.
         */
        fun paramSecretList(
            patientId: String = "", phoneNumber: String = "",
            prescMode: String = "",
            pageNo: Int
        ): HashMap<String?, Any?> {
            val map =
                HashMap<String?, Any?>()
            map["patientId"] = patientId
            map["phoneNumber"] = phoneNumber
            map["prescMode"] = prescMode
            map["pageNo"] = pageNo //私方列表页码
            return map
        }

        /**
         * Prescribing again for a patient (from a record, a finished video order): nothing has
         * to be settled first, so the diagnosis opens at once through open.
         */
        @JvmStatic
        fun againCallback(context: Context, patientId: String?, open: () -> Unit) {
            // Runs open synchronously before returning, so the diagnosis opens within the caller's
            // own call.
            open()
        }

        /**
         * [againCallback] with a step to take first (e.g. shrinking a running call to its float
         * window) before the diagnosis opens through open.
         */
        @JvmStatic
        fun jumpCallBack(context: Context, patientId: String?, before: (() -> Unit)?, open: () -> Unit) {
            // before runs first, when it is not null, so its effect is in place before open is
            // called.
            before?.invoke()
            againCallback(context, patientId, open)
        }

        /** The detail of a whole order (all its prescriptions). */
        @JvmStatic
        fun goOrderDetail(context: Context, bean: PrescribedListBean) {
            // A null photoPrescId becomes an empty string. The first argument is always passed
            // empty here.
            OrderDetailActivity.jumpIntent("", context, bean.patientId, bean.photoPrescId ?: "", bean.diagnosisId)
        }

        /** The detail of one prescription of an order. */
        @JvmStatic
        fun goOrderDetailOne(context: Context, prescribed: Prescribed) {
            // Same jump as goOrderDetail, but the ids come from one Prescribed item, and
            // photoPrescId is passed as it is.
            OrderDetailActivity.jumpIntent("", context, prescribed.patientId, prescribed.photoPrescId, prescribed.diagnosisId)
        }

        /**
         * [getDiagnosisInfo] from a named entrance (EnumEntrance value and the entrance's name as
         * the tracks spell it), sent with the request as entrance and entranceName.
         */
        @JvmStatic
        fun getDiagnosisInfo(context: Context, params: HashMap<String?, Any?>, topicId: String,
            editable: Int, entrance: Int, entranceName: String) {
            // These entries are written into the caller's own map. The same map then goes to the
            // request and on to handlePrescribeDetail.
            params["entrance"] = entrance
            params["entranceName"] = entranceName
            getDiagnosisInfo(context, params, topicId, editable)
        }

        /**
         * The presenter is built with only the detail callback. When the detail arrives, both it
         * and this presenter go to handlePrescribeDetail, so any secret resend reuses this
         * presenter.
         */
        @JvmStatic
        fun getDiagnosisInfo(context: Context, params: HashMap<String?, Any?>, topicId: String="",
            editable: Int=-1) {
            PrescribePresenter(context, null, { detail, presenter ->
                handlePrescribeDetail(context, params, topicId, editable, detail, presenter)
            }, null, null).getPrescribeDetail(params = params)
        }
        /**
         * Reads the patient id and secret prescription id from the parsed detail, and sends them
         * through the presenter that fetched it.
         */
        fun sendSecretPrescription(presenter: PrescribePresenter, again: PrescibeSecretAgain) {
            presenter.sendSecret(paramsSecretSend(again.patientInfo.patientId, again.secretPrescInfo.secretPrescId))
        }

        /**
         * The detail is re-serialized with Gson to inspect its fields, so it must serialize to a
         * JSON object. it is the fetched detail and it1 is the presenter that fetched it.
         */
        private fun handlePrescribeDetail(context: Context, params: HashMap<String?, Any?>, topicId: String, editable: Int, it: Any?,
            it1: PrescribePresenter) {
            val gs = Gson()
            val jsonObj = gs.toJsonTree(it).asJsonObject
            // When secretPrescAgain is present, only the value 1 leads anywhere, by showing the
            // confirmation dialog. For example, {"secretPrescAgain":0} neither shows the dialog
            // nor opens the diagnosis.
            if (jsonObj.get("secretPrescAgain") != null) {
                if (jsonObj.get("secretPrescAgain").asInt == 1) {
                    //弹窗确认是否发送私方
                    val secretBean = gs.fromJson(
                        gs.toJsonTree(it).asJsonObject,
                        PrescibeSecretAgain::class.java
                    )
                    // The message names the secret prescription and the patient. Only the right
                    // button sends it.
                    val dialog1 = DialogBuilder(context)
                        .setContent(
                            SpannableUtil.getArrayBuilder().regular(
                                "您确认将#" + secretBean.secretPrescInfo.secretPrescName
                                        + "#发送给#" + secretBean.patientInfo.name + "#吗"
                            )
                        )
                        .setLeftStr(context.getString(R.string.cancel))
                        .setRightStr(context.getString(R.string.sureSend))
                        .setShowClosedBtn(true)
                        .setCloseClickRight(true)
                        .setRightClickListener {
                            //发送再用私方再处方
                            sendSecretPrescription(it1, secretBean)
                        }
                        .create()
                    dialog1.show()
                }
            } else {//调诊断页面需要的参数
                // These casts need the four keys present as Strings, as paramsDiagnosis
                // guarantees. The fetched detail is passed as json, with isDirect set to false.
                val patientId = params["patientId"] as String
                val phoneNumber = params["phoneNumber"] as String
                val prescMode = params["prescMode"] as String
                val diagnosisId = params["diagnosisId"] as String
                jumpIntent(
                    it, prescMode, false, patientId,
                    diagnosisId, topicId, phoneNumber, context, editable
                )
            }
        }
    }
}
