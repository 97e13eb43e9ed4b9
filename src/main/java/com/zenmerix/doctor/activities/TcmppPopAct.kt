/*
 * Shows an editing form for one prepared-medicine item (a TcmppHerb) covering dose per use,
 * frequency, course days, total quantity and advice, then validates and submits it. initData reads
 * the intent's map, gets the herb either from the intent or from the presenter, and only then does
 * onHerbLoaded fill the views and attach listeners. Text watchers on the dose, day and quantity
 * fields keep herb in step with what is typed. Changes to dose, frequency or days recompute the
 * quantity through updateWeight and refresh the red tip. Submitting passes the herb to
 * presenter.tcmppHerbCheck, whose callback either returns the herb to the caller or posts it to
 * addHerbs and returns the server's updated list.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewGroup
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.InputFilterLength
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutPopTcmppBinding
import com.zenmerix.doctor.models.Frequency
import com.zenmerix.doctor.utils.InputKit
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.editPatent.PatentPresenter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.util.FileUtil
import com.zenmerix.mvp.widgets.MixedView
import org.json.JSONObject
import java.util.LinkedList

/**
 * Started through jumpIntent for a result. The caller always receives the edited herb under
 * "patent", plus the server's herb list and pharmacy fields when needAddHerb is set.
 */
class TcmppPopAct : BaseActivity() {
  private lateinit var binding: LayoutPopTcmppBinding
  /**
   * Read from the intent map in initData and forwarded unchanged to tcmppHerbCheck.
   */
  private var from = ""
  /**
   * One instance serves three jobs: reading the cached frequency list, serialising herbs for
   * submission and parsing the addHerbs reply.
   */
  val gson = Gson()
  private val cancelText: String by lazy { getString(R.string.cancel) }
  private val presenter: PatentPresenter by lazy { PatentPresenter(this) }

  /**
   * Used by fetchHerbInfo on both paths of initData. It is empty when the extra is absent.
   */
  private val herbId: String by lazy {
    intent.getStringExtra("herbId") ?: ""
  }

  /**
   * When true, a passing check is followed by the addHerbs request instead of returning the herb
   * straight away.
   */
  private val needAddHerb: Boolean by lazy {
    intent.getBooleanExtra("needAddHerb", false)
  }

  private val addOkToast: Boolean by lazy {
    intent.getBooleanExtra("addOkToast", true)
  }

  /**
   * Read only by closeWithResult, which then hands back the herb with its dosage fields zeroed.
   */
  private val needEmptyHerb: Boolean by lazy {
    intent.getBooleanExtra("needEmptyHerb", false)
  }

  /**
   * Assigned from the intent or from the fetch callback. Every watcher and button reads it, so
   * they are attached only after assignment. closeWithResult checks isInitialized because the user
   * can close while the fetch is still pending.
   */
  private lateinit var herb: TcmppHerb
  /**
   * Stays null when the cache callback never supplies data. In that case the frequency dialog
   * never opens, and the needAdvice check at submit is skipped.
   */
  private var frequencyList: List<Frequency>? = null
  /**
   * Kept so that a second tap cannot open another dialog and so that onFrequencyPicked can dismiss
   * it.
   */
  private var frequencyDialog: DialogDataUtil? = null
  /**
   * Only the increase-day button enforces this ceiling.
   */
  private val maxCourseDays = 999
  /**
   * The decrease-day button does nothing when the field equals this value.
   */
  private val minCourseDays = 0
  /**
   * Used in the quantity filter's message, by the increase button, and by updateWeight, which
   * clears a computed quantity larger than this.
   */
  private val maxWeight = 9999


  /**
   * These snapshots are taken in beforeTextChanged so that a rejected edit can be undone by
   * restoring the previous text.
   */
  private var lastUsageText: String = ""
  private var lastCourseDaysText: String = ""
  private var lastWeightText: String = ""


  /**
   * Tracing brackets creation. initData must come after setContentView because it writes to the
   * bound views.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    LaunchManager.onTracePage(this, "page_onCreate", true)
    PageManger.onTracePageBegin(this, "onCreate", true)
    super.onCreate(savedInstanceState)
    binding = LayoutPopTcmppBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    initData()

    PageManger.onTracePageEnd(this, "onCreate", true)

  }

  /**
   * The lifecycle overrides only add tracing around the super calls and carry no screen logic.
   */
  override fun onRestart() {
    LaunchManager.onTracePage(this, "page_onReStart", true)
    super.onRestart()

  }

