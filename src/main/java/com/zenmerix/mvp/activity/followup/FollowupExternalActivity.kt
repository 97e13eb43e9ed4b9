/*
 * Shows a patient's follow-up settings from a JSON payload passed in the launching intent: a
 * switch, a tip line, a list of treatment plans and, unless opened in "all" mode, an HTML
 * description in a web view. onCreate inflates the binding, then populateViews reads the payload,
 * binds the views and wires the switch to the presenter. After a successful save,
 * successFollowupSave flips the switch and refreshes the plan data. The tips, takeDays and
 * treatPlanBean shared by these methods are posted on EventBus when finish runs. jumpIntent builds
 * the extras read here, and a web page request of type 2002 reopens this screen in "all" mode.
 */
package com.zenmerix.mvp.activity.followup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.R
import com.zenmerix.doctor.callback.JSCallback
import com.zenmerix.doctor.databinding.ActivityFollowupExternalBinding
import com.zenmerix.doctor.javascript.JSInvoker
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.diagnosisFee.DiagnosisFeeSettingAdapter
import com.zenmerix.mvp.bean.followup.TreatPlanBean
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.followup.FollowupPresenter
import com.zenmerix.mvp.function.followup.IFollowupExternalView
import com.zenmerix.mvp.util.FileUtil
import org.greenrobot.eventbus.EventBus

class FollowupExternalActivity : ToolbarBaseActivity(), IFollowupExternalView {

    private lateinit var viewBinding: ActivityFollowupExternalBinding

    private var followUpSettingTip = ""
    private var prescFeeTip = ""
    private var channel = ""
    private var takeDays = 0
    private lateinit var treatPlanBean: TreatPlanBean
    val gson = Gson()

    val patientId by lazy { intent.getStringExtra("patientId") }
    private val photoPrescId by lazy { intent.getStringExtra("photoPrescId") }
    private val prescMode by lazy { intent.getStringExtra("prescType") }
    private val from by lazy { intent.getStringExtra("followExternalFrom") }
    /**
     * Parsed from the "json" extra on first access, which happens at the start of populateViews.
     */
    private val dataJson by lazy { gson.fromJson(intent.getStringExtra("json"), JsonObject::class.java) }
    private val treatPlanList = ArrayList<TreatPlanBean>()
    /**
     * On first access this fills treatPlanList with every plan in the payload. successFollowupSave
     * later cuts the list down to one plan.
     */
    private val adapter by lazy {
        val json = gson.fromJson(dataJson, JsonObject::class.java)
        treatPlanList.addAll(gson.fromJson<List<TreatPlanBean>>(json["treatPlanList"].asJsonArray, object : TypeToken<List<TreatPlanBean>>() {}.type))
        DiagnosisFeeSettingAdapter(this, false, treatPlanList)
    }
    private val presenter by lazy { FollowupPresenter(this, null, null, this) }
    private val toolTitle by lazy { resources.getString(R.string.titleFollowupLevel) }

