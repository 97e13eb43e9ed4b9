/*
 * Hosts a prescription-entry form of four text fields above a child template fragment that is
 * chosen by prescription type. onCreate reads the arguments, or the type restored from saved
 * state, and onCreateView then inflates the binding, registers a MsgCenter listener and the
 * suggestion adapters, wires the view listeners and installs the child through changeFragment.
 * Text watchers added in onResume send the text after the last separator to
 * DoctorAPI.getSuggestions. onSuccess refills the matching list and shows it, and tapping an item
 * swaps that trailing term for the chosen word. Next step checks the four fields, then lets the
 * child's checkData decide before asking the child for a preview, while activity results and
 * MsgCenter messages are forwarded to the child or rebuild it.
 */
package fragment.prescNew

import com.zenmerix.mvp.fragment.prescNew.BaseTemplateFragment
import com.zenmerix.mvp.fragment.prescNew.ConcentratedFragment
import com.zenmerix.mvp.fragment.prescNew.PowderFragment
import com.zenmerix.mvp.fragment.prescNew.TcmppFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import bean.prescribe.PrescribeDetailBean
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.adapter.DiseaseSuggAdapter
import com.zenmerix.doctor.databinding.FragmentArcanaBinding
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.gesture.MyGestureDetector
import com.zenmerix.doctor.models.DiseaseSugg
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.im.R
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.mvp.util.LogUtil
import com.zenmerix.mvp.widgets.FocusChangeEditText2
import org.json.JSONObject
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil

class ArcanaFragment : BaseFragment() {

    /**
     * Set in onCreateView and not cleared in this class, so every binding!! access assumes the
     * view has already been created.
     */
    private var binding: FragmentArcanaBinding? = null

    // 对于内存重启时无法保存fragment，则做判断，如果已存在，重新接入
    private var restoringFragment = false

    /**
     * Backing lists shared with the adapters built in setupSuggestions. onSuccess clears and
     * refills them in place so the adapters see the new items, which means they must not be
     * reassigned after setup.
     */
    private var distinctSuggs: ArrayList<DiseaseSugg>? = null
    private var bianbingSuggs: ArrayList<DiseaseSugg>? = null
    private var distinctAdapter: DiseaseSuggAdapter? = null
    private var bianbingAdapter: DiseaseSuggAdapter? = null
    /**
     * Each watcher is created once in onResume, guarded by a null check, and nulled in
     * onDestroyView so that a recreated view gets new watchers attached.
     */
    private var bianbingWatcher: TextWatcher? = null
    private var symptomWatcher: TextWatcher? = null
    private var msgListener: MsgListener? = null
    /**
     * Selects the child fragment. It is saved under "fragmentTag" in onSaveInstanceState and
     * reassigned by changeFragment after every switch.
     */
    private var prescType: String? = ""
    /**
     * The getter maps both null and empty to "", so readers never see null even though intent
     * extras may set it to null.
     */
    var selectedArea: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
    /**
     * onCreate normalises a missing value to "".
     */
    private var phoneNumber: String? = null

    private var gestureDetector: GestureDetector? = null
    var gson = Gson()
    // 输入内容的分隔符
    private val separators = charArrayOf(',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（',
            '）', '：', '-', ' ', '\n')
    /**
     * The child fragment currently shown. Callers cast it to CommonTemplateFragment or
     * BaseTemplateFragment, and changeFragment hides it before showing another.
     */
    private var currentFragment: Fragment? = null
    private var prescribeDetail: PrescribeDetailBean<*>? = null
    private var topicId: String? = null
    private var inquiryUrl: String? = null
    private var patientId: String? = null

    /**
     * These getters read the live field text and throw before onCreateView because of binding!!.
     */
    val bianbing: String
        get() = textOf(binding!!.info.editBianbing)

    val mfEffect: String
        get() = textOf(binding!!.info.editEffect)

    val mfName: String
        get() = textOf(binding!!.info.editName)

    val patientSymptom: String
        get() = textOf(binding!!.info.editPatientSymptom)

    fun getBinding() = binding!!

