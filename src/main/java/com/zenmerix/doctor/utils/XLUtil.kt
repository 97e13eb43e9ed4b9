package com.zenmerix.doctor.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.R
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.models.Frequency
import com.zenmerix.doctor.receiver.MyPhoneStateListener
import com.zenmerix.doctor.widgets.ToastWeb
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.EnumUserType
import com.zenmerix.mvp.bean.prescribe.BaseDiag
import com.zenmerix.mvp.function.share.SharePresenter
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.ShareUtil
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.tracker.combine.sensor.SensorTrack
import java.io.File
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.activity.followup.FollowupExternalActivity
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Collections
import kotlin.math.floor

/**
 * Helpers for patient-channel limits, bit-flag sets, day ranges and herb weight checks.
 */
class XLUtil {
    companion object {
        /**
         * True for exactly four user types, USER_APP included; any other value of getValue gives
         * false.
         */
        fun isLimitChannel(source: String): Boolean {
            return EnumUserType.getValue(source) in listOf(
                EnumUserType.USER_ALIPAY, EnumUserType.USER_BAIDU, EnumUserType.USER_SNAIL, EnumUserType.USER_APP
            )
        }

        fun channelLimitToast(cnt: Context, source: String): Boolean {
            if (source.isNotEmpty()) {
                // An empty source is never looked up and returns false. USER_APP shows a generic
                // label instead of value.title.
                when (val value = EnumUserType.getValue(source)) {
                    EnumUserType.USER_ALIPAY, EnumUserType.USER_BAIDU, EnumUserType.USER_SNAIL -> {
                        ToastUtil.showCenter(cnt.applicationContext, cnt.resources.getString(R.string.patient_cant, value.title))
                        return true
                    }
                    EnumUserType.USER_APP -> {
                        ToastUtil.showCenter(cnt.applicationContext, cnt.resources.getString(R.string.patient_cant, "该患者"))
                        return true
                    }
                    else -> {}
                }
            }
            return false
        }

        fun add(source:Int, addMum:Int):Int{
            // Sets the bits of addMum; e.g. 0b100 add 0b010 = 0b110.
            return source or addMum
        }

        fun del(source:Int, delMum:Int):Int{
            // Toggles the bits of delMum; e.g. 0b110 del 0b010 = 0b100.
            return source xor delMum
        }

        fun contain(a:Int, b:Int):Boolean{
            // Parsed as (a and b) == b: true only when every bit of b is set in a, and always true
            // for b = 0.
            return a and b == b
        }

        fun getMidNum(little: Int, big:Int):Int{
            // Floor of the average; e.g. 3 and 6 give 4.
            return if (little == big) little else  floor(DoubleUtil.divide((little + big).toDouble(),2.toDouble())).toInt()
        }

        fun channelLimitToast(cnt: Context, forbidBit:Int, source: Int, toast: String): Boolean {
            // Toasts only when every bit of source is set in forbidBit.
            if (contain(forbidBit, source)) {
                ToastUtil.showCenter(cnt.applicationContext, toast)
                return true
            }
            return false
        }

        fun policyGrant(cnt: Context) {
            // The grant is submitted only while MobSDK reports it is blocked, and UMConfigure is
            // initialised at most once.
            if (MobSDK.isForb()) {
                MobSDK.submitPolicyGrantResult(true, null)
            }
            if (!UMConfigure.isInit) {
                UMConfigure.init(cnt.applicationContext, null, null, UMConfigure.DEVICE_TYPE_PHONE, null)
            }
        }

        /**
         * 签名前置项
         * */
        fun putSignParamSendOnly(map: MutableMap<String, Any>, cnt:Context) {
            map.put("understandTheRules", SignHerbSingle.getInstance().isUnderstandTheRules)
            map.put("entityOrganImageConfirm", SignHerbSingle.getInstance().isEntityOrganImageConfirm)
            map.put("supplementConfirmed", SignHerbSingle.getInstance().isDoctorAdviceConfirm)
            val ot = SharedPreferencesUtil.get(cnt, "herbOrientation", 0) as Int
            // A stored orientation of 0 (also the default) is sent as 1; any other value is sent
            // as 0.
            map.put("herbTypesetting", if (ot == 0) 1 else 0)
        }

        fun putSignParams(map: MutableMap<String, Any>) {
            map.put("dosageConfirmed", SignHerbSingle.getInstance().isDosageConfirmed)
            map.put("signConfirmed", SignHerbSingle.getInstance().signConfirmed)
            map.put("thinnestConfirmed", SignHerbSingle.getInstance().thinnestConfirmed)
        }

        fun calDaysUI(et: EditText, firstInt: Int, secInt: Int, weights: DoubleArray) {
            // weights must hold at least two entries; when both are zero the field is cleared.
            if (weights[0]==0.0 && weights[1]==0.0){
                et.setText("")
                return
            }
            if (firstInt == secInt) {
                if (firstInt == 0) {
                    et.setText("")
                } else {
                    et.setText(firstInt.toString())
                }
            } else {
                // A zero lower bound shows only the upper bound; otherwise the text reads
                // "first-sec", e.g. "3-5".
                if (firstInt == 0) {
                    et.setText(secInt.toString())
                } else {
                    et.setText("$firstInt-$secInt")
                }
            }
        }
        /**
         * 判断药品总重量是否合法
         * */
        fun calValidHerbWeight(
            weightStr: String, weightList: List<BigDecimal>
        ): Boolean {
            if (weightList.isEmpty()) return true
            if (weightStr.isEmpty()) return true
            // Weights are compared in hundredths, so "1.5" becomes 150; digits past the second
            // decimal are dropped.
            val src: Int = BigDecimal(weightStr).multiply(BigDecimal(100)).toInt()
            val size: Int = src + 1 + weightList.sumOf {
                it.multiply(BigDecimal(100)).toInt()
            }
            val dp = BooleanArray(size)
            dp[0] = true
            val steps = weightList.map {
                it.multiply(BigDecimal(100)).toInt()
            }
            if (src == 0) return true
            // A total that is a whole multiple of one weight is accepted without running the
            // table.
            for (step in steps) {
                if (src % step == 0) return true
            }
            // 完全背包：判断 src 能否由各重量组合而成
            for (s in steps) {
                if (s < size) {
                    for (j in s until size) {

                        dp[j] = dp[j] || dp[j - s]

                        // Stops as soon as src is reachable; cells after src are never read.
                        if (dp[src]) break
                    }
                }
                if (dp[src]) break
            }
            return dp[src]
        }

        // ------------------------------------------------------------ web addresses

        /**
         * The host to put before a relative address: "" for an address that already starts with
         * http(s), otherwise the current service host (BaseConfig.HOST, which follows
         * chooseService/updateDomain) with a "/" unless the address starts with one.
         */
        fun getWebHost(url: String): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return ""
            val host = BaseConfig.HOST ?: ""
            return if (url.startsWith("/")) host else "$host/"
        }

