/*
 * A screen where a doctor fills in and sends an advice form for one order. onCreate calls
 * initData, which reads the order and patient ids and requests the initial content. onSuccess
 * routes each reply by its URL to one of three handlers: suggestion lists, the send result, or the
 * initial content, which fills the form from a saved local draft when there is one. Two fields
 * send the fragment after their last separator to a suggestion service on every change, and
 * picking a suggestion replaces that fragment. The draft is saved on pause once loading has
 * finished, and cleared after a successful send.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DiseaseSuggAdapter
import com.zenmerix.doctor.databinding.ActivityAliDiagnosisBinding
import com.zenmerix.doctor.models.AliDiagnosisBean
import com.zenmerix.doctor.models.DiseaseSugg
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.widgets.EditOptionView
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.validText
import com.zenmerix.basemodule.extension.isBlackOrInvalid
import org.json.JSONObject
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil

class AliDiagnosisActivity : ToolbarBaseActivity() {

    private lateinit var cacheKey: String //本地缓存

    /**
     * Set by parseIntent and sent with both the initial-content request and the submission.
     */
    private lateinit var orderId: String
    private lateinit var patientId: String
    lateinit var binding: ActivityAliDiagnosisBinding
    private var suggAdapter: DiseaseSuggAdapter? = null //联想
    private var bianbingAdapter: DiseaseSuggAdapter? = null
    /**
     * Half-width and full-width punctuation, space and newline all mark where the fragment being
     * typed starts.
     */
    private val separators: CharArray = charArrayOf(',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（', '）', '：', '-', ' ', '\n')
    /**
     * The same list instances are handed to the adapters in initZhenDuan, so onSuccess clears and
     * refills them in place and then calls notifyDataSetChanged.
     */
    private val distinctSuggs: ArrayList<DiseaseSugg> = ArrayList()
    private val bianbingSuggs: ArrayList<DiseaseSugg> = ArrayList()
    val gson = Gson()
    /**
     * Stays false until the initial content is shown, so a pause before that cannot overwrite a
     * stored draft with an empty form. It is set back to false when sending succeeds.
     */
    private var canSaveCache = false

    companion object {
        /**
         * Returns true when the field is blank, meaning the check failed, and then marks the field
         * with state -1 and shows a centered toast that names it. Callers stop on true.
         */
        @JvmStatic
        fun validateField(activity: AliDiagnosisActivity, view: EditOptionView, s: String): Boolean {
            if (view.editText.text.isNullOrBlank()) {
                view.editText.changeState(-1)
                ToastUtil.showCenter(activity, "请填写 $s")
                return true
            }
            return false
        }

        /**
         * The extra keys must match the ones parseIntent reads.
         */
        fun jumpIntent(context: Context, orderId: String, patientId: String, cls: Class<*>) {
            val intent = Intent(context, cls)
            intent.putExtra("orderId", orderId)
            intent.putExtra("patientId", patientId)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_ali_diagnosis
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to exist before initData, initView and initZhenDuan, because all of their
        // listeners and callbacks use it.
        binding = ActivityAliDiagnosisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // parseIntent runs inside initData and must come first, since fetchInitContent reads the
        // lateinit orderId.
        initData()
        initView()
        initZhenDuan()
    }

    /**
     * setText fires the text watchers added in initZhenDuan, so filling the form also sends
     * suggestion requests for the symptom and bianbing fields.
     */
    private fun fillForm(bean: AliDiagnosisBean) {
        binding.tvTip.text = SpannableUtil.getArrayBuilder().regular(bean.tipMsg)
        binding.editBianbing.editText.setText(bean.bianBing)
        binding.editPatientSymptom.editText.setText(bean.symptom)
        binding.edAttentions.editText.setText(bean.attentions)
        binding.edDrugName.editText.setText(bean.drugName)
        binding.edImproveInspection.editText.setText(bean.improveInspection)
    }

    override fun leftOption() {
        hideInputMethod()
        super.leftOption()
    }

    /**
     * The fields are checked in order and the first blank one stops the check, so only one toast
     * appears at a time.
     */
    fun checkData(): Boolean {
        val editBianbing = binding.editBianbing
        if (validateField(this, editBianbing, "辨病", )) return false

        val edAttentions = binding.edAttentions
        if (validateField(this, edAttentions, "预防调护")) return false
        return true
    }

    /**
     * The submit reply arrives in onSuccess, which clears the draft and closes the screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        binding.send.setOnClickListener {
            if (!checkData()) return@setOnClickListener
            DoctorAPI.submitAliAdvice(
                orderId, getText(binding.editBianbing),
                getText(binding.editPatientSymptom),
                getText(binding.edAttentions),
                getText(binding.edDrugName),
                getText(binding.edImproveInspection), okHttpCallback
            )
        }
        // The empty view is shown only when the initial-content request fails, and tapping it
        // retries that request.
        binding.emptyView.setOnClickListener { v: View? -> fetchInitContent() }

        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // keyboard is hidden on release.
        binding.scrollView.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                hideInputMethod()
            }
            false
        }
    }

    private fun fetchInitContent() {
        DoctorAPI.getAliAdviceInitContent(orderId, okHttpCallback)
    }

    fun getText(view: EditOptionView): String {
        return view.editText.validText
    }

    /**
     * A failed suggestion request is ignored, and a failed initial-content request shows the retry
     * view. Any other error goes to the base handling.
     */
    override fun onError(json: JSONObject?, url: String) {
        if (url.contains(DoctorAPI.SUGGHOST2)) return
        if (url.contains("v2p7/doctor/inquiry/getAliAdviceInitContent")) {
            binding.emptyView.visibility = View.VISIBLE
            return
        }

        super.onError(json, url)
    }

    /**
     * The base class handles the reply first. This method then picks a branch by matching URL
     * substrings.
     */
    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        if (json == null) return
        val code = json.optString("code")
        // A suggestion reply is used only when its code is "ok".
        if (url.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok" == code) {
            val array = json.optJSONArray("content")
            // The branch depends on which service name appears in the URL: mszy_distinct feeds the
            // symptom list and xlyy_sex_disease_suggestion feeds the bianbing list.
            if (url.contains("mszy_distinct")) {
                distinctSuggs.clear()
                if (array != null && array.length() > 0) {
                    for (i in 0 until array.length()) {
                        val `object` = array.optJSONObject(i)
                        val symptomSugg = DiseaseSugg(`object`.optString("keyword"), `object`.optString("sex"))
                        distinctSuggs.add(symptomSugg)
                    }
                }
                suggAdapter?.notifyDataSetChanged()
                // The list is shown only if there are results and the field is still non-empty, so
                // a reply that arrives after the field was cleared leaves the list hidden.
                if (distinctSuggs.size > 0 &&
                    !TextUtils.isEmpty(binding.editPatientSymptom.editText.text.toString())
                ) {
                    binding.lvSuggestions.visibility = View.VISIBLE
                } else {
                    binding.lvSuggestions.visibility = View.GONE
                }
            } else if (url.contains("xlyy_sex_disease_suggestion")) {
                bianbingSuggs.clear()
                if (array != null && array.length() > 0) {
                    for (i in 0 until array.length()) {
                        val `object` = array.optJSONObject(i)
                        val symptomSugg = DiseaseSugg(`object`.optString("keyword"), `object`.optString("sex"))
                        bianbingSuggs.add(symptomSugg)
                    }
                }
                bianbingAdapter?.notifyDataSetChanged()
                if (bianbingSuggs.size > 0 &&
                    !TextUtils.isEmpty(binding.editBianbing.editText.text.toString())
                ) {
                    binding.lvSuggestionsBianbing.visibility = View.VISIBLE
                } else {
                    binding.lvSuggestionsBianbing.visibility = View.GONE
                }
            }
        } else if (url.contains("v2p7/doctor/inquiry/submitAliAdvice")) {
            ToastUtil.showCenter(this, "发送成功")
            // Turning this off before finish() keeps the onPause that follows from saving the form
            // again after the draft was just removed.
            canSaveCache = false
            clearCache()
            finish()
        } else if (url.contains("v2p7/doctor/inquiry/getAliAdviceInitContent")) {
            binding.emptyView.visibility = View.GONE
            json.optJSONObject("datas").apply {
                val initCont = gson.fromJson(toString(), AliDiagnosisBean::class.java)
                val cached = readCache()
                // A saved draft takes priority over server content, but its tip is always replaced
                // with the server's current tipMsg.
                if (cached != null) {
                    cached.tipMsg = initCont.tipMsg
                    fillForm(cached)
                } else {
                    fillForm(initCont)
                }
                canSaveCache = true
            }
        }
    }

    fun parseIntent() {
        intent.apply {
            orderId = getStringExtra("orderId") ?: ""
            patientId = getStringExtra("patientId") ?: ""
            // The key depends on EUID and patientId, not on orderId. For example, EUID "u1" and
            // patient "p9" give "u1p9aliDiagnosis", so every order for that patient shares one
            // draft.
            cacheKey = "${BaseConfig.EUID}${patientId}aliDiagnosis"
        }
    }


    private fun readCache(): AliDiagnosisBean? {
        val json = SharedPreferencesUtil.getOneSharedElement(this, cacheKey)
        // An empty stored value means there is no draft, and the server content is used.
        if (json.isEmpty()) return null
        return gson.fromJson(json.toString(), AliDiagnosisBean::class.java)
    }

    private fun clearCache() {
        SharedPreferencesUtil.remove(this, cacheKey)
    }

    private fun saveCache() {
        // The tip text is stored too, but readCache callers overwrite it with the server's tipMsg.
        val content = AliDiagnosisBean(
            binding.tvTip.text.toString(),
            getText(binding.editBianbing),
            getText(binding.editPatientSymptom),
            getText(binding.edAttentions),
            getText(binding.edDrugName),
            getText(binding.edImproveInspection)
        )
        SharedPreferencesUtil.editSharedPreference(this, cacheKey, gson.toJson(content))
    }

    /**
     * The form is stored each time the screen pauses after the initial content has loaded and
     * before it is sent, so unsent input survives leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        if (canSaveCache) saveCache()
    }

    fun initData() {
        parseIntent()
        fetchInitContent()
    }

    fun initZhenDuan() {
        // Each adapter wraps its list directly, which is why onSuccess only needs
        // notifyDataSetChanged.
        suggAdapter = DiseaseSuggAdapter(this, distinctSuggs)
        bianbingAdapter = DiseaseSuggAdapter(this, bianbingSuggs)
        binding.lvSuggestions.adapter = suggAdapter
        binding.lvSuggestionsBianbing.adapter = bianbingAdapter

        binding.editPatientSymptom.editText.addTextChangedListener(object : TextWatcher {
            // Only the fragment after the last separator is queried. For "头痛,发热",
            // findSeparatorIndex returns 3 and "发热" is sent.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var subStr = s.toString()
                try {
                    val index = findSeparatorIndex(subStr.toCharArray())
                    // When the text ends with a separator, the index equals the length and the
                    // fragment is "", so the list is hidden and no request is sent.
                    if (index != -1) subStr = subStr.substring(index)
                } catch (e: Throwable) {
                }
                if (!TextUtils.isEmpty(subStr)) {
                    DoctorAPI.getSuggestions(subStr, "mszy_distinct", okHttpCallback)
                } else {
                    binding.lvSuggestions.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.editBianbing.editText.addTextChangedListener(object : TextWatcher {
            // Same rule as the symptom watcher, but queries xlyy_sex_disease_suggestion for the
            // bianbing field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var subStr = s.toString()
                try {
                    val index = findSeparatorIndex(subStr.toCharArray())
                    if (index != -1) subStr = subStr.substring(index)
                } catch (e: Throwable) {
                }
                if (!TextUtils.isEmpty(subStr)) {
                    DoctorAPI.getSuggestions(
                        subStr,
                        "xlyy_sex_disease_suggestion",
                        okHttpCallback
                    )
                } else {
                    binding.lvSuggestionsBianbing.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Focusing one field hides the other field's list, so at most one list is visible.
        binding.editBianbing.editText.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                if (b) binding.lvSuggestions.visibility = View.GONE
            }

        binding.editPatientSymptom.editText.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                if (b) binding.lvSuggestionsBianbing.visibility = View.GONE
            }

        // A pick replaces the fragment after the last separator and keeps everything up to and
        // including that separator. For "头痛,发" and a pick "发热", the result is "头痛,发热 ".
        binding.lvSuggestions.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                val suggestion = distinctSuggs[i]
                val oldSymptom = binding.editPatientSymptom.editText.text.toString()
                // With blank text, or with no separator in it, the whole text is replaced by the
                // suggestion.
                if (oldSymptom.isBlackOrInvalid()) {
                    // The trailing space is itself a separator, so the next typed characters start
                    // a new fragment.
                    binding.editPatientSymptom.editText.setText(suggestion.wd + " ")
                } else {
                    val index = findSeparatorIndex(oldSymptom.toCharArray())
                    if (index == -1) {
                        binding.editPatientSymptom.editText.setText(suggestion.wd + " ")
                    } else {
                        binding.editPatientSymptom.editText.setText(
                            oldSymptom.substring(
                                0,
                                index
                            ) + suggestion.wd + " "
                        )
                    }
                }
                // Moves the caret to the end, because setText would otherwise leave it at the
                // start.
                binding.editPatientSymptom.editText.setSelection(binding.editPatientSymptom.editText.text.toString().length)
                binding.lvSuggestions.visibility = View.GONE
            }


        binding.lvSuggestionsBianbing.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                val suggestion = bianbingSuggs[i]
                val oldSymptom = binding.editBianbing.editText.text.toString()
                // Same replacement rule as the symptom list, but blankness here is tested with
                // TextUtils.isEmpty.
                if (TextUtils.isEmpty(oldSymptom)) {
                    binding.editBianbing.editText.setText(suggestion.wd + " ")
                } else {
                    val index = findSeparatorIndex(oldSymptom.toCharArray())
                    if (index == -1) {
                        binding.editBianbing.editText.setText(suggestion.wd + " ")
                    } else {
                        binding.editBianbing.editText.setText(
                            oldSymptom.substring(
                                0,
                                index
                            ) + suggestion.wd + " "
                        )
                    }
                }
                binding.editBianbing.editText.setSelection(binding.editBianbing.editText.text.toString().length)
                binding.lvSuggestionsBianbing.visibility = View.GONE
            }

        // Returning false lets the editor action go on to its default handling after the list is
        // hidden.
        binding.editPatientSymptom.editText.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            binding.lvSuggestions.visibility = View.GONE
            false
        }

        binding.editBianbing.editText.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            binding.lvSuggestionsBianbing.visibility = View.GONE
            false
        }
    }


    //这个方法只取到最后一个分隔符
    private fun findSeparatorIndex(cs: CharArray): Int {
        // Scans from the end and returns the position just after the last separator, or -1 when
        // there is none. For "a,b;c" the last separator ';' is at 3, so the result is 4.
        var index = -1
        for (i in cs.indices.reversed()) {
            val c = cs[i]
            for (separator in separators) {
                if (c == separator) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                break
            }
        }
        if (index != -1) {
            // Shifting by one makes substring(index) leave out the separator and substring(0,
            // index) keep it, which is what both the watchers and the item clicks depend on.
            index += 1
        }
        return index
    }
}
