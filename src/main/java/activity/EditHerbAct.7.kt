package activity

import adapter.EditHerbAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.CloneUtil
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.single.ReportDataSingle
import com.zenmerix.mvp.single.SignHerbSingle
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil
import java.math.BigDecimal

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
    InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {

    var includeSignFlag = false

    private var _binding: AcEditHerbBinding? = null
    lateinit var topOldBinding: TopEditherbOldBinding
    lateinit var topNewBinding: TopEditherbNewBinding

    var confirmDialog: DialogUtil? = null
    private var herbsChanged = false

    private var isOldLayout = false

    private var lastClickTime: Long = 0

    var currentPharmacyType: String? = null
    var pharmacyId = ""

    var drugTypeId = ""
    private var clinicId: String? = null

    var finished = false

    var editHerbStartTime: Long = 0
    var finishRequestTime: Long = 0

    var fromPage: String? = null
    private var inquiryUrl :String? = null


    var prescType = ""


    var snapshotId :String? = null

    var dialogHelper: DialogHelper? = null


    private var phoneNumber = ""

    private var pendingDecoction = ""
    val selectedHerbs: LinkedHashMap<String?, InputHerb> = LinkedHashMap()

    private var bagHerbs: LinkedHashMap<String?, InputHerb> = LinkedHashMap()


    private var checkedHerbs: LinkedHashMap<String?, InputHerb> = LinkedHashMap()

    var herbUnit = ""

    private var fromDetailed = false
    private var showSuggestionAlert = false

    lateinit var inputTypes: Array<String>

    private var currentInputType: String? = null

    private var consultId: String? = null

    var sourceTag: String? = null

    var dbHerbMultiple: DBHerbMultiple? = null
    var editHerbPresenter: EditHerbPresenter? = null

    var editedDiag: String? = null


    var arcana = false

    // when set, the old page layout is never used
    var isMengCha = false

    var tvTitle: String? = null

    var titleView3: TextView? = null


    var currentHerb: InputHerb? = null

    private var displayMode = 0

    private var functionRedVisible = false

    private var gramTags: MutableList<String> = ArrayList()

    private lateinit var gramTagAdapter: GramTagAdapter

    var inflater: LayoutInflater? = null


    lateinit var editHerbAdapter: EditHerbAdapter

    var editPanel: RelativeLayout? = null

    var bottomLayout: RelativeLayout? = null


    private var commonDrugsLayout: LinearLayout? = null



    var hasPendingChange = false

    val gson = Gson()


    fun validateWeights(): Boolean {
        val gramList = editHerbAdapter.datas
        val errorRows = ArrayList<InputHerb>()
        for (herb in gramList) {
            // An empty weight field counts as "0", so a blank row passes this check instead of
            // failing to parse.
            val gram = if (herb.weight.isEmpty()) "0" else herb.weight
            // Rows whose herbId is "input" are never checked for whole-number weights.
            if (isNonIntegerWeight(gram, herb) && herb.herbId != "input") {
                errorRows.add(herb)
            }
        }

        // One offending herb gets its own message. Several are listed by title, joined with "、",
        // in adapter order.
        if (errorRows.isNotEmpty()) {
            if (errorRows.size == 1) {
                ToastUtil.showCenter(
                        applicationContext,
                        errorRows[0].title + " 剂量必须为整数"
                )
            } else {
                ToastUtil.showCenter(
                        applicationContext,
                        errorRows.joinToString("、", transform = { it.title }) + " 等药材剂量必须为整数"
                )
            }
            // Returning false leaves the caller to stop. The toast is the only feedback given.
            return false
        }

        return true
    }

    fun isNonIntegerWeight(gramWeight: String, herb: InputHerb): Boolean {
        // The decimal-place rule only applies in gram mode. In bag mode every weight is accepted
        // here.
        if (herbUnit != "gram") return false
        val minUnitDecimal = getDecimalPlaces(herb.minUnit, herb.unitToGram)
        // BigDecimal throws NumberFormatException for text that is not a number, so gramWeight
        // must already be numeric or "0".
        val inputDecimal = getDecimalPlaces(BigDecimal(gramWeight).toDouble(), 1.0)
        // A weight is rejected only when it has more decimal places than the herb's minimum unit
        // allows. An equal count is accepted.
        return minUnitDecimal < inputDecimal
    }

    fun loadPreferences() {
        showSuggestionAlert = SharedPreferencesUtil.getOneBooleanSharedElement(
                this@EditHerbAct,
                "showSuggestionAlert",
                true
        )
        functionRedVisible = SharedPreferencesUtil.getOneBooleanSharedElement(
                this@EditHerbAct,
                "herbFunctionRed",
                true
        )
        // 0 is the double-column layout and 1 the single-column one, matching the "double" and
        // "single" menu options that write this key.
        displayMode = SharedPreferencesUtil.get(this@EditHerbAct, "herbOrientation", 0) as Int
        updateFunctionRed()
    }

    fun checkEditHerb(herbArrayList: String) {
        ReportDataSingle.getInstance().apiType = "Statistic_editHerb"
        if (TextUtils.isEmpty(drugTypeId)) {
            drugTypeId = ""
        }



        DoctorAPI.checkEditHerb(
                ReportDataSingle.getInstance().getReqId("Statistic_editHerb"),
                "Statistic_editHerb",
                fromPage,
                prescType,
                pharmacyId,
                drugTypeId,
                herbArrayList,
                herbUnit,
                phoneNumber,
                currentPharmacyType,
                clinicId,
                okHttpCallback
        )

        // The start time is taken after the request is queued, presumably so the callback can
        // measure the round trip.
        editHerbStartTime = System.currentTimeMillis()
        showProgressDialog()
    }

    override fun gotoUsual() {
        jumpToCommonUsed()
    }

    fun initBottomTabs() {


        binding.tvBulk.setStrs("散装")
        binding.tvBulk.chooseNot()


        binding.tvBulk.setOnClickListener {
            onBulkClick(this, it)
        }

        binding.tvTypeGram.setOnClickListener {
            onGramTypeClick(this, it)
        }


        binding.tvMinipack.setStrs("小包装")
        binding.tvMinipack.chooseNot()

        binding.tvMinipack.setOnClickListener {
            onMinipackClick(this, it)
        }
        binding.tvTypeBag.setOnClickListener {
            onBagTypeClick(this, it)
        }

    }

    fun switchToGram() {
        herbUnit = "gram"
        updateHerbUnit()
    }

    fun switchToBag() {
        herbUnit = "bag"
        // checkedHerbs is copied before updateHerbUnit runs and bagHerbs after it, so the two can
        // differ if that call changes selectedHerbs. Keep this order.
        checkedHerbs = CloneUtil.clone(selectedHerbs) as LinkedHashMap<String?, InputHerb>
        updateHerbUnit()
        bagHerbs = CloneUtil.clone(selectedHerbs) as LinkedHashMap<String?, InputHerb>
    }

    override fun herbMenuClick(view: View) {
        val label = view.tag as HerbMenuBean
        when (label.optionId) {
            "changeMultiple" -> {
                ensureMultipleRecord()
            }
            "backToConsult" -> if (!TextUtils.isEmpty(consultId)) {
                TopicManager.getInstance(this)
                    .backToConsult(this, consultId)
            }

            "single" -> {
                displayMode = 1
                editHerbAdapter.setOrientation(displayMode)
                editHerbAdapter.resetInputView()
                // The orientation must be set on the adapter and its input view reset before the
                // layout switch and the data refresh, so rows rebind in the new mode.
                switchHerbLayout()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                // Persisted so loadPreferences restores the same mode on the next visit.
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", displayMode)
            }

            "double" -> {
                displayMode = 0
                editHerbAdapter.setOrientation(displayMode)
                editHerbAdapter.resetInputView()
                switchHerbLayout()
                editHerbAdapter.notifyDataSetChanged()
                showInput()
                SharedPreferencesUtil.editSharedPreference(this, "herbOrientation", displayMode)
            }

            "toggleInputSimple" -> {
                // inputTypes[0] is the simple input mode and inputTypes[1] the usual one.
                currentInputType = inputTypes[0]
                saveInputType()
            }

            "toggleInputUsual" -> {
                currentInputType = inputTypes[1]
                saveInputType()
            }

            "lookInquiry" -> {
                inquiryUrl += "&snapshotId=$snapshotId"
                BaseWebViewActivity.jumpIntent(this@EditHerbAct, inquiryUrl)
            }

            "clearHerb" -> showClearDialog()
        }
    }


    fun showExitDialog() {
        // The dialog is built once and reused on later back presses.
        if (confirmDialog == null) {

            confirmDialog = DialogUtil(
                this@EditHerbAct,
                getString(R.string.contentIsExit),
                getString(R.string.noSaveExit),
                getString(R.string.saveExit),
                { onReloadTask(this@EditHerbAct) },
                DialogUtil.NativeInterface { onBackOrRevert(this@EditHerbAct) },
                DialogUtil.CloseInterface { onPauseHook() }
            )
        }

        confirmDialog!!.showCustomDialog()
    }

    fun readIntent() {
        val intent = intent
        // Herbs are keyed by herbId. If a herbId appears twice, the later entry replaces the
        // earlier one but keeps the first one's position in the map.
        val herbsData = intent.getSerializableExtra("herbList") as List<InputHerb>
        for (herb in herbsData) {
            selectedHerbs[herb.herbId] = herb
        }
        val pharmacyName = intent.getStringExtra("pharmacyName")
        tvPharmacyName.text = pharmacyName
        // The list sent to the server is the raw intent list, not the keyed map, so duplicates are
        // still included.
        val herbArrayList = gson.toJson(herbsData)
        checkEditHerb(herbArrayList)
    }

    fun initView() {

        binding.tvChooseSuggAlert.text = SpannableStringUtils.getBuilder(resources.getString(R.string.chooseSuggAlert))
                .setForegroundColor(resources.getColor(com.zenmerix.amap.R.color.slate_grey))
                .append(resources.getString(R.string.noAlert))
                .setForegroundColor(resources.getColor(R.color.slate_blue)).create()

        initBottomTabs()

        // Only one of topOldBinding and topNewBinding is inflated. Reading the other throws
        // UninitializedPropertyAccessException, which is why old-layout paths must not touch
        // topNewBinding.
        if (isOldLayout) {
            topOldBinding= TopEditherbOldBinding.inflate(LayoutInflater.from(this),binding.toolbar,true)
        } else {
            topNewBinding=TopEditherbNewBinding.inflate(LayoutInflater.from(this),binding.toolbar,true)
        }
        tvComplete.text = getString(R.string.complete)
        tvComplete.isEnabled = false


        setViewClick(R.id.layout_error)
        setViewClick(R.id.tv_choose_sugg_alert)
        setViewClick(R.id.tv_usually)

        imgBack.setOnClickListener(this)

        tvComplete.setOnClickListener(this)

        tvPharmacyName.setOnClickListener(this)

        tvHerbCount.setOnClickListener(this)

        tvNoShortageChange.setOnClickListener {
            onShortageClick(this@EditHerbAct, it)
        }

        addButton.setOnClickListener {
            onCloseNoShortageClick(this@EditHerbAct, it)
        }

        gramTagAdapter = GramTagAdapter(this, R.layout.item_gram_tag, gramTags, -1, this)

        if (isOldLayout) {

            topOldBinding.popupMenu.setOnClickListener(this)


            binding.viewGroupHerb.setPadding(
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10),
                0,
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10),
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10)
            )

        } else {

            binding.viewGroupHerb.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(com.zenmerix.im.R.dimen.x10)
            )

            topNewBinding.popupMenu.setOnClickListener(this)

            topNewBinding.tvImport.setOnClickListener {
                onFirstActionClick(this@EditHerbAct, it)
            }

            topNewBinding.tvJumpToMultiple.setOnClickListener {
                onSecondActionClick(this@EditHerbAct, it)
            }

            topNewBinding.tvBackConsult.setOnClickListener {
                onBackToConsultClick(this@EditHerbAct, it)
            }

            topNewBinding.tvClearHerb.setOnClickListener {
                onEditClick(this@EditHerbAct, it)
            }
        }

        updateBottomBtns()

        binding.btnDrugStore.setOnClickListener {
            onSaveClick(this@EditHerbAct, it)
        }

        binding.btnKeyboard.setOnClickListener {
            onShowInputClick(this@EditHerbAct, it)
        }



    }



    override fun inputTextChange(key: String) {
        if (!TextUtils.isEmpty(key)) {
            requestHerbSuggestion(key)
        } else {
            binding.suggherbs.removeAllViews()
            binding.layoutSugg.visibility = View.GONE
        }
    }

    override fun isWeightChangedByEditable(herbId: String, editString: String): Boolean {
        // An empty field is compared as 0.
        val editable = if (TextUtils.isEmpty(editString)) "0" else editString
        // A herbId that is not selected never counts as changed.
        val herb = selectedHerbs[herbId] ?: return false
        val oldWeight: String = herb.weight
        // The weights are compared as numbers, so "10" and "10.0" count as unchanged. Non-numeric
        // text throws NumberFormatException.
        return oldWeight.toDouble() != editable.toDouble()
    }

    fun updateTopButtons() {
        // The old layout never inflates topNewBinding, so this return must come before any access
        // to it.
        if (isOldLayout) return
        val hasHerbs = selectedHerbs.isNotEmpty()
        topNewBinding.tvClearHerb.isEnabled = hasHerbs
        // The child view is enabled along with its container, so its enabled-state styling follows
        // it.
        topNewBinding.tvClearHerb.getChildAt(0).isEnabled = hasHerbs
        topNewBinding.tvJumpToMultiple.isEnabled = hasHerbs
        topNewBinding.tvJumpToMultiple.getChildAt(0).isEnabled = hasHerbs
    }

    fun finishEdit(status100: Boolean, finish: Boolean) {
        // The flag is set before the request goes out, so the response handler can tell whether it
        // should close the page.
        finished = finish
        ReportDataSingle.getInstance().apiType = "Statistic_finishedEditHerbs"
        val reqId = ReportDataSingle.getInstance().getReqId("Statistic_finishedEditHerbs")

        val herbsJson = gson.toJson(herbListWithGramWeight)


        DoctorAPI.finishedEditHerbs(
                reqId,
                "Statistic_finishedEditHerbs",
                drugTypeId,
                phoneNumber,
                pendingDecoction,
                herbsJson,
                herbUnit,
                SignHerbSingle.getInstance().signConfirmed,
                SignHerbSingle.getInstance().isDosageConfirmed,
                status100,
                fromPage,
                prescType,
                currentPharmacyType,
                clinicId,
                includeSignFlag,
                okHttpCallback
        )

        finishRequestTime = System.currentTimeMillis()



        // When finishing, no progress dialog is shown, because the page is about to close.
        if (!finish) {
            showProgressDialog()
        }
    }

    fun updateFunctionRed() {
        functionRedView.visibility = if (functionRedVisible) View.VISIBLE else View.GONE
    }

    fun isOld(): Boolean {
        // The stored setting is read even when isMengCha makes it irrelevant. Position 1 selects
        // the old layout.
        val position = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name)
        if (isMengCha) return false
        return position == 1
    }

    fun showModifyDialog(herbTitle: String) {
        DialogUtil(
            this,
            SpannableUtil.getArrayBuilder().regular(herbTitle),
            resources.getString(R.string.modifyHerb),
            getString(R.string.sureHerb),
            { confirmSign(this@EditHerbAct) },
            { onStopHook() }
        ).showCustomDialog()
    }
}