        /**
         * The common query to append to a web page address: "?" (or "&" when url already has a
         * query) + mid, os, uid, uid_type and ver of the current sign-in, e.g.
         * "?mid=m1&os=android&uid=u1&uid_type=1&ver=6.0". The ticket goes in the page's cookie.
         */
        fun getParams(url: String): String {
            val userType = if (TextUtils.isEmpty(BaseConfig.userType)) "1" else BaseConfig.userType
            return (if (url.contains("?")) "&" else "?") +
                    "mid=${BaseConfig.MID}&os=android&uid=${BaseConfig.UID}&uid_type=$userType&ver=${BaseConfig.VERSION}"
        }

        /**
         * [getParams] plus the account the page works for: euid, doctorUid and, for an assistant,
         * assistantDocId. Used for pages and mini programs that act for the doctor.
         */
        fun getParamEnhance(url: String): String {
            val sb = StringBuilder(getParams(url))
            sb.append("&euid=").append(BaseConfig.EUID)
            sb.append("&doctorUid=").append(BaseConfig.doctorUid ?: "")
            if (!TextUtils.isEmpty(BaseConfig.assistantDocId)) {
                sb.append("&assistantDocId=").append(BaseConfig.assistantDocId)
            }
            return sb.toString()
        }

        /**
         * A full address for url: the host when it is relative, then the common query.
         */
        fun appendHostParams(url: String): String {
            val full = getWebHost(url) + url
            return full + getParams(full)
        }