  override fun onResume() {
    PageManger.onTracePageBegin(this, "onResume", true)
    super.onResume()
    PageManger.onTracePageEnd(this, "onResume", true)
    LaunchManager.onTracePage(this, "page_onResume", false)
  }

  override fun onStart() {
    LaunchManager.onTracePage(this, "page_onStart", true)
    PageManger.onTracePageBegin(this, "onStart", true)
    super.onStart()
    PageManger.onTracePageEnd(this, "onStart", true)
  }

  override fun onStop() {
    LaunchManager.onTracePage(this, "page_onStop", true)
    super.onStop()

  }

  override fun onPause() {
    PageManger.onTracePageBegin(this, "onPause", true)
    super.onPause()
    PageManger.onTracePageEnd(this, "onPause", true)

  }


  private fun initData() {
    // The map extra is required. A missing extra makes this cast throw before anything is shown.
    val map = intent.getSerializableExtra("map") as HashMap<String, Any>
    // This is the only assignment of the lateinit pharmacyId, which submit later reads.
    pharmacyId = map["pharmacyId"] as String? ?: ""
    from = map["from"] as String? ?: ""

    // Frequency options come only from this cached JSON file. No network request fills them here.
    FileUtil.loadCacheJsonFromFile(this, null, "medicationFrequencyList") { s ->
      frequencyList = gson.fromJson(
        s,
        object : TypeToken<List<Frequency>?>() {}.type
      )
    }
    initCloseView()
    // Without a herb extra, the form waits for the fetch. With one, the form is built at once, and
    // the later fetch only copies instructions, so edits the user makes in the meantime are kept.
    if (intent.getSerializableExtra("herb") == null) {
      fetchHerbInfo(herbId) {
        herb = it
        onHerbLoaded()
      }
    } else {
      herb = intent.getSerializableExtra("herb") as TcmppHerb
      onHerbLoaded()
      fetchHerbInfo(herbId) {
        herb.instructions = it.instructions
        updateInstructions()
      }
    }
  }

  /**
   * fillHerbForm runs before initView, so its setText calls happen before any watcher exists.
   * Otherwise, filling the form would rewrite herb and fire the change toasts from updateWeight.
   */
  private fun onHerbLoaded() {
    fillHerbForm()
    initView()
    updateRedTip()
    updateButtonStates()
    focusDayInput()
  }

  /**
   * Wired before the herb loads, so the user can leave during the fetch.
   */
  private fun initCloseView() {
    binding.imgBack.onClick { closeWithResult() }
    binding.tvLeft.onClick { closeWithResult() }
  }

  /**
   * Adds herbId and prescType to the caller's map and hands the callback to the presenter, which
   * calls it with the loaded herb.
   */
  private fun fetchHerbInfo(herbId: String, function: (TcmppHerb) -> Unit) {
    val map = intent.getSerializableExtra("map") as HashMap<String, Any?>
    map["herbId"] = herbId
    map["prescType"] = PrescTypeEnum.TCMPP.getPid()
    presenter.getHerbInfo(map, function)
  }

  /**
   * Each decrease button is enabled only above 1. For example, days "1" disables tvDecreaseDay and
   * "5" enables it. An empty field disables its button.
   */
  private fun updateButtonStates() {
    val courseDays = binding.etNumDay.text.toString()
    if (!TextUtils.isEmpty(courseDays)) {
      val days = courseDays.toInt()
      binding.tvDecreaseDay.isEnabled = days > 1
    } else {
      binding.tvDecreaseDay.isEnabled = false
    }
    val weight = binding.etNum.text.toString()
    if (!TextUtils.isEmpty(weight)) {
      val weightValue = weight.toDouble()
      binding.tvDecrease.isEnabled = weightValue > 1
    } else {
      binding.tvDecrease.isEnabled = false
    }
  }

  /**
   * Both conditions hold when an existing item is being edited, so the cursor jumps to the only
   * field likely still to change.
   */
  private fun focusDayInput() {
    val hasUsage = !TextUtils.isEmpty(binding.etUsageNum.text.toString())
    val hasFrequency = !TextUtils.isEmpty(binding.editFrequecy.text.toString())
    if (hasUsage && hasFrequency) {
      binding.etNumDay.requestFocus()
    }
  }

