package activity

import adapter.EditHerbAdapter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.google.gson.JsonObject
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.adapter.LevelItemAdapter
import com.zenmerix.doctor.databinding.DialogHerbLevelsBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.InputHerbModel
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.provider.PrescribeSettingProvider
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.util.DialogDataUtil
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {

    var herbUnit = ""
    lateinit var gramTagAdapter : GramTagAdapter
    lateinit var topNewBinding: TopEditherbNewBinding
    lateinit var editHerbAdapter: EditHerbAdapter
    var editPanel: RelativeLayout? = null
    var bottomLayout: RelativeLayout? = null //键盘下方辅助输入区域
    var commonRecyclerView: RecyclerView? = null
    var arrowIcon: ImageView? = null
    var titleView3: TextView? = null //辅助输入提示语
    var anchorView: View? = null
    var msgListener: MsgListener? = null
    var gramConfirmLayout: RelativeLayout? = null
    var clinicId: String? = null
    var currentHerb: InputHerb?=null
    var fromTpl = false
    /**
     * This is the factor that turns a herb's limit into grams in checkExcessMultiple.
     */
    var gramPerUnit = 1.0
    val decoctionHints = ArrayList<String>()
    var bagHerbs = LinkedHashMap<String, InputHerb>()
    var editedDiag: String?=null
    var currentClickView: View? = null
    var secondaryValue: String?=null
    var currentInputType: String?=null
    var dialogDataUtil: DialogDataUtil? = null
    var editText: EditText? = null

    val selectedHerbs = LinkedHashMap<String, InputHerb>()

    var herbList = mutableListOf<InputHerb>()

    var checkedHerbs = LinkedHashMap<String, InputHerb>()

    var gramDosages = mutableListOf<String>()

    fun addSelectedHerb(model: InputHerbModel, herb: InputHerb, focusNext: String) {

        clearFocusedInput()
        val currentInputIndex = getInputViewIndex()

        // When the input row is the last row, a plain put appends the herb. Otherwise the map is
        // rebuilt so the new herb lands right after the herb shown before the input row. A
        // LinkedHashMap keeps insertion order but has no insert-at-position. If that earlier herb
        // is not a key, the new herb is not added.
        if (currentInputIndex != editHerbAdapter.datas.size - 1) {

            val temp = LinkedHashMap<String, InputHerb>()

            val position = currentInputIndex - 1

            val prevHerb = editHerbAdapter.data[position]

            for ((k, v) in selectedHerbs) {

                temp[k] = v

                if (k == prevHerb.herbId) {

                    temp[model.herbId] = herb
                }
            }

            selectedHerbs.clear()
            selectedHerbs.putAll(temp)
        } else {

            selectedHerbs[model.herbId] = herb
        }

        // The input row index is read before loadData(), so the horizontal insert uses the
        // position the input had when the herb was picked.
        val temp = editHerbAdapter.inputViewIndex

        loadData()

        if (focusNext == "herb") {

            editHerbAdapter.insertViewHorizontal(temp, isSecondaryLayoutVisible())
        } else {

            showInput()

            editHerbAdapter.resetInputView()
            editHerbAdapter.notifyDataSetChanged()
        }

    }

    fun initNumKeyboard() {
        // A ViewStub can be inflated only once, so this method must run a single time per
        // activity.
        editPanel = findViewById<ViewStub>(R.id.numkeyboard).inflate() as RelativeLayout

        val act = this@EditHerbAct

        editPanel?.let {
            bottomLayout = it.findViewById(R.id.layout_common_hint)
            bottomLayout?.visibility = View.VISIBLE
            titleView3 = it.findViewById(R.id.tv_hint_bag)
            anchorView = it.findViewById(R.id.view_hint)
            arrowIcon = it.findViewById(R.id.img_gram)
            commonRecyclerView = it.findViewById(R.id.recycler_view_common)

            commonRecyclerView?.layoutManager = LinearLayoutManager(this).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }

            commonRecyclerView?.adapter = gramTagAdapter

            gramConfirmLayout = it.findViewById(R.id.submit)
        }

        val numClickListener = View.OnClickListener { onKeyPadClick(act, it) }

        val numkeyboard1 = editPanel!!.findViewById<LinearLayout>(R.id.numkeyboard1)
        for (i in 0 until numkeyboard1.childCount) {
            numkeyboard1.getChildAt(i).setOnClickListener(numClickListener)
        }

        val numkeyboard2 = editPanel!!.findViewById<LinearLayout>(R.id.numkeyboard2)
        for (i in 0 until numkeyboard2.childCount) {
            numkeyboard2.getChildAt(i).setOnClickListener(numClickListener)
        }

        val numkeyboard3 = editPanel!!.findViewById<LinearLayout>(R.id.numkeyboard3)
        for (i in 0 until numkeyboard3.childCount) {
            numkeyboard3.getChildAt(i).setOnClickListener(numClickListener)
        }

        editPanel!!.findViewById<View>(R.id.keypoint).setOnClickListener(numClickListener)
        editPanel!!.findViewById<View>(R.id.key0).setOnClickListener(numClickListener)

        editPanel!!.findViewById<View>(R.id.keyboard).setOnClickListener { onConfirmClick(act, it) }
        //删除
        editPanel!!.findViewById<View>(R.id.delete).setOnClickListener { decreaseWeight(act, it) }

        gramConfirmLayout?.setOnClickListener { confirmWeight(act, it) }

    }

    fun showLevelDialog(levels: Levels) {

        val levelDialogBinding = DialogHerbLevelsBinding.inflate(LayoutInflater.from(this))

        val dialogLevel = DialogBindUtil(this, levelDialogBinding).also {
            // The dialog cannot be cancelled, so it closes only through imgClose or btnOk.
            it.dialog.setCancelable(false)
            it.dialog.setCanceledOnTouchOutside(false)
        }

        levelDialogBinding.imgClose.setOnClickListener { dismissLevelDialog(dialogLevel, it) }

        levelDialogBinding.tvLvTitle.text = SpannableStringUtils.getBuilder("请选择 ")
            .append(levels.herbName).setForegroundColor(resources.getColor(com.zenmerix.im.R.color.main_color_orange))
            .append(" 等级").create()

        // 获取多级别药品弹窗配置
        val switchOrReduce = PrescribeSettingProvider.getSwitchOrIdx(PrescPageSettingEnum.herbMultiLevelDialog.name)

        // Only the button that matches the saved setting is selected. If the setting matches none
        // of them, every button is hidden by the loop below until the expand click.
        if (switchOrReduce == EnumAskType.ALWAYS.askType) {

            levelDialogBinding.rbtnAlways.isSelected = true

        } else if (switchOrReduce == EnumAskType.CHEAP.askType) {

            levelDialogBinding.rbtnCheap.isSelected = true

        } else if (switchOrReduce == EnumAskType.ONLY_EXPENSIVE.askType) {

            levelDialogBinding.rbtnExpensive.isSelected = true

        }

        for (i in 0 until levelDialogBinding.radioGroup.childCount) {
            val childAt = levelDialogBinding.radioGroup.getChildAt(i)
            val radioBtn = childAt as TextView
            radioBtn.visibility = if (radioBtn.isSelected) View.VISIBLE else View.GONE
        }

        levelDialogBinding.imgExpand.setOnClickListener { onExpandLevelClick(levelDialogBinding, it) }

        for (radioBtn in levelDialogBinding.radioGroup.children) {
            radioBtn.setOnClickListener { onLevelSelected(levelDialogBinding, it) }
        }

        val adapter1 = LevelItemAdapter(levels.levelList, this)

        levelDialogBinding.lvLevel.adapter = adapter1

        levelDialogBinding.lvLevel.setOnItemClickListener { parent, view, position, id ->

            onLevelItemClick(adapter1, parent, view, position, id)
        }

        val act = this

        //确认
        levelDialogBinding.btnOk.setOnClickListener {
            confirmLevelDialog(levelDialogBinding, act, levels, adapter1, dialogLevel, it)
        }

        dialogLevel.showCustomDialog(0.9)
    }

    fun back() {

        clearFocusedInput()

        // `or` does not short-circuit, so herbListMd5() runs even when editedDiag is empty. The
        // page closes with no prompt when nothing was saved or the list hash matches the saved
        // one. Template edits get the exit dialog instead.
        if (editedDiag.isNullOrEmpty() or (editedDiag == herbListMd5())) {

            finish()
        } else {

            if (fromTpl) {

                showExitDialog()
                return
            }

            handleUnsavedExit(true)
        }
    }

    /**
     * Returns -1 when herbId is not selected, otherwise the herb's index in selection order. The
     * new herb keeps the stored gram weight and state, and its weight is recomputed from grams.
     * For example, 30 g with unitToGram 10 gives weight 3.
     */
    fun updateHerbWeight(herbId: String, herb: InputHerb): Int {

        if (!selectedHerbs.containsKey(herbId)) {

            return -1
        }

        val herbs = ArrayList(selectedHerbs.values)

        var count = -1

        val keys = selectedHerbs.keys

        for (k in keys) {

            count++

            if (k == herbId) {

                break
            }
        }

        val gramWeight = herbs[count].gramWeight

        val gram = gramWeight.toDouble()

        if (isGramWeightRequired(herb)) {

            herb.weight = DoubleUtil.subZeroAndDot(DoubleUtil.divide(gram, herb.unitToGram))
        } else {

            // In bag units the weight shown equals the gram weight.
            if (herbUnit == "bag") {

                herb.weight = DoubleUtil.subZeroAndDot(gram)
            }
        }

        herb.gramWeight = DoubleUtil.subZeroAndDot(gram)
        herb.state = herbs[count].state

        herbs.removeAt(count)
        herbs.add(count, herb)

        // The map is refilled from the list so the replaced herb keeps its place in the order.
        selectedHerbs.clear()

        for (h in herbs) {

            val id = h.herbId

            selectedHerbs[id] = h
        }

        return count
    }

    override fun changeLevel(view: View?) {

        currentClickView = view

        currentHerb = view?.tag as InputHerb

        if (currentHerb != null) {
            requestHerbLevels(currentHerb!!.herbId, currentHerb!!.levelId)
        }
    }

    /**
     * A herb over its special dose is always returned, whatever its limit. Otherwise a limit of
     * zero or less, or an empty weight, means no check. The weight in grams is compared with limit
     * × gramPerUnit. For example, weight 4 × unitToGram 10 = 40 g, limit 3 × gramPerUnit 10 = 30
     * g, so the herb is returned.
     */
    override fun checkExcessMultiple(herb: InputHerb): InputHerb? {

        val limit = herb.limit

        val overSpecialDose = isOverSpecialDose(herb)

        if (limit <= 0 && !overSpecialDose) {

            return null
        }

        if (overSpecialDose) {

            return herb
        }

        val weight = herb.weight

        if (TextUtils.isEmpty(weight)) {

            return null
        }

        var gramWeight = weight.toDouble()

        if (isGramWeightRequired(herb)) {

            gramWeight = DoubleUtil.multiply(gramWeight, herb.unitToGram)
        }

        val limitGramWeight = DoubleUtil.multiply(limit, gramPerUnit)

        if (gramWeight > limitGramWeight) {

            return herb
        }

        return null
    }

    fun closeNoShortage() {

        // Returning early here keeps the slide from replaying when the panel is already hidden.
        if (layoutNoShortage().visibility == View.GONE) {
            return
        }
        // The panel slides down by its own height while the pharmacy bar slides in from above. The
        // panel is set to GONE only when the animation ends, so it stays visible while it moves.
        if (isOld()) {
            val upAc = ObjectAnimator.ofFloat(layoutNoShortage(), "translationY", 0f, layoutNoShortage().height.toFloat())
                    .setDuration(600)
            val downAc = ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", -layoutPharmacy().height.toFloat(), 0f)
                    .setDuration(600)
            val set = AnimatorSet()
            set!!.play(upAc).with(downAc)
            set.start()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    layoutNoShortage().visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            // The panel is hidden at once and only the pharmacy bar is animated.
            layoutNoShortage().visibility = View.GONE
            val downAc = ObjectAnimator.ofFloat(layoutPharmacy(), "translationY", -layoutPharmacy().height.toFloat(), 0f)
                    .setDuration(600)
            val set = AnimatorSet()
            set!!.play(downAc)
            set.start()
        }
    }

    fun convertToGram(herb: InputHerb) {

        // An empty weight counts as 0, so the gram weight is never empty.
        val weight = if (TextUtils.isEmpty(herb.weight)) "0" else herb.weight

        if (isGramWeightRequired(herb)) {

            herb.gramWeight =  DoubleUtil.multiply(weight.toDouble(), herb.unitToGram).toString()

        } else {

            herb.gramWeight = weight
        }
    }

    fun updateHerbUnit() {

        editHerbAdapter.herbUnit = herbUnit

        editHerbAdapter.notifyDataSetChanged()
    }

    override fun errorChangePharmacy(params: HashMap<String, Any>, code: String, message: String, jsonObject: JsonObject) {

        // Only these codes carry errTitle and errMessage in the JSON body. The dialog gets the
        // request's own parameters, and missing ones become empty strings or false.
        if (code == "1067" || code == "1068") {

            val title = jsonObject["errTitle"].asString
            val errMsg = jsonObject["errMessage"].asString
            
            val prescType = (params["prescType"] as String?) ?: ""
            val pharmacyId = (params["pharmacyId"] as String?) ?: ""
            val drugTypeId = (params["drugTypeId"] as String?) ?: ""
            val pharmacyOnly = (params["pharmacyOnly"] as Boolean?) ?: false

            showSpecialUsageDialog(prescType, drugTypeId, pharmacyId, pharmacyOnly, errMsg, title)
            return
        }

        // Other errors show a toast only when there is a message.
        if (!TextUtils.isEmpty(message)) {

            ToastUtil.showCenterLong(applicationContext, message)
        }
    }

    /**
     * 保存键盘状态和软键盘状态
     */
    fun saveInputType() {

        try {

            // If nothing has focus, findFocus() returns null and the exception is caught. In that
            // case the input type is not saved.
            if (binding().acEditHerb.findFocus().id == inputView().editInput.id) {

                showInput()
            }

            SharedPreferencesUtil.editSharedPreference(this, "strInputType", currentInputType)

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

}