    /**
     * Copies the consult info and both follow-up flags from the intent into prescribeDetail, then
     * rebuilds the child for the consult's type. The unchecked cast exists only so consultInfo can
     * be assigned on the star-projected bean. selectedArea is set before changeFragment runs.
     */
    private fun applyIntent(data: Intent) {
        val consultInfo = data
                .getSerializableExtra("consultInfo") as ConsultInfo?
        @Suppress("UNCHECKED_CAST")
        (prescribeDetail as PrescribeDetailBean<ConsultInfo>?)?.consultInfo = consultInfo
        prescType = consultInfo?.prescType
        prescribeDetail?.isFollowupServiceDoctor = data
                .getBooleanExtra("followServiceDoctor", false)
        prescribeDetail?.isFollowupSwitch = data
                .getBooleanExtra("followSwitch", false)
        selectedArea = data.getStringExtra("selectedAreaId")
        changeFragment(prescType, prescribeDetail)
    }

    // 返回最后一个分隔符之后的下标，没有分隔符时返回 -1
    private fun findSeparatorIndex(cs: CharArray): Int {
        // Scans from the end. The inner loop compares one character against every separator, and
        // the outer loop stops at the first match. For "cough,fev" the ',' at index 5 gives 6, so
        // substring(6) is "fev". For "cough," it gives 6, the full length, so the remaining term
        // is empty.
        var separatorIndex = -1
        for (j in cs.indices.reversed()) {
            val c = cs[j]
            for (s in separators) {
                if (c == s) {
                    separatorIndex = j
                    break
                }
            }
            if (separatorIndex != -1) break
        }
        return if (separatorIndex != -1) separatorIndex + 1 else -1
    }