  private fun fillHerbForm() {
    binding.tvTcmppName.text = "${herb.title} ${herb.specification}/${herb.unit}"
    binding.layoutUsage.setData(buildUsageTexts())
    // A usageNum of "0" means not set and is shown as an empty field. Zero days or quantity are
    // likewise left blank below.
    binding.etUsageNum.setText(if (herb.usageNum == "0") "" else herb.usageNum)
    binding.editFrequecy.setText(XLUtil.convertFrequencyStr(herb.frequency))
    hideFrequencyHint()
    if (herb.courseNum != 0) {
      binding.etNumDay.setText(herb.courseNum.toString())
    }
    if (herb.weight != 0) {
      binding.etNum.setText(herb.weight.toString())
    }
    binding.tvDosageEnd.text = herb.unit ?: ""
    binding.etAdvice.setText(herb.advice)
    updateInstructions()
  }

  /**
   * Builds two MixedView segments: the usage with a fixed suffix, then usageUnit with usageSpec in
   * full-width brackets when present. For example, unit "片" and spec "0.5g" give "片（0.5g）".
   */
  private fun buildUsageTexts(): ArrayList<MixedView.MixedTextBean> {
    val list = ArrayList<MixedView.MixedTextBean>()
    list.add(
      MixedView.MixedTextBean(
        "${herb.usage}，每次"
      )
    )
    val subText = buildString {
      append(herb.usageUnit)
      if (!TextUtils.isEmpty(herb.usageSpec)) {
        append("（${herb.usageSpec}）")
      }
    }
    list.add(MixedView.MixedTextBean(subText))
    return list
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initView() {
    // Opens the picker when the finger lifts. Returning false lets the field still process the
    // touch.
    binding.editFrequecy.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP) {
        showFrequencyDialog()
      }
      false
    }
    // Keep the advice field scrollable inside the scrolling parent
    binding.etAdvice.setOnTouchListener { v, event ->
      v.parent.requestDisallowInterceptTouchEvent(true)
      // Hands the scroll back to the parent once the finger lifts.
      if (event.action == MotionEvent.ACTION_UP) {
        v.parent.requestDisallowInterceptTouchEvent(false)
      }
      false
    }
    setupUsageInput()
    setupWeightInput()
    setupDayInputs()
    setupSubmitButton()
  }

  private fun setupUsageInput() {
    binding.etUsageNum.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Captures the text before the edit, so the rejection branch below can restore it.
        lastUsageText = s.toString()
      }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the field marks the dose unset with "0" and hides the tip without recomputing
        // the quantity.
        if (s.toString().isEmpty()) {
          herb.usageNum = "0"
          binding.tvRedTip.gone()
          return
        }
        // Rejects a leading dot, more than four digits ignoring the dot, or anything failing the
        // InputKit decimal checks. For example, "12345" is rejected and "12.5" is kept. Restoring
        // the text re-enters this watcher with the old, valid value.
        if (InputKit.dotStart(s) || s.toString().replace(".", "").length > 4 || InputKit.countDecimalMoreThan(s) || InputKit.dotExceed(s)) {
          binding.etUsageNum.setText(lastUsageText)
          // The selection is set only when the old text is long enough for start to be a valid
          // index.
          if (lastUsageText.length > start) {
            binding.etUsageNum.setSelection(start)
          }
          return
        }
        herb.usageNum = when {
          // A trailing dot is dropped before storing, so "2." is stored as "2".
          s.toString().endsWith(".") -> s.toString().replace(".", "")
          else -> s.toString()
        }
        updateWeight("每次用量")
        updateRedTip()
        updateButtonStates()
      }
      override fun afterTextChanged(s: Editable?) {
      }
    })
  }

  private fun setupWeightInput() {
    // Limits the quantity field through InputFilterLength, which is given 4 and the
    // maximum-quantity message.
    binding.etNum.setFilters(arrayOf(InputFilterLength(this,
      4, true, "用量最多为${maxWeight}")))
    binding.etNum.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastWeightText = s.toString()
      }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s.toString())) {
          herb.weight = 0
          binding.tvRedTip.gone()
          updateButtonStates()
          return
        }
        // A leading zero is refused, which also blocks a literal 0.
        if (s.toString().startsWith("0")) {
          ToastUtil.t("成药数量不可为0")
          binding.etNum.setText(lastWeightText)
          if (lastWeightText.length > start) {
            binding.etNum.setSelection(start)
          }
          return
        }
        if (s.toString().contains(".")) {
          ToastUtil.t("成药数量仅支持输入整数")
          binding.etNum.setText(lastWeightText)
          if (lastWeightText.length > start) {
            binding.etNum.setSelection(start)
          }
          return
        }
        // Only digits without a leading zero reach this point, so toInt receives a plain positive
        // integer.
        herb.weight = binding.etNum.text.toString().toInt()
        // This is the only caller that passes true, asking calDays to work from the typed
        // quantity.
        updateRedTip(true)
        updateButtonStates()
      }

      override fun afterTextChanged(s: Editable?) {
      }
    })
    binding.tvIncrease.onClick(500L) {
      val originValue = binding.etNum.text.toString()
      if (TextUtils.isEmpty(originValue)) {
        ToastUtil.t("请输入用量")
        return@onClick
      }
      val numberValue = originValue.toInt()
      if (numberValue == maxWeight) {
        ToastUtil.t("用量最多为$maxWeight")
        return@onClick
      }
      // Setting the text fires the quantity watcher, which stores the value in herb and refreshes
      // the buttons.
      binding.etNum.setText((numberValue + 1).toString())
    }
    binding.tvDecrease.onClick(500L) {
      if (TextUtils.isEmpty(binding.etNum.text.toString())) {
        return@onClick
      }
      val originValue = binding.etNum.text.toString().toInt()
      // This relies on updateButtonStates disabling the button at 1.
      binding.etNum.setText((originValue - 1).toString())
    }
  }

  private fun updateRedTip(reCalWeight: Boolean = false) {
    // calDays returns the warning text. An empty result hides the tip.
    val redTips = herb.calDays(reCalWeight)
    if (TextUtils.isEmpty(redTips)) {
      binding.tvRedTip.gone()
    } else {
      binding.tvRedTip.text = "＊ $redTips"
      binding.tvRedTip.show()
    }
  }

  private fun updateWeight(typeName: String) {
    // Does nothing until herb holds enough data for canCalDayOrWeight.
    if (!herb.canCalDayOrWeight()) {
      return
    }
    val weight = herb.calWeight()
    val lastWeight = binding.etNum.text.toString()
    // Writing the field fires the quantity watcher, so herb.weight follows. Clearing it in the
    // over-limit branch likewise resets herb.weight to 0.
    binding.etNum.setText(weight)
    if (!TextUtils.isEmpty(weight)) {
      if (weight.toInt() > maxWeight) {
        ToastUtil.t("用量最多为${maxWeight}，请您修改药品设置")
        binding.etNum.setText("")
      } else if (!TextUtils.isEmpty(typeName)) {
        // The toast appears only when the value actually changed. For example, "10" becoming "14"
        // shows it, while a recomputed "10" stays silent.
        if (weight != lastWeight) ToastUtil.ts("您已修改${typeName}，药品用量同步变更为$weight${herb.unit}，请您注意核对")
      }
    }
  }

  private fun showFrequencyDialog() {
    // 前置校验：集合非空 + 弹窗未显示
    val dataList = frequencyList ?: return
    if (frequencyDialog?.isShow == true) return

    frequencyDialog = DialogDataUtil.Builder(this)
      .setStrLeft(cancelText)
      .setStrTitle("用药频率")
      .setHeightPercentage(if (dataList.size >= 8) 0.8 else 0.0)
      .setAdapter(
        DialogStringAdapter(
          dataList.map { it.value },
          binding.editFrequecy.text.toString()
        )
      )
      .setItemClickListener { data, position ->
        onFrequencyPicked(data, position)
      }
      .create()

    frequencyDialog?.show()
  }

  private fun onFrequencyPicked(data: Any?, position: Int) {
    frequencyDialog?.dismiss()

    // 选中的是同一个内容，直接返回，避免无效刷新
    if (data == binding.editFrequecy.text.toString()) return
    // position indexes frequencyList directly, because the adapter was built from that list mapped
    // in the same order.
    val selectStr = data as String

    binding.editFrequecy.setText(selectStr)
    hideFrequencyHint()
    frequencyList?.let { herb.frequency = it[position].idx }
    // The label names the changed input in the quantity toast.
    updateWeight("用药频率")
    updateRedTip()
  }

  private fun hideFrequencyHint() {
    if (!TextUtils.isEmpty(binding.editFrequecy.text.toString())) {
      // The hint is cleared once a value shows and is never restored.
      binding.editFrequecy.hint = ""
    }
  }

  /**
   * Called from fillHerbForm and again after the background fetch in initData.
   */
  private fun updateInstructions() {
    if (TextUtils.isEmpty(herb.instructions)) {
      binding.tvInstructions.gone()
      binding.tvInstructionsTitle.gone()
    } else {
      binding.tvInstructions.text = herb.instructions
      binding.tvInstructions.show()
      binding.tvInstructionsTitle.show()
    }
  }

  private fun setupDayInputs() {
    binding.etNumDay.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastCourseDaysText = s.toString()
      }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s.toString())) {
          // Clearing days resets courseNum to 0 without recomputing the quantity.
          herb.courseNum = 0
          binding.tvDecreaseDay.isEnabled = false
          return
        }
        if (s.toString().startsWith("0")) {
          ToastUtil.t("用药天数不可为0")
          binding.etNumDay.setText(lastCourseDaysText)
          if (lastCourseDaysText.length > start) {
            binding.etNumDay.setSelection(start)
          }
          return
        }
        if (s.toString().contains(".")) {
          ToastUtil.t("用药天数仅支持输入整数")
          binding.etNumDay.setText(lastCourseDaysText)
          if (lastCourseDaysText.length > start) {
            binding.etNumDay.setSelection(start)
          }
          return
        }
        // Only digits without a leading zero reach this point, so toInt receives a positive
        // integer.
        herb.courseNum = binding.etNumDay.text.toString().toInt()
        updateWeight("用药天数")
        updateRedTip()
        updateButtonStates()
      }

      override fun afterTextChanged(s: Editable?) {
      }

    })

    binding.tvIncreaseDay.onClick(500L) {
      val courseDays = binding.etNumDay.text.toString()
      if (TextUtils.isEmpty(courseDays)) {
        ToastUtil.t("请输入用药天数")
        return@onClick
      }
      if (courseDays.toInt() == maxCourseDays) {
        ToastUtil.t("用药天数最多为${maxCourseDays}")
        return@onClick
      }
      // Setting the text fires the day watcher, which updates herb, the quantity and the tip.
      binding.etNumDay.setText((courseDays.toInt()+1).toString())
    }

    binding.tvDecreaseDay.onClick(500L) {
      val courseDays = binding.etNumDay.text.toString()
      if (TextUtils.isEmpty(courseDays)) {
        return@onClick
      }
      if (courseDays.toInt() == minCourseDays) {
        return@onClick
      }
      binding.etNumDay.setText((courseDays.toInt()-1).toString())
    }
  }

  private fun setupSubmitButton() {
    binding.tvRight.onClick {
      // Checks run in on-screen order, and the first missing value stops submission with its own
      // toast.
      if (binding.etUsageNum.text.toString().isBlank()) {
        ToastUtil.t("请填写每次用量")
        return@onClick
      }
      var usageNum = binding.etUsageNum.text.toString()
      if (usageNum.endsWith(".")) {
        // A trailing dot is dropped, so "3." is submitted as "3".
        usageNum = usageNum.replace(".", "")
      }
      // Values such as "0" or "0.0" parse to 0.0 and are refused.
      if (usageNum.toDouble() == 0.0) {
        ToastUtil.t("成药数量不可为0")
        return@onClick
      }
      herb.usageNum = usageNum
      val frequency = binding.editFrequecy.text.toString()
      if (frequency.isBlank()) {
        ToastUtil.t("请填写用药频率")
        return@onClick
      }
      if (binding.etNumDay.text.toString().isBlank()) {
        ToastUtil.t("请填写用药天数")
        return@onClick
      }
      if (binding.etNum.text.toString().isBlank()) {
        ToastUtil.t("请填写用量")
        return@onClick
      }
      val frequencyBean = frequencyList?.firstOrNull { it.value == frequency }
      // Advice is required only for frequencies flagged needAdvice. If frequencyList is null, this
      // check is skipped.
      if (frequencyBean?.needAdvice == true) {
        if (binding.etAdvice.text.toString().isBlank()) {
          ToastUtil.t("请填写补充医嘱")
          return@onClick
        }
      }
      // The final field values are copied into herb, so the submitted JSON matches what is on
      // screen regardless of what the watchers last stored.
      herb.weight = binding.etNum.text.toString().toInt()
      herb.courseNum = binding.etNumDay.text.toString().toInt()
      herb.advice = binding.etAdvice.text.toString()
      val herbList = arrayListOf(herb)
      val herbsStr = gson.toJson(herbList)
      // Everything after this runs only in the presenter's success callback.
      presenter.tcmppHerbCheck(pharmacyId, from, herbsStr) {
        if (addOkToast) {
          ToastUtil.t("处方已添加")
        }
        if (!needAddHerb) {
          val intent = Intent()
          intent.putExtra("patent", herb)
          setResult(Activity.RESULT_OK, intent)
          finish()
        } else {
          // The caller's map is sent together with the herb serialised under addHerbs.
          val map = intent.getSerializableExtra("map") as HashMap<String, Any?>
          map["addHerbs"] = gson.toJson(listOf(herb))
          BeforeApi.beforeRequest(this, "POST",
            "v4p0/prescribe/addHerbs", map, HashMap::class.java
          ) { result ->
            result ?: return@beforeRequest
            val json = JSONObject(result)
            val herbInfos = json.optJSONArray("herbInfos")
            val pharmacyId = json.optString("pharmacyId")
            val pharmacyName = json.optString("pharmacyName")
            val herbPrice = json.optString("herbPrice")
            val prescFee = json.optString("prescFee")
            val followupTreatDetailJson: JSONObject? = json.optJSONObject("followupTreatDetail")
            val followupServiceDoctor: Boolean = json.optBoolean("followupServiceDoctor", false)
            val followupTreatSwitch: Boolean = json.optBoolean("followupTreatSwitch", false)
            val consultAppointmentTime = json.optString("consultAppointmentTime")
            //追踪治疗对象
            val treatBean = if (followupTreatDetailJson != null) gson.fromJson(
              followupTreatDetailJson.toString(),
              ConsultInfo.FollowupTreatDetailBean::class.java
            ) else null

            val herbs = LinkedList<TcmppHerb>()
            for (i in 0 until herbInfos.length()) {
              val herbInfo = herbInfos.optJSONObject(i)
              val herb = gson.fromJson(herbInfo.toString(), TcmppHerb::class.java)
              herbs.add(herb)
            }
            val intent = Intent()
            intent.putExtra("herbList", herbs)
            intent.putExtra("pharmacyId", pharmacyId)
            intent.putExtra("pharmacyName", pharmacyName)
            intent.putExtra("herbPrice", herbPrice)
            intent.putExtra("prescFee", prescFee)
            intent.putExtra("followupServiceDoctor", followupServiceDoctor)
            intent.putExtra("followTreatSwitch", followupTreatSwitch)
            intent.putExtra("consultAppointmentTime", consultAppointmentTime)
            // Prefers the server's copy of the edited item, matched by herbId, and falls back to
            // the local herb.
            intent.putExtra("patent", herbs.firstOrNull { it.herbId == herb.herbId } ?: herb)
            treatBean?.let {
              intent.putExtra("TreatBean", it)
            }
            setResult(Activity.RESULT_OK, intent)
            // The same intent is both set as the result and broadcast under "updateHerbs".
            MsgCenter.fireNull("updateHerbs", intent)
            finish()

          }
        }
      }
    }
  }

  /**
   * With needEmptyHerb, the caller receives the herb cleared of dose, frequency, days and
   * quantity. Otherwise no result is set, and the caller sees the default cancelled result.
   */
  private fun closeWithResult() {
    if (needEmptyHerb && ::herb.isInitialized) {
      herb.weight = 0
      herb.usageNum = "0"
      herb.frequency = 0
      herb.courseNum = 0
      val intent = Intent()
      intent.putExtra("patent", herb)
      setResult(Activity.RESULT_OK, intent)
    }
    finish()
  }


  /**
   * Set only in initData from the map and read by tcmppHerbCheck at submit.
   */
  lateinit var pharmacyId: String


  companion object {

    /**
     * context must be an Activity because it is cast in order to start this screen for a result. A
     * null herb makes initData wait for fetchHerbInfo.
     */
    fun jumpIntent(
      context: Context, herb: TcmppHerb?, herbId: String, map: HashMap<String, Any>,
      needAddHerb: Boolean,
      addOkToast: Boolean = true,
      needEmptyHerb: Boolean = false
    ) {
      val intent = Intent(context, TcmppPopAct::class.java)
      intent.putExtra("herb", herb)
      intent.putExtra("herbId", herbId)
      intent.putExtra("map", map)
      intent.putExtra("needAddHerb", needAddHerb)
      intent.putExtra("addOkToast", addOkToast)
      intent.putExtra("needEmptyHerb", needEmptyHerb)
      (context as Activity).startActivityForResult(intent, 999)
    }

  }

}