    private fun populateViews() {
        // Every key read here must be present. A missing key yields null from the JsonObject, and
        // the accessor call then throws.
        followUpSettingTip = dataJson["followUpSettingTip"].asString
        prescFeeTip = dataJson["prescFeeTip"].asString
        val showSwitch = dataJson["showSwitch"].asBoolean
        val serviceTip = dataJson["serviceTip"].asString
        channel = dataJson["channel"].asString
        val followupTreatSwitch = dataJson["followupTreatSwitch"].asBoolean
        takeDays = dataJson["takeDays"].asInt
        val treatPlanArray = dataJson["treatPlanList"].asJsonArray
        // Only the first plan is kept for finish to post, so the array must hold at least one
        // element.
        treatPlanBean = gson.fromJson(treatPlanArray[0], TreatPlanBean::class.java)

        viewBinding.tvSwitch.visibility = if (showSwitch) View.VISIBLE else View.GONE
        viewBinding.tvSwitch.isSelected = followupTreatSwitch
        viewBinding.tvTip.visibility = if (showSwitch && serviceTip.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.tvTip.text = serviceTip
        // The list is hidden only when the switch is shown and off. For example, with
        // showSwitch=false and followupTreatSwitch=false, the list stays visible.
        if (showSwitch && !followupTreatSwitch) {
            viewBinding.listView.visibility = View.GONE
            viewBinding.viewLine.visibility = View.GONE
        } else {
            viewBinding.listView.visibility = View.VISIBLE
            viewBinding.viewLine.visibility = View.VISIBLE
        }
        // The first access to adapter happens here and loads treatPlanList.
        viewBinding.listView.adapter = adapter

        // Must run after channel is set above, because showDescHtml picks its file from it.
        showDescHtml()
        viewBinding.webView.init(JSInvoker(JSCallback { type, content ->
            onJsRequest(this@FollowupExternalActivity, type, content)
        }, viewBinding.webView))

        viewBinding.tvSwitch.setOnClickListener {
            // Sends the opposite of the current state without changing the view.
            // successFollowupSave flips the switch only after the save succeeds.
            presenter.followupSettingSave(patientId, "", !it.isSelected, prescMode, photoPrescId)
        }
    }

    /**
     * Only type 2002 is handled. Any other type from the page is ignored.
     */
    private fun onJsRequest(activity: FollowupExternalActivity, type: Int, content: Array<Any>) {
        when (type) {
            // request to view all follow-up fee levels
            2002 -> {
                val datas = hashMapOf<String, Any>()
                datas["patientId"] = activity.patientId ?: ""
                datas["prescMode"] = activity.prescMode ?: ""
                datas["photoPrescId"] = activity.photoPrescId ?: ""
                datas["showAllLevel"] = true
                // The callback result is serialized back to JSON and becomes the new screen's
                // payload, opened with from set to "all".
                BeforeApi.srFollowup(activity, datas) {
                    jumpIntent(activity, activity.patientId ?: "", activity.prescMode ?: "", FROM_FOLLOW_EXTERNAL_ALL, activity.photoPrescId ?: "", Gson().toJson(it))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFollowupExternalBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        populateViews()
    }

    override fun onDestroy() {
        viewBinding.webView.destroy()

        super.onDestroy()
    }

    fun showDescHtml() {
        // A null or unrecognized from value keeps the web view shown.
        var showWebView = true
        when (from) {
            FROM_FOLLOW_EXTERNAL_PRESC,
            FROM_FOLLOW_EXTERNAL_PHOTO,
            FROM_FOLLOW_EXTERNAL_CONFIRM ->
                showWebView = true
            FROM_FOLLOW_EXTERNAL_ALL -> {
                showWebView = false
                viewBinding.toolbar.setToolTitle(toolTitle)
            }
        }
        if (showWebView) {
            // Any channel other than "htmlExternalActivityPrescFeeTip" falls back to the patient
            // file.
            val file = if (channel == "htmlExternalActivityPrescFeeTip") "htmlExternalActivityPrescFeeTip"
            else "htmlExternalPatientPrescFeeTip"
            FileUtil.loadCacheJsonFromFile(this, fileName = file) {
                // Every double quote is removed from the cached text before loading it as HTML,
                // including any inside the markup.
                val content = it.replace("\"", "")
                viewBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }
        }
        viewBinding.webView.visibility = if (showWebView) View.VISIBLE else View.GONE
    }

    override fun finish() {
        // Runs on every finish, including back navigation, and posts the current state under event
        // code "1029". treatPlanBean must already be set by populateViews.
        val bundle = Bundle()
        bundle.putBoolean("followupServiceSwitch", viewBinding.tvSwitch.isSelected)
        bundle.putString("followUpSettingTip", followUpSettingTip)
        bundle.putString("prescFeeTip", prescFeeTip)
        bundle.putInt("takeDays", takeDays)
        bundle.putSerializable("followupFee", treatPlanBean)
        EventBus.getDefault().post(MessageEvent("1029", bundle))
        super.finish()
    }

    override fun successFollowupSave(str: Any) {
        // This flip mirrors the negated value sent in the switch click handler. The list and
        // divider then follow the new state.
        viewBinding.tvSwitch.isSelected = !viewBinding.tvSwitch.isSelected
        viewBinding.listView.visibility = if (viewBinding.tvSwitch.isSelected) View.VISIBLE else View.GONE
        viewBinding.viewLine.visibility = if (viewBinding.tvSwitch.isSelected) View.VISIBLE else View.GONE
        // The response must convert to a JSON object carrying the same keys that populateViews
        // reads.
        val json = gson.toJsonTree(str).asJsonObject
        followUpSettingTip = json["followUpSettingTip"].asString
        prescFeeTip = json["prescFeeTip"].asString
        takeDays = json["takeDays"].asInt
        val treatPlanArray = json["treatPlanList"].asJsonArray
        treatPlanBean = gson.fromJson(treatPlanArray[0], TreatPlanBean::class.java)
        // Only the first plan from the response is shown, even if the response holds more.
        treatPlanList.clear()
        treatPlanList.add(treatPlanBean)
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val FROM_FOLLOW_EXTERNAL_PRESC = "presc"
        const val FROM_FOLLOW_EXTERNAL_PHOTO = "photo"
        const val FROM_FOLLOW_EXTERNAL_CONFIRM = "toConfirm"
        const val FROM_FOLLOW_EXTERNAL_ALL = "all"

        /**
         * The extra keys must match the lazy reads above; prescMode is stored under "prescType".
         * The context must be an Activity, or the cast below throws.
         */
        fun jumpIntent(context: Context, patientId: String, prescMode: String, from: String, photoPrescId: String = "", json: String) {
            val intent = Intent(context, FollowupExternalActivity::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("prescType", prescMode)
            intent.putExtra("followExternalFrom", from)
            intent.putExtra("photoPrescId", photoPrescId)
            intent.putExtra("json", json)
            (context as Activity).startActivityForResult(intent, Constants.REQUEST_FOLLOW_UP_SETTING)
        }
    }
}