        // ------------------------------------------------------------ server answers

        /**
         * Answer 3001: the screen in front is closed.
         */
        fun closeTop() {
            ZhongYiBangApplication.getInstance()?.topActivity?.let {
                if (!it.isFinishing) it.finish()
            }
        }

        /**
         * Answer 5001 to an assistant: what the assistant may do has changed. Every screen above
         * the first one closes, so the home screen loads the assistant's permissions again.
         */
        fun assis5001() {
            val app = ZhongYiBangApplication.getInstance() ?: return
            val live = ArrayList(app.liveActivities)
            live.drop(1).forEach { if (!it.isFinishing) it.finish() }
        }

        /**
         * Answer 5002 to an assistant: the assistant no longer works for the doctor, so the
         * sign-in ends and the app starts again from the sign-in screen.
         */
        fun assis5002() {
            ZhongYiBangUtil.resetLogin(application)
        }

        /**
         * Drops the cached request headers (header.txt, which mini programs read) so nothing is
         * sent with a stale sign-in; BaseConfig.initHeaders writes them again.
         */
        fun cleanHeader() {
            try {
                File(application.cacheDir, "header.txt").delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The request headers must still be those of the current sign-in (uid, mid, ticket) and
         * header.txt must be there; otherwise BaseConfig.initHeaders builds them again.
         */
        fun headerCheck() {
            val headers = BaseConfig.headers
            if (headers["uid"] != BaseConfig.UID || headers["mid"] != BaseConfig.MID
                || headers["ticket"] != BaseConfig.TICKET || !File(application.cacheDir, "header.txt").exists()
            ) {
                BaseConfig.initHeaders()
            }
        }

        /**
         * The follow-up course of an external patient (one who came through another platform):
         * its settings are asked for, then shown on the external follow-up screen, whose answer
         * comes back as request 1029.
         */
        fun goExternalCourseManage(patientId: String, phoneNumber: String?, prescMode: String?, context: Context) {
            val params = hashMapOf<String, Any>(
                "patientId" to patientId,
                "phoneNumber" to (phoneNumber ?: ""),
                "prescMode" to (prescMode ?: "")
            )
            BeforeApi.srFollowup(context, params) {
                FollowupExternalActivity.jumpIntent(
                    context, patientId, prescMode ?: "", FollowupExternalActivity.FROM_FOLLOW_EXTERNAL_PRESC,
                    "", Gson().toJson(it)
                )
            }
        }

        // ------------------------------------------------------------ checks with a toast

        /**
         * [channelLimitToast] with the application context.
         */
        fun channelLimitToast(forbidBit: Int, source: Int, toast: String): Boolean =
            channelLimitToast(application, forbidBit, source, toast)

        /**
         * True, with the "仅支持问诊" toast, for a doctor whose account only consults (no
         * prescriptions to send).
         */
        fun ifOnlyConsult(): Boolean {
            val info = DoctorInfoSingle.getInstance(application).doctorInfo
            if (info != null && info.onlyConsult == 1) {
                ToastUtil.showCenter(application, application.getString(R.string.only_consult_toast))
                return true
            }
            return false
        }

        /**
         * The toast for a period the doctor does not work, e.g. (2, "afternoon") gives
         * "周二下午未出诊".
         */
        fun noWorkToast(dayOfWeek: Int, period: String) {
            val day = CalKit.getDayOfWeek(dayOfWeek)
            val part = CalKit.getStatusOfDay(CalKit.toStatusOfDayId(period))
            ToastUtil.showCenter(application, "周$day${part}未出诊")
        }

        /**
         * True, with a toast, while a video consultation screen is open: the camera belongs to
         * the call then.
         */
        fun refuseByVideo(cnt: Context): Boolean {
            val app = ZhongYiBangApplication.getInstance() ?: return false
            val inVideo = app.liveActivities.any {
                it.javaClass.simpleName == "VideoAct" && !it.isFinishing
            }
            if (inVideo) {
                ToastUtil.showCenter(cnt.applicationContext, "视频问诊中，暂不能使用相机")
            }
            return inVideo
        }

        /**
         * Whether the video call screen cnt is no longer in a call: it is not an activity, or it
         * is finishing or gone.
         */
        fun notRealCalling(cnt: Context): Boolean {
            val activity = cnt as? Activity ?: return true
            return activity.isFinishing || activity.isDestroyed
        }

        /**
         * Listens to the phone's call state, so a phone call taken during a video consultation
         * ends the video call (MyPhoneStateListener posts "callOffHook"). Without the phone-state
         * permission nothing is listened to.
         */
        fun initPhoneListener(cnt: Context) {
            try {
                val tm = cnt.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return
                @Suppress("DEPRECATION")
                tm.listen(MyPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        // ------------------------------------------------------------ text

        /**
         * Seconds as "HH:mm:ss", e.g. 90 gives "00:01:30"; negative counts as 0.
         */
        fun calVideoTime(seconds: Int): String {
            val s = if (seconds < 0) 0 else seconds
            return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        }

        /**
         * The text of a cached medication frequency (its idx), "" when not chosen or unknown.
         */
        fun convertFrequencyStr(frequency: Int): String = Frequency.byIdx(frequency)?.value ?: ""

        /**
         * How many doctors recommended a product, e.g. 36 gives "36人推荐" and 12500 gives
         * "1.2万人推荐"; "" for none.
         */
        fun genReferText(referrals: Int): String {
            if (referrals <= 0) return ""
            if (referrals < 10000) return "${referrals}人推荐"
            val wan = BigDecimal(referrals).divide(BigDecimal(10000), 1, java.math.RoundingMode.DOWN)
            return "${wan.stripTrailingZeros().toPlainString()}万人推荐"
        }

        /**
         * Whether a prescription of this type is for external use: an external prescription, or
         * any prescription whose usage is "external".
         */
        fun extDiag(prescType: String?, useMethod: String?): Boolean {
            return prescType == "externalPresc" || useMethod == "external"
        }

        /**
         * Adds the herb's dosage standard (e.g. "国标") after the text in tv, small and grey;
         * nothing for an empty criterion.
         */
        fun herbSign(tv: TextView, cnt: Context, criterion: String?) {
            if (criterion.isNullOrEmpty()) return
            val text = SpannableStringBuilder(tv.text ?: "")
            val start = text.length
            text.append(" ").append(criterion)
            text.setSpan(RelativeSizeSpan(0.8f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = text
        }

        /**
         * Whether any chosen herb follows a national or provincial standard ("国标"/"省标").
         */
        fun isContainNationalProvinceCriterion(selectedHerbs: Map<String, InputHerb>): Boolean {
            return selectedHerbs.values.any {
                val c = it.criterion ?: ""
                c.contains("国") || c.contains("省")
            }
        }

        // ------------------------------------------------------------ views

        /**
         * The blue strip at the top of a prescribing page: shown with the notice about a patient
         * from another channel when the page data asks for it, hidden otherwise. A tap opens the
         * notice's page for this patient.
         */
        fun initBlueToast(cnt: Context, model: BaseDiag, toastWeb: ToastWeb, patientId: String, phoneNumber: String) {
            val content = model.externalPatientToastContent
            if (!model.isShowExternalPatientToast || content.isNullOrEmpty()) {
                toastWeb.visibility = View.GONE
                return
            }
            toastWeb.visibility = View.VISIBLE
            toastWeb.loadDataWithBaseURL(BaseConfig.HOST, content, "text/html", "utf-8", null)
            val href = model.externalPatientToastHref
            if (!href.isNullOrEmpty()) {
                toastWeb.setOnTouchListener { v, event ->
                    if (event.action == android.view.MotionEvent.ACTION_UP) {
                        val base = getWebHost(href) + href
                        val url = base + getParams(base) + "&patientId=$patientId&phoneNumber=$phoneNumber"
                        com.zenmerix.doctor.activities.BaseWebViewActivity.jumpIntent(cnt, url)
                        v.performClick()
                    }
                    true
                }
            }
        }

        /**
         * Scrolls the prescribing page so view sits a quarter of the page below the top (room
         * for the suggestion list under it). scrollView is a ScrollView or NestedScrollView that
         * contains view.
         */
        fun scrollToViewDiag(cnt: Context, view: View, scrollView: View) {
            var y = 0
            var v: View? = view
            while (v != null && v !== scrollView) {
                y += v.top
                v = v.parent as? View
            }
            val target = maxOf(0, y - scrollView.height / 4)
            scrollView.post {
                when (scrollView) {
                    is ScrollView -> scrollView.smoothScrollTo(0, target)
                    is NestedScrollView -> scrollView.smoothScrollTo(0, target)
                    else -> scrollView.scrollTo(0, target)
                }
            }
        }

        /**
         * Loads each address as a bitmap of size × size pixels and hands the ones that loaded,
         * in the order of urls, to callback on the main thread once all have finished.
         */
        fun getBitmapsByGlide(cnt: Context, urls: MutableList<String>, size: Int = 0, callback: (List<Bitmap>) -> Unit) {
            if (urls.isEmpty()) {
                callback(emptyList())
                return
            }
            val results = arrayOfNulls<Bitmap>(urls.size)
            var left = urls.size
            val main = Handler(Looper.getMainLooper())
            val done = {
                left--
                if (left == 0) {
                    val list = results.filterNotNull()
                    main.post { callback(list) }
                }
            }
            urls.forEachIndexed { i, url ->
                var request = Glide.with(cnt.applicationContext).asBitmap().load(url)
                if (size > 0) request = request.override(size, size)
                request.into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        results[i] = resource
                        done()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        done()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
        }

        // ------------------------------------------------------------ sharing

        /**
         * Sharing a prescription with a patient who has not followed the doctor on WeChat: asks
         * for the share content of the given kind (shareType, e.g. "toSendUpdate") for this
         * prescription and patient, then opens the share panel so the doctor sends it over
         * WeChat himself. from names the entrance in the request.
         */
        fun showShareNoWechatDialog(
            activity: Activity, diagnosisId: String?, patientName: String, patientSex: String,
            patientAge: String, shareType: String, patientId: String?, from: String
        ) {
            val who = listOf(patientName, patientSex, patientAge).filter { it.isNotEmpty() }.joinToString(" ")
            DialogBuilder(activity)
                .setShowClosedBtn(true)
                .setContent("患者${if (who.isEmpty()) "" else "（$who）"}未关注您的微信服务号，可将处方通过微信发送给患者")
                .setLeftStr("取消")
                .setRightStr("发送到微信")
                .setRightClickListener {
                    val params = java.util.HashMap<String, Any>()
                    params["shareType"] = shareType
                    params["diagnosisId"] = diagnosisId ?: ""
                    params["patientId"] = patientId ?: ""
                    params["from"] = from
                    SharePresenter(activity).getShareInfo(params) { bean ->
                        if (!activity.isFinishing) ShareUtil(activity).showDialog(bean)
                    }
                }
                .setCloseClickRight(true)
                .create().show()
        }

        /**
         * Tells the analytics whether the doctor is a WeCom ("小微") doctor; every later event
         * carries it as is_tiny.
         */
        fun updateSensorTinyParam(weComDoctor: Boolean) {
            SensorTrack.setIsTinyDoctor(weComDoctor)
        }
    }
}
