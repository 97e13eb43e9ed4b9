package com.zenmerix.doctor.activities

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.LevelItemAdapter
import com.zenmerix.doctor.databinding.DialogHerbLevelsBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.Levels
import com.zenmerix.doctor.utils.DialogBindUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.mvp.adapter.prescribe.DecoctionOptionAdapter
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.enumBean.EnumAskType
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
	HerbMenuUtil.HerbMenuInterface, EditHerbView {

	var inflater: LayoutInflater? = null
	lateinit var topOldBinding: TopEditherbOldBinding
	var backspaceRow: RelativeLayout? = null
	var confirmButton: RelativeLayout? = null
	var bottomLayout: RelativeLayout? = null

	lateinit var editHerbAdapter: EditHerbAdapter
	val herbHints: ArrayList<String> = ArrayList()
	val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
	var contentView: View? = null
	var dialogHelper: DialogHelper? = null
	var lastSearchText: String? = null
	var isEditing: Boolean = false
	var herbRecyclerView: RecyclerView? = null
	var showHerbHint: Boolean = false
	var editingWeight: String = ""
	var itemSpacing: Int = 0
	var showSuggestionAlert: Boolean = false
	var dialogShowing: Boolean = false
	var currentEditText: EditText? = null
	var dosageForm: String = ""
	var herbUnit: String = ""
	var prescId: String? = null
	var pharmacyId: String? = null
	var lastClickTime: Long = 0
	var lastInputTime: Long = 0
	var levelHerbId: String? = null
	var levelChanged: Boolean = false
	var askType: Int = 0

	companion object {

		@JvmStatic
		fun onSaveClick(act: EditHerbAct, view: View) {
			act.saveHerbs()
		}

		@JvmStatic
		fun onHintSelected(act: EditHerbAct, view: View, position: Int) {
			act.editingWeight = act.herbHints[position]
		}

		@JvmStatic
		fun onBackspaceClick(act: EditHerbAct, view: View) {
			var value = (act.backspaceRow!!.tag as EditText).text
				?.toString().orEmpty()
			// A lone "?" is a placeholder, not a value. A field of one character or less is
			// cleared rather than cut to an empty substring. The confirm button is enabled in both
			// cases.
			if (value != "" && value != "?" && value.length > 1) {
				value = value.substring(0, value.length - 1)
				act.confirmButton?.isSelected = true
			} else {
				value = ""
				act.confirmButton?.isSelected = true
			}
			val editText = act.backspaceRow!!.tag as EditText
			editText.setText(value)
			editText.setSelection(value.length)
			val herb = editText.tag as InputHerb
			// An emptied field stores weight "0", not a blank string.
			if (!TextUtils.isEmpty(value)) {
				herb.weight = DoubleUtil.subZeroAndDot(value)
			} else {
				herb.weight = "0"
			}
			// Keyed by herbId, so editing a herb again replaces its entry. The LinkedHashMap keeps
			// the order in which herbs were first added.
			act.selectedHerbs[herb.herbId] = herb
		}

		/**
		 * 键盘输入处理
		 */
		@JvmStatic
		fun onKeyPadClick(act: EditHerbAct, view: View) {
			if (view !is RelativeLayout) return
			val child = view.getChildAt(0)
			val num = (child as TextView).text
			val herb = act.currentEditText?.tag as InputHerb
			var value = act.currentEditText?.text
				?.toString().orEmpty()
			// An empty field or the "?" placeholder is replaced by the pressed key, not appended
			// to.
			value = if (value == "" || value == "?") {
				child.text.toString()
			} else {
				value + num
			}
			val numberRequired = act.getString(R.string.rightFormat)
			when {
				// A leading dot, such as a "." pressed first, is rejected before any parsing.
				value.startsWith(".") -> {
					ToastUtil.show(act.applicationContext, numberRequired)
					return
				}

				value.contains(".") -> {
					// At most one dot is allowed. For example, "1.2" followed by "." becomes
					// "1.2." and is refused.
					val dot = value.toCharArray().filter { it == '.' }
					if (dot.size > 1) {
						ToastUtil.showCenter(act.applicationContext, numberRequired)
						return
					}
					val valueNumbers = value.split(".")
					if (valueNumbers.size > 1 && valueNumbers[1].contains(".")) {
						ToastUtil.showCenter(act.applicationContext, numberRequired)
						return
					}
					// At most two decimals overall. "12.34" passes, while "12.345" shows the limit
					// message with 2.
					if (valueNumbers.size > 1 && valueNumbers[1].count() > 2) {
						ToastUtil.showCenter(act.applicationContext, String.format(act.getString(R.string.maxHerbDecimalCount), 2))
						return
					}
					// 克--判断小数点后的位数
					if (act.herbUnit == "gram") {
						// A negative result means the herb allows no decimal part in grams.
						// Otherwise it caps the decimal places.
						val dic = act.maxDecimalCount(herb.minUnit, herb.unitToGram)
						if (dic < 0) {
							ToastUtil.showCenter(act.applicationContext, act.getString(R.string.noDecimal))
							return
						}
						if (valueNumbers.size > 1 && valueNumbers[1].count() > dic) {
							ToastUtil.showCenter(act.applicationContext, String.format(act.getString(R.string.maxHerbDecimalCount), dic))
							return
						}
					}
				}
			}
			// 重量不能大于9999
			if (value.toDouble() > 9999.0) return
			// Values over 9999 are dropped without a toast. Only accepted input enables the
			// confirm button.
			act.confirmButton?.isSelected = true
			act.applyInputWeight(value, herb)
		}

		@JvmStatic
		fun onConfirmWeightClick(act: EditHerbAct, v: View) {
			// The button is enabled only by keypad or backspace input, so a confirm with no edit
			// does nothing.
			if (!v.isSelected) {
				return
			}
			act.syncSelectedHerbs()
			val str = act.currentEditText!!.text.toString()
			val value = str.trim()
			val dot = value.indexOf(".")
			if (dot != -1 && value.substring(dot + 1).indexOf(".") != -1) {
				ToastUtil.showCenter(act.applicationContext, "请输入正确格式剂量")
				return
			}

			// An empty value skips the positive check and is still written back.
			if (!TextUtils.isEmpty(value)) {
				if (value.toDouble() <= 0) {
					ToastUtil.showCenter(act.applicationContext, "药材剂量不能小于0,请做修改")
					return
				}
			}

			act.confirmButton?.isSelected = true
			act.currentEditText!!.setText(DoubleUtil.subZeroAndDot(value))

			val inputHerb = act.currentEditText!!.tag as InputHerb
			inputHerb.weight = DoubleUtil.subZeroAndDot(value)
			// The gram weight and the map entry are updated before checkExcessMultiple looks at
			// the herb.
			act.computeGramWeight(inputHerb)
			act.selectedHerbs[inputHerb.herbId] = inputHerb
			val herb = act.checkExcessMultiple(inputHerb)
			if (herb != null) {
				act.showExcessMultipleDialog(herb)
			}
			act.resetInput()
			// The state is reset through the map entry after resetInput, before the list is
			// redrawn.
			act.selectedHerbs[inputHerb.herbId]?.state = 0
			act.refreshInput()
			act.editHerbAdapter.notifyDataSetChanged()
			act.updateHerbCountAndWeight()
			act.scrollToBottom()
			// Out-of-stock or unsupported herbs trigger a reload of pharmacies.
			if (!inputHerb.isHasStock || inputHerb.isUnsupport) {
				act.loadCompletePharmacies()
			}
		}

		@JvmStatic
		fun setupHintRecycler(act: EditHerbAct, hint: String, view: View) {
			val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
			recyclerView.layoutManager = GridLayoutManager(act, 3)
			// "无" is shown when there is no hint text.
			val adapter = DecoctionOptionAdapter(act.herbHints, hint.ifEmpty { "无" }) { v, pos ->
				onHintSelected(act, v, pos)
			}
			recyclerView.adapter = adapter
			val space = GridSpacingItemDecoration(
				0,
				3,
				0,
				act.itemSpacing,
				act.itemSpacing,
				act.itemSpacing,
				0,
				0,
				recyclerView.resources.getDimension(R.dimen.x16).toInt()
			)
			recyclerView.addItemDecoration(space)
		}

		@JvmStatic
		fun onEditItemClick(act: EditHerbAct, position: Int) {
			act.editHerbAdapter.changeEdit(position)
			act.syncSelectedHerbs()
			// Scroll only when the item is off screen, so a visible row does not jump.
			if (!act.editHerbAdapter.isOnScreen(position)) {
				act.binding.viewGroupHerb.scrollToPosition(position)
			}
		}

		@JvmStatic
		fun onDialogCancelClick(dialogLevel: DialogBindUtil, view: View) {
			dialogLevel.dismiss()
		}

		@JvmStatic
		fun onExpandClick(levelBinding: DialogHerbLevelsBinding, view: View) {
			val expandImage = view as ImageView
			val count = levelBinding.radioGroup.childCount
			if (count > 0) {
				(0 until count).forEach {
					val item = levelBinding.radioGroup.getChildAt(it) as TextView
					// Only unselected levels toggle, so the chosen one stays visible. The icon
					// follows the last toggled item.
					if (!item.isSelected) {
						if (item.visibility == View.GONE) {
							item.visibility = View.VISIBLE
							expandImage.setImageResource(R.drawable.ic_collapse_lite)
						} else {
							item.visibility = View.GONE
							expandImage.setImageResource(R.drawable.ic_expand_lite)
						}
					}
				}
			}
		}

		@JvmStatic
		fun onBulkClick(act: EditHerbAct, view: View) {
			// An already chosen mode returns early, so switchToGramMode is not run again.
			if (act.binding.tvBulk.chosed()) {
				return
			}
			act.binding.tvBulk.choose()
			act.binding.tvMinipack.chooseNot()
			act.switchToGramMode()
		}

		@JvmStatic
		fun onLevelRadioClick(levelBinding: DialogHerbLevelsBinding, view: View) {
			for (child in levelBinding.radioGroup.children) {
				child.isSelected = false
			}
			view.isSelected = true
			// The expand toggle is reused to fold the other options after a pick.
			levelBinding.imgExpand.performClick()
		}

		@JvmStatic
		fun onTypeGramClick(act: EditHerbAct, view: View) {
			act.binding.tvTypeGram.isSelected = true
			act.binding.tvTypeBag.isSelected = false
			act.switchToGramMode()
		}

		@JvmStatic
		fun onLevelItemSelected(adp: LevelItemAdapter, view: AdapterView<*>, item: View, position: Int, id: Long) {
			// Exactly one level item stays selected.
			adp.data.forEachIndexed { index, levelItem ->
				levelItem.selected = false
				if (index == position) {
					levelItem.selected = true
				}
			}
			adp.notifyDataSetChanged()
		}

		@JvmStatic
		fun onMinipackClick(act: EditHerbAct, view: View) {
			// An already chosen mode returns early, so switchToBagMode is not run again.
			if (act.binding.tvMinipack.chosed()) {
				return
			}
			act.binding.tvMinipack.choose()
			act.binding.tvBulk.chooseNot()
			act.switchToBagMode()
		}

		@JvmStatic
		fun onLevelConfirmClick(
			levelBinding: DialogHerbLevelsBinding,
			act: EditHerbAct,
			level: Levels,
			adp: LevelItemAdapter,
			dialogLevel: DialogBindUtil,
			view: View
		) {
			val selectedView = levelBinding.radioGroup.children.firstOrNull { it.isSelected }
			// "" never equals a view id, so no selection maps askType to 0.
			val selectedId: Any = selectedView?.id ?: ""
			act.askType = when (selectedId) {
				levelBinding.rbtnAlways.id -> EnumAskType.ALWAYS.askType
				levelBinding.rbtnCheap.id -> EnumAskType.CHEAP.askType
				levelBinding.rbtnExpensive.id -> EnumAskType.ONLY_EXPENSIVE.askType
				else -> 0
			}
			act.levelChanged = true
			act.levelHerbId = level.herbId
			val selectedIndex = adp.data.indexOfFirst { it.selected }
			// No selected level falls back to the first one
			val position = if (selectedIndex != -1) selectedIndex else 0
			// levelList must not be empty, since the fallback index 0 would throw on an empty
			// list.
			act.applyLevelConfig(level.herbId, level.levelList[position].levelId, "herb", -1)
			act.srEditPrescConfig()
			dialogLevel.dismiss()
		}
	}

}
