package com.zenmerix.doctor.activities

import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.adapter.LevelItemAdapter
import com.zenmerix.doctor.databinding.DialogHerbLevelsBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.CloneUtil
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
        InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {
    private var forceNewLayout = false//为true时不使用旧版页面
    private var recipeId: String? = null
    private var commonDialogUtil: DialogUtil? = null
    private var useOldLayout = false
    private lateinit var topNewBinding: TopEditherbNewBinding
    private lateinit var topOldBinding: TopEditherbOldBinding
    private lateinit var editHerbAdapter: EditHerbAdapter
    private var filteredHerbs: MutableList<InputHerb> = ArrayList()
    private var herbList: MutableList<InputHerb> = ArrayList()
    private var isEditing = false
    private var showSuggestionAlert = false//是否显示临床建议提示
    private var showHerbHint = false//是否显示草药提示
    private var isModified = false
    private var herbFunctionRed = false
    private var herbOrientation = 0//草药排序方式
    private var lastClickTime: Long = 0
    private var pharmacyType: String? = null
    private var keyboardShown = false
    private var selectedPosition = 0
    private var patientId: String? = null
    private var consultId: String? = null
    /**
     * Created when the activity is constructed, so delayed posts run on that thread's looper.
     */
    private val handler = Handler()
    private var doseCount = 1

    private var backspaceRow: RelativeLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var herbRecyclerView: RecyclerView? = null
    private lateinit var gramTagAdapter: GramTagAdapter
    private var gramImage: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: View? = null
    private var confirmButton: RelativeLayout? = null

    private var gramTags: MutableList<String> = ArrayList()  //克数占位
    private var lastHerbId = ""
    private var editingWeight = ""
    private var patientType: String = ""
    private var dialogDataUtil: DialogDataUtil? = null  //弹窗工具类
    private var inflater: LayoutInflater? = null
    private var herbUnit = ""  //以包计量 bag 以克计量 gram

    /** 当前选中的草药列表  */
    private val selectedHerbs = LinkedHashMap<String, InputHerb>()

    /** 包装缓存 完整的药品列表  */
    private var bagHerbs = LinkedHashMap<String, InputHerb>()

    /** 克数缓存 完整的药品列表  */
    private var gramHerbs = LinkedHashMap<String, InputHerb>()

    override fun isWeightChangedByEditable(herbId: String, editString: String): Boolean {
        // An empty field counts as zero, so clearing the box on a herb with a non-zero weight
        // reports a change.
        val e = if (TextUtils.isEmpty(editString)) "0" else editString
        // A herb that is not in the current selection is never reported as changed.
        val herb = selectedHerbs[herbId] ?: return false
        val weight = herb.weight
        // Compared as numbers, not text, so "10" and "10.0" count as the same weight.
        return weight.toDouble() != e.toDouble()
    }

    /**
     * 设置数字输入框
     */
    fun setupNumKeyboard() {
        val viewStub = findViewById<ViewStub>(R.id.numkeyboard)
        // A ViewStub can be inflated only once, after which it leaves the layout and this lookup
        // finds nothing, so this method must run at most once.
        backspaceRow = viewStub.inflate() as RelativeLayout
        backspaceRow?.let { row ->
            bottomLayout = row.findViewById<RelativeLayout>(R.id.layout_common_hint)?.apply { visibility = View.VISIBLE }
            titleView = row.findViewById(R.id.tv_hint_bag)
            contentView = row.findViewById(R.id.view_hint)
            gramImage = row.findViewById(R.id.img_gram)
            herbRecyclerView = row.findViewById(R.id.recycler_view_common)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            herbRecyclerView?.layoutManager = linearLayoutManager
            // gramTagAdapter is lateinit and is only assigned in initView, so initView must run
            // before this method or this line throws.
            herbRecyclerView?.adapter = gramTagAdapter
            confirmButton = row.findViewById(R.id.submit)
        }

        //数字按钮的点击事件 监听无小数点的数字键
        val listener = View.OnClickListener { view: View -> onKeyPadClick(this@EditHerbAct, view) }
        val numKeyBoard1 = backspaceRow!!.findViewById<LinearLayout>(R.id.numkeyboard1)
        for (i in 0 until numKeyBoard1.childCount) {
            numKeyBoard1.getChildAt(i).setOnClickListener(listener)
        }
        val numKeyBoard2 = backspaceRow!!.findViewById<LinearLayout>(R.id.numkeyboard2)
        for (i in 0 until numKeyBoard2.childCount) {
            numKeyBoard2.getChildAt(i).setOnClickListener(listener)
        }
        val numKeyBoard3 = backspaceRow!!.findViewById<LinearLayout>(R.id.numkeyboard3)
        for (i in 0 until numKeyBoard3.childCount) {
            numKeyBoard3.getChildAt(i).setOnClickListener(listener)
        }

        // 小数点与数字0
        backspaceRow!!.findViewById<View>(R.id.keypoint).setOnClickListener(listener) // . 点
        backspaceRow!!.findViewById<View>(R.id.key0).setOnClickListener(listener) // 0

        // 完成
        backspaceRow!!.findViewById<View>(R.id.keyboard).setOnClickListener { view: View -> onSaveClick(this@EditHerbAct, view) }

        // 删除
        backspaceRow!!.findViewById<View>(R.id.delete).setOnClickListener { view: View -> onBackspaceClick(this@EditHerbAct, view) }

        // 确认
        confirmButton?.setOnClickListener { view: View -> onConfirmWeightClick(this@EditHerbAct, view) }
    }

    /**
     * 加载初始化显示布局
     */
    fun initView() {
        binding.tvChooseSuggAlert.setText(SpannableStringUtils.getBuilder(resources.getString(R.string.chooseSuggAlert))
                .setForegroundColor(resources.getColor(R.color.slate_grey))
                .append(resources.getString(R.string.noAlert))
                .setForegroundColor(resources.getColor(R.color.slate_blue))
                .create())
        bindTypeButtons()

        // Only one of the two top bindings is ever initialized, and both are lateinit.
        // useOldLayout must not change after this point, or touching the other binding throws.
        if (useOldLayout) {
            topOldBinding = TopEditherbOldBinding.inflate(LayoutInflater.from(this), binding.toolbar, true)
        } else {
            topNewBinding = TopEditherbNewBinding.inflate(LayoutInflater.from(this), binding.toolbar, true)
        }
        tvComplete.text = getString(R.string.complete)
        // Complete starts disabled.
        tvComplete.isEnabled = false
        setViewClick(R.id.layout_error)
        setViewClick(R.id.tv_choose_sugg_alert)
        setViewClick(R.id.tv_usually)
        backImage.setOnClickListener(this)
        tvComplete.setOnClickListener(this)
        tvUsually.setOnClickListener(this)
        tvHerbCount.setOnClickListener(this)
        tvNoShortageChange.setOnClickListener { v -> onNoShortageChangeClick(this, v) }
        noShortageCloseImage.setOnClickListener { v -> onNoShortageCloseClick(this, v) }

        //初始化克数列表适配器
        gramTagAdapter = GramTagAdapter(this, R.layout.item_gram_tag, gramTags, -1, this)
        if (useOldLayout) {
            topOldBinding.popupMenu.setOnClickListener(this)
            binding.viewGroupHerb.setPadding(resources.getDimensionPixelOffset(R.dimen.x10), 0, resources.getDimensionPixelOffset(R.dimen.x10), resources.getDimensionPixelOffset(R.dimen.x10))
        } else {
            binding.viewGroupHerb.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.x10))
            topNewBinding.popupMenu.setOnClickListener(this)
            topNewBinding.tvImport.setOnClickListener { v -> onImportClick(this, v) }
            topNewBinding.tvJumpToMultiple.setOnClickListener { v -> onJumpToMultipleClick(this, v) }
            topNewBinding.tvBackConsult.setOnClickListener { v -> onConsultClick(this, v) }
            topNewBinding.tvClearHerb.setOnClickListener { v -> onClearHerbClick(this, v) }
        }

        /*-------------- 底部中药按钮  --------------*/
        updateBottomButtons()
        binding.btnDrugStore.setOnClickListener { v -> onDrugStoreClick(this, v) }
        binding.btnKeyboard.setOnClickListener { v -> onKeyboardClick(this, v) }
    }

    override fun inputTextChange(s: String) {
        // Any non-empty input refilters the suggestions. Empty input removes them and hides the
        // panel.
        if (!TextUtils.isEmpty(s)) {//根据输入过滤药品
            showHerbSuggestions(s)
        } else {//清空建议
            binding.suggherbs.removeAllViews()
            binding.layoutSugg.visibility = View.GONE
        }
    }

    fun isOld(): Boolean {
        val oldEditHerb = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name)
        // forceNewLayout overrides the saved setting. Otherwise, only a stored value of 1 selects
        // the old layout.
        return if (forceNewLayout) {
            false
        } else oldEditHerb == 1
    }

    /**
     * 切换为以包计量
     */
    fun switchToBag() {
        herbUnit = "bag"
        // The gram snapshot is taken before refreshHerbUnit runs under the bag unit, so it keeps
        // the selection as it was before the switch.
        gramHerbs = CloneUtil.clone(selectedHerbs)
        refreshHerbUnit()
        // The bag snapshot is taken after the refresh, so it holds the converted state. Swapping
        // these two clones would make both caches identical.
        bagHerbs = CloneUtil.clone(selectedHerbs)
    }

    /**
     * 切换为以克计量
     */
    fun switchToGram() {
        // Unlike switchToBag, this writes neither cache.
        herbUnit = "gram"
        refreshHerbUnit()
    }

    /**
     * 清空选中的草药及缓存
     */
    fun clearSelectedHerbs() {
        // The two unit caches are cleared along with the selection, so neither keeps herbs from
        // before the clear.
        selectedHerbs.clear()
        bagHerbs.clear()
        gramHerbs.clear()
    }

    /**
     * 显示草药提示信息及克数
     *
     * @param herb 点中的草药数据
     * @param view 草药简介的显示TextView
     */
    fun bindHerbHint(herb: InputHerb, view: TextView): Boolean {
        // Returning false means nothing was bound to the view.
        if (herbOrientation != 0) return false //只有排序选项是“默认”时，才显示草药提示信息
        var hint = ""
        if (showHerbHint) {
            val s = herb.hint
            if (!TextUtils.isEmpty(s)) hint += s
        }
        if (needsGramConversion(herb)) {
            // A full-width space separates the herb hint from the gram total.
            if (!TextUtils.isEmpty(hint)) hint += "　"
            val specificUnit: String = getString(R.string.specificUnit)
            val bulkUnit: String = herb.bulkUnit
            // An exact total is shown when the herb's bulk unit is one of the specific units.
            // Otherwise the total is marked as approximate.
            hint += if (specificUnit.contains(bulkUnit)) {
                "共 " + DoubleUtil.subZeroAndDot(herb.gramWeight) + " 克"
            } else {
                "共约 " + DoubleUtil.subZeroAndDot(herb.gramWeight) + " 克"
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            view.background = null
            view.setPadding(resources.getDimension(R.dimen.x2).toInt(),
                    resources.getDimension(R.dimen.x1).toInt(),
                    resources.getDimension(R.dimen.x2).toInt(),
                    resources.getDimension(R.dimen.x1).toInt())
            view.setTextColor(resources.getColor(R.color.cool_grey))
            // The text is still set and true is returned when the hint is hidden, so a caller
            // cannot use the return value to tell whether the hint is visible.
            view.visibility = if (isHintShown(herb.herbId)) View.VISIBLE else View.GONE
            view.text = hint
            return true
        }
        return false
    }

    /**
     * 查找编辑列表中第一个id在list中的草药，延迟300毫秒处理该位置
     */
    fun scrollToFirstMatch(list: List<String>?) {
        // A null or empty id list does nothing.
        if (list == null) return
        if (list.isEmpty()) return
        val herbDataList = editHerbAdapter.datas
        for (i in herbDataList.indices) {
            // Throws if the adapter holds a null entry.
            val inputHerb = herbDataList[i]!!
            if (list.contains(inputHerb.herbId)) {
                // Only the first match is posted, and the return stops after one post. The index
                // is captured now and used when the post runs 300 ms later.
                handler.postDelayed({ onEditItemClick(this, i) }, 300)
                return
            }
        }
    }

    /**
     * 弹出草药等级选择框
     *
     * @param levels 选中的草药等级数据
     */
    fun showLevelDialog(levels: Levels) {
        val viewBinding = DialogHerbLevelsBinding.inflate(LayoutInflater.from(this))
        val dialogUtil = DialogBindUtil<DialogHerbLevelsBinding>(this, viewBinding)
        // The dialog cannot be dismissed by back or an outside tap. It closes only through its own
        // close and confirm handlers.
        dialogUtil.dialog.setCancelable(false)
        dialogUtil.dialog.setCanceledOnTouchOutside(false)
        viewBinding.imgClose.setOnClickListener { v -> onDialogCancelClick(dialogUtil, v) }
        viewBinding.tvLvTitle.text = SpannableStringUtils.getBuilder("请选择 ")
                .append(levels.herbName).setForegroundColor(resources.getColor(R.color.main_color_orange))
                .append(" 等级")
                .create()

        //从设置中读取多等级弹窗的询问方式
        val askType = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)
        // If the stored value matches none of the three ask types, no radio button is selected.
        if (askType == EnumAskType.ALWAYS.askType) {
            viewBinding.rbtnAlways.isSelected = true
        } else if (askType == EnumAskType.CHEAP.askType) {
            viewBinding.rbtnCheap.isSelected = true
        } else if (askType == EnumAskType.ONLY_EXPENSIVE.askType) {
            viewBinding.rbtnExpensive.isSelected = true
        }

        //将选中的Radio按钮显示，未选中的Radio按钮隐藏
        val radioCount = viewBinding.radioGroup.childCount
        var i = 0
        while (i < radioCount) {
            // Only the selected option stays visible. With no selection, the loop hides every
            // option.
            viewBinding.radioGroup.getChildAt(i).visibility = if ((viewBinding.radioGroup.getChildAt(i) as TextView).isSelected) View.VISIBLE else View.GONE
            i++
        }
        viewBinding.imgExpand.setOnClickListener { v -> onExpandClick(viewBinding, v) }
        viewBinding.radioGroup.children.forEach { v ->
            v.setOnClickListener {
                onLevelRadioClick(viewBinding, it)
            }
        }
        val adapter = LevelItemAdapter(levels.levelList, this)
        viewBinding.lvLevel.adapter = adapter
        viewBinding.lvLevel.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long -> onLevelItemSelected(adapter, parent, view, position, id) }
        viewBinding.btnOk.setOnClickListener { v -> onLevelConfirmClick(viewBinding, this, levels, adapter, dialogUtil, v) }
        dialogUtil.showCustomDialog(0.9)
    }

    /**
     * 从SharedPreferences加载需要的键值对
     */
    fun loadPreferences() {
        // Both flags default to true when the key has never been saved.
        showSuggestionAlert = SharedPreferencesUtil.getOneBooleanSharedElement(this, "showSuggestionAlert", true)
        herbFunctionRed = SharedPreferencesUtil.getOneBooleanSharedElement(this, "herbFunctionRed", true)
        // The default of 0 is the default sort order, the only order under which bindHerbHint
        // shows hints.
        herbOrientation = SharedPreferencesUtil.get(this, "herbOrientation", 0) as Int
        updateClearButton()
    }
}