    /**
     * Compares only the vertical position in raw screen coordinates and ignores horizontal
     * position. With a view at y=400 and height 200, rawY 400 or 600 counts as outside, while 401
     * to 599 counts as inside.
     */
    private fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val viewY = location[1]
        val viewHeight = view.height
        return event.rawY <= viewY || event.rawY >= viewHeight + viewY
    }

    /**
     * The view's Y in the window, minus two dimension resources and the status bar height, is used
     * as a relative scroll amount. For example, a view at 900 with dimensions of 56 and 7 and a
     * status bar of 60 scrolls by 777. The scroll is posted to the ScrollView rather than run
     * immediately.
     */
    private fun scrollAboveView(view: View?) {
        if (view == null) return

        val location = IntArray(2)
        view.getLocationInWindow(location)
        val viewY = location[1] - resources.getDimension(R.dimen.x56).toInt() - resources.getDimension(R.dimen.x7).toInt() - StatusBarUtil.getStatusBarHeight(mContext)
        binding!!.scrollViewPresc.post { binding!!.scrollViewPresc.smoothScrollBy(0, viewY) }
    }

    /**
     * With a null view the nullable toString yields the text "null", not an empty string.
     */
    private fun textOf(view: TextView?) = view?.text.toString()

    /**
     * A null bean leaves every field untouched. Name and effect are filled only when the bean
     * carries a secretRecipe.
     */
    private fun fillPatientInfo(bean: PrescribeDetailBean<*>?) {
        if (bean == null) return

        // These setText calls run before the watchers are attached in onResume, so filling the
        // fields does not request suggestions.
        val info = bean.patientInfo
        binding!!.info.editBianbing.setText(info.bianBing)
        binding!!.info.editPatientSymptom.setText(info.symptom)

        val secretRecipe = bean.secretRecipe

        secretRecipe?.let {
            binding!!.info.editName.setText(secretRecipe.name)
            binding!!.info.editEffect.setText(secretRecipe.effect)
        }

    }

    // 处理 MsgCenter 发来的消息
    fun onMsgReceived(sender: Any?, msg: String?, args: Array<out Any>) {
        // Only three of the names registered in setupSuggestions are handled, and the other
        // registered messages fall through and do nothing. "save_online" needs at least two args
        // and passes the second as a Boolean. "updateOnline" expects an Intent at index 0.
        when (msg) {
            "FLUSH_ORGAN_IMG" -> {
                DoctorAPI.flushOrganImg(patientId, phoneNumber, "online", stringCallback)
            }
            "save_online" -> {
                if (currentFragment != null && args.size >= 2) {
                    val morePresc = args[1] as Boolean
                    (currentFragment as CommonTemplateFragment<*>).srSaveArcana(morePresc)
                }
            }
            "updateOnline" -> applyIntent(args[0] as Intent)
        }
    }

    /**
     * Checks run in the order name, bianbing, symptom, effect. The first field that is empty after
     * trimming gets a toast, is marked and scrolled to, and the method returns false.
     * Whitespace-only input counts as empty, and the child's checkData is consulted only when all
     * four are filled.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(textOf(binding!!.info.editName).trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastName), binding!!.info.editName)
            return false
        }
        if (TextUtils.isEmpty(textOf(binding!!.info.editBianbing).trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastBianBing), binding!!.info.editBianbing)
            return false
        }
        if (TextUtils.isEmpty(textOf(binding!!.info.editPatientSymptom).trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastBianZheng), binding!!.info.editPatientSymptom)
            return false
        }
        if (TextUtils.isEmpty(textOf(binding!!.info.editEffect).trim())) {
            toast(resources.getString(com.zenmerix.doctor.R.string.toastEffect), binding!!.info.editEffect)
            return false
        }
        return (currentFragment as BaseTemplateFragment).checkData()
    }

    /**
     * Must run before bindListeners and before any suggestion response arrives, because both
     * dereference these lists and adapters with !!. Its listener is removed in onDestroyView, so
     * each created view holds one registration.
     */
    fun setupSuggestions() {
        msgListener = MsgListener { sender, msg, args -> onMsgReceived(sender, msg, args) }
        MsgCenter.addListener(msgListener!!, "save_online",
                "updateRecordPic",
                "PATIENT_AGREE_UPLOAD_PIC",
                "FLUSH_ORGAN_IMG",
                PrescPageSettingEnum.showEntityOrganPresc.name,
                "updateOnline")
        // 初始化推荐项
        distinctSuggs = arrayListOf()
        bianbingSuggs = arrayListOf()
        distinctAdapter = DiseaseSuggAdapter(mContext, distinctSuggs)
        bianbingAdapter = DiseaseSuggAdapter(mContext, bianbingSuggs)
        binding!!.info.lvSuggestions.adapter = distinctAdapter
        binding!!.info.lvSuggestionsBianbing.adapter = bianbingAdapter
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindListeners() {
        // Fields are filled first, and the watchers attach later in onResume, so these values do
        // not trigger suggestion requests.
        fillPatientInfo(prescribeDetail)

        // The preview is requested only after validateInput passes, including the child's own
        // checkData.
        binding!!.tvNextStep.setOnClickListener {
            if (validateInput()) {
                currentFragment?.let { (it as CommonTemplateFragment<*>).goArcanaPreview() }
            }
        }

        // Focusing one field hides the other field's list. lvSuggestions belongs to the symptom
        // field and lvSuggestionsBianbing to the bianbing field, so at most one list is left open
        // by focus changes.
        binding!!.info.editBianbing.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) binding!!.info.lvSuggestions.visibility = View.GONE
        }

        binding!!.info.editPatientSymptom.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
        }

        // Keeps everything up to and including the last separator and appends the chosen word plus
        // a space. For example, "cough,fe" with "fever" becomes "cough,fever ". Because of the
        // trailing space, the watcher then sees an empty keyword and keeps the list hidden instead
        // of querying again.
        binding!!.info.lvSuggestions.setOnItemClickListener { _, _, position, _ ->
            val sugg = distinctSuggs!![position]
            val content = binding!!.info.editPatientSymptom.text?.toString() ?: ""
            if (TextUtils.isEmpty(content)) {
                binding!!.info.editPatientSymptom.setText("${sugg.wd} ")
            } else {
                val cs = content.toCharArray()
                // 保留最后一个分隔符之前的内容
                val separatorIndex = findSeparatorIndex(cs)
                // With no separator the whole text is one partial term, so it is replaced
                // entirely.
                if (separatorIndex == -1) {
                    binding!!.info.editPatientSymptom.setText("${sugg.wd} ")
                } else {
                    val ss = content.substring(0, separatorIndex)
                    binding!!.info.editPatientSymptom.setText("${ss}${sugg.wd} ")
                }
            }
            // setText puts the caret at the start, so it is moved to the end for further typing.
            binding!!.info.editPatientSymptom.setSelection(binding!!.info.editPatientSymptom.text.toString().length)
            binding!!.info.lvSuggestions.visibility = View.GONE
        }

        // Applies the same trailing-term replacement as the symptom list, but to the bianbing
        // field and its own suggestion list.
        binding!!.info.lvSuggestionsBianbing.setOnItemClickListener { _, _, position, _ ->
            val sugg = bianbingSuggs!![position]
            val content = binding!!.info.editBianbing.text?.toString() ?: ""
            if (TextUtils.isEmpty(content)) {
                binding!!.info.editBianbing.setText("${sugg.wd} ")
            } else {
                val cs = content.toCharArray()
                // 保留最后一个分隔符之前的内容
                val separatorIndex = findSeparatorIndex(cs)
                if (separatorIndex == -1) {
                    binding!!.info.editBianbing.setText("${sugg.wd} ")
                } else {
                    val ss = content.substring(0, separatorIndex)
                    binding!!.info.editBianbing.setText("${ss}${sugg.wd} ")
                }
            }
            binding!!.info.editBianbing.setSelection(binding!!.info.editBianbing.text.toString().length)
            binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
        }

        // Any editor action closes the list, and returning false leaves the action's default
        // handling in place.
        binding!!.info.editPatientSymptom.setOnEditorActionListener { _, _, _ ->
            binding!!.info.lvSuggestions.visibility = View.GONE
            false
        }
        binding!!.info.editBianbing.setOnEditorActionListener { _, _, _ ->
            binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
            false
        }

        gestureDetector = GestureDetector(mContext, MyGestureDetector(mContext))
        // Each visible list is hidden when a touch falls outside its vertical bounds. The gesture
        // detector's result is returned, and true consumes the event before the ScrollView handles
        // it.
        binding!!.scrollViewPresc.setOnTouchListener { _, event ->
            if (binding!!.info.lvSuggestions.visibility == View.VISIBLE && isTouchOutside(event, binding!!.info.lvSuggestions)) {
                binding!!.info.lvSuggestions.visibility = View.GONE
            }
            if (binding!!.info.lvSuggestionsBianbing.visibility == View.VISIBLE && isTouchOutside(event, binding!!.info.lvSuggestionsBianbing)) {
                binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
            }
            gestureDetector!!.onTouchEvent(event)
        }
    }

    /**
     * A result without data is ignored for every request code. For 1008 the tcmpp type forwards to
     * the child, and otherwise only RESULT_OK applies the intent. For 1034, RESULT_OK switches to
     * the returned bean's type, 5001 only updates the area, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data === null) return

        when (requestCode) {
            1008 -> {
                if (prescType == "tcmppPresc") {
                    currentFragment?.onActivityResult(requestCode, resultCode, data)
                } else {
                    if (resultCode != Activity.RESULT_OK) {
                        return
                    }
                    applyIntent(data)
                }
            }
            1034 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val bean = data.getSerializableExtra("prescMode") as PrescribeDetailBean<*>
                        val consultInfo = bean.consultInfo
                        selectedArea = data.getStringExtra("selectedAreaId")
                        @Suppress("UNCHECKED_CAST")
                        changeFragment(consultInfo.prescType, bean as PrescribeDetailBean<ConsultInfo>?)
                    }
                    5001 -> {
                        selectedArea = data.getStringExtra("selectedAreaId")
                    }
                    else -> {
                    }
                }
            }
            // These request codes belong to the child and are passed through unchanged, and a null
            // child ignores them.
            1010, 1037, 1029, 1030 -> currentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Requires arguments, as set by newInstance. A saved "fragmentTag" takes precedence over the
     * "statusType" argument, so the last shown type survives recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        val args = arguments!!
        prescType = if (savedInstanceState != null) {
            savedInstanceState.getString("fragmentTag")
        } else {
            args.getString("statusType")
        }
        patientId = args.getString("patientId")
        topicId = args.getString("topicId")
        args.getInt("editable", -1)
        phoneNumber = args.getString("phoneNumber")
        inquiryUrl = args.getString("inquiryUrl")
        args.getBoolean("isFirstDiag", false)
        prescribeDetail = args.getSerializable("prescribeModel") as PrescribeDetailBean<*>
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = ""
        }
        // Tells the first changeFragment call to look for a child already restored by the fragment
        // manager before creating one.
        if (savedInstanceState != null) {
            restoringFragment = true
        }
    }

    /**
     * Order matters: the lists and adapters must exist before the listeners use them, and the
     * listeners and form must exist before the child is installed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.dMethodName("lifeCycle", true)
        binding = FragmentArcanaBinding.inflate(inflater, container, false)
        setupSuggestions()
        bindListeners()
        changeFragment(prescType, prescribeDetail)
        return binding!!.root
    }

    /**
     * Removing the listener stops MsgCenter callbacks that would touch a dead view. The watchers
     * are nulled so onResume attaches new ones to the next view's fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.dMethodName("lifeCycle", true)
        msgListener?.let {
            MsgCenter.remove(it)
            msgListener = null
        }
        SignHerbSingle.getInstance().setInstanceNull()
        bianbingWatcher = null
        symptomWatcher = null
    }

    /**
     * Errors from suggestion requests and the new-features request are swallowed. All other URLs
     * go to the base handler.
     */
    override fun onError(json: JSONObject, url: String) {
        if (url.contains(DoctorAPI.SUGGHOST2) || url.contains("doctor/new/info/showNewFeatures")) {
            Log.d("", "")
        } else {
            super.onError(json, url)
        }
    }

    override fun onFail(url: String) {
        super.onFail(url)
    }

    /**
     * The null guards mean each watcher is added once per view even though onResume runs many
     * times.
     */
    override fun onResume() {
        super.onResume()
        if (bianbingWatcher == null) {
            bianbingWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    LogUtil.d("", "")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only the term after the last separator is searched, for example "cough,fe"
                    // searches "fe". The category string passed below is what onSuccess later
                    // finds in the URL to route the response.
                    var keyword = s.toString()
                    try {
                        val cs = keyword.toCharArray()
                        // 只取最后一个分隔符之后的内容
                        val separatorIndex = findSeparatorIndex(cs)
                        if (separatorIndex != -1) {
                            keyword = keyword.substring(separatorIndex)
                        }
                    } catch (e: Throwable) {
                        Log.d("", "")
                    }

                    // An empty keyword, including text that ends with a separator, hides the list
                    // without sending a request.
                    if (!TextUtils.isEmpty(keyword)) {
                        DoctorAPI.getSuggestions(keyword, "xlyy_sex_disease_suggestion", stringCallback)
                    } else {
                        binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            binding!!.info.editBianbing.addTextChangedListener(bianbingWatcher)
        }

        if (symptomWatcher == null) {
            symptomWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Works like the bianbing watcher but uses the "mszy_distinct" category and
                    // the lvSuggestions list.
                    var keyword = s.toString()
                    try {
                        val cs = keyword.toCharArray()
                        // 只取最后一个分隔符之后的内容
                        val separatorIndex = findSeparatorIndex(cs)
                        if (separatorIndex != -1) {
                            keyword = keyword.substring(separatorIndex)
                        }
                    } catch (e: Throwable) {
                        Log.d("", "")
                    }

                    if (!TextUtils.isEmpty(keyword)) {
                        DoctorAPI.getSuggestions(keyword, "mszy_distinct", stringCallback)
                    } else {
                        binding!!.info.lvSuggestions.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            }
            binding!!.info.editPatientSymptom.addTextChangedListener(symptomWatcher)
        }

    }

    /**
     * Stores the current type under the key onCreate reads back when state is restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fragmentTag", prescType)
        LogUtil.dMethodName("lifeCycle", true)
    }

    /**
     * Handles only suggestion URLs whose code is "ok". The category in the URL picks which list to
     * update, and each list is cleared first so a response with null or empty content empties it.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        val code = json.optString("code")
        if (url.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok" == code) {
            val array = json.optJSONArray("content")
            if (url.contains("mszy_distinct")) {
                distinctSuggs!!.clear()
                array?.let {
                    if (array.length() > 0) {
                        // Scrolls only when items arrived, and the loop runs only under the length
                        // greater than zero guard.
                        scrollAboveView(binding!!.info.editPatientSymptom)
                        for (i in 0..array.length() - 1) {
                            val obj = array.optJSONObject(i) // 当前子item

                            // 创建对象数据
                            val sugg = DiseaseSugg(obj.optString("keyword"), obj.optString("sex"))
                            distinctSuggs!!.add(sugg)
                        }
                    }
                }
                distinctAdapter!!.notifyDataSetChanged()
                // A response that arrives after the field was cleared leaves the list hidden even
                // if it has items.
                if (distinctSuggs!!.size > 0 && !TextUtils.isEmpty(textOf(binding!!.info.editPatientSymptom))) {
                    binding!!.info.lvSuggestions.visibility = View.VISIBLE
                } else {
                    binding!!.info.lvSuggestions.visibility = View.GONE
                }
            } else if (url.contains("xlyy_sex_disease_suggestion")) {
                bianbingSuggs!!.clear()
                array?.let {
                    if (array.length() > 0) {
                        scrollAboveView(binding!!.info.editBianbing)
                        for (i in 0..array.length() - 1) {
                            val obj = array.optJSONObject(i) // 当前子item

                            // 创建对象数据
                            val sugg = DiseaseSugg(obj.optString("keyword"), obj.optString("sex"))
                            bianbingSuggs!!.add(sugg)
                        }
                    }
                }
                bianbingAdapter!!.notifyDataSetChanged()
                // Uses the same rule for the bianbing list: it is shown only when it has items and
                // the field has text.
                if (bianbingSuggs!!.size > 0 && !TextUtils.isEmpty(textOf(binding!!.info.editBianbing))) {
                    binding!!.info.lvSuggestionsBianbing.visibility = View.VISIBLE
                } else {
                    binding!!.info.lvSuggestionsBianbing.visibility = View.GONE
                }
            }
        }
    }

    /**
     * prescType must be non-null, because the tag lookup uses prescType!!. The current child is
     * hidden first. On restore, an existing child with the matching tag is shown and kept.
     * Otherwise a new child replaces the container content under that tag. commitAllowingStateLoss
     * lets the switch commit even after state has been saved.
     */
    fun <F: ConsultInfo> changeFragment(prescType: String?, prescribeDetailBean: PrescribeDetailBean<F>?) {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()

        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }

        SharedPreferencesUtil.getOneBooleanSharedElement(mContext, prescType, true)

        if (restoringFragment) {
            val tag = PrescTypeEnum.getFragmentTag(prescType!!)
            if (manager.findFragmentByTag(tag) != null) {
                val fragmentByTag = manager.findFragmentByTag(tag)
                transaction.show(fragmentByTag!!)
                restoringFragment = false
                transaction.commitAllowingStateLoss()
                this.currentFragment = fragmentByTag
                this.prescType = prescType
                return
            }
        }

        // The three pill-like types share PillFragment. Any type not listed, such as an unknown
        // string, falls to HerbAndExternalFragment.
        val fragment = when (prescType) {
            "herbalPastePresc" -> {
                CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean,
                        inquiryUrl, topicId, PasteFragment::class.java)
            }
            "littleHoneyPresc", "honeyedPresc", "waterPresc" -> {
                CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean,
                        inquiryUrl, topicId, PillFragment::class.java)
            }
            "tcmppPresc" -> {
                CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean,
                        inquiryUrl, topicId, TcmppFragment::class.java)
            }
            "powderPresc" -> {
                CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean,
                        inquiryUrl, topicId, PowderFragment::class.java)
            }
            "concentratedPresc" -> {
                CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean,
                        inquiryUrl, topicId, ConcentratedFragment::class.java)
            }
            else -> {
                CommonTemplateFragment.newInstance(prescType, patientId, phoneNumber, prescribeDetailBean,
                        inquiryUrl, topicId, HerbAndExternalFragment::class.java)
            }
        }

        val tag = PrescTypeEnum.getFragmentTag(prescType!!)
        transaction.replace(com.zenmerix.doctor.R.id.frameLayout_presc, fragment, tag)
        transaction.commitAllowingStateLoss()
        // Recorded after the commit so the next switch hides this child and the saved state stores
        // this type.
        this.currentFragment = fragment
        this.prescType = prescType
    }

    /**
     * Shows a centered message using the application context, then marks and scrolls to the field.
     */
    fun toast(toast: String, view: FocusChangeEditText2?) {
        ToastUtil.showCenter(mContext.applicationContext, toast)
        scrollToView(view)
    }

    fun scrollToView(view: FocusChangeEditText2?) {
        view?.let {
            it.changeState(-1) // 错误
            it.requestFocus() // 聚焦
            // 以下关键：让ScrollView滚动，使有错误信息的View展示在自己面前
            binding!!.scrollViewPresc.post { binding!!.scrollViewPresc.scrollTo(0, it.top) }
        }
    }

    /**
     * Only patientId, prescribeModel and the type under "statusType" are set. Keys such as topicId
     * and inquiryUrl read as null in onCreate, and phoneNumber becomes "".
     */
    companion object {
        @JvmStatic
        fun newInstance(prescType: String?, patientId: String?, prescribeModel: PrescribeDetailBean<*>?): ArcanaFragment {
            val fragment = ArcanaFragment()
            val args = Bundle()
            args.putString("patientId", patientId)
            args.putSerializable("prescribeModel", prescribeModel)
            args.putSerializable("statusType", prescType)
            fragment.arguments = args
            return fragment
        }
    }
}
