/*
 * Shows a prescription's herbs in a RecyclerView, either as a two-column horizontal grid or as a
 * vertical list chosen by orien, where one entry whose herbId is "input" holds a single shared
 * InputLayout instead of a herb row. Each InputHerb carries a state: not editing, editing with an
 * insert button, or editing without one. Tap handlers rewrite the states across the whole list,
 * then rebind everything or, in horizontal mode, animate the old and new cells before rebinding.
 * bindHerb fills each herb row and wires the weight field, the +/- buttons and a TextWatcher that
 * writes typed weights back into the herb, while commitWeight hands each change to
 * InterfaceEditHerb. Drag callbacks reorder datas in place and keep the input entry out of every
 * move.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.CycleInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nineoldandroids.animation.Animator
import com.nineoldandroids.view.ViewPropertyAnimator
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemHerbHorizontalAdpBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.interfaces.OnStartDragListener
import com.zenmerix.doctor.itemTouchHelper.ItemTouchHelperAdapter
import com.zenmerix.doctor.itemTouchHelper.ItemTouchHelperViewHolder
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.InputLayout
import com.zenmerix.mvp.bean.editherb.InputHerb

import java.math.BigDecimal

/**
 * datas is the live backing list and is reordered and mutated in place, so the caller sees every
 * change. herbUnit selects the unit label and the gram conversion ("bag" or "gram"). prescType
 * "herbalPastePresc" switches the +/- step to PASTE_OPTION_UNIT. context must also implement
 * InterfaceInput, because init casts it; any other context throws ClassCastException while the
 * adapter is being built.
 */
class EditHerbAdapter(
    val datas: MutableList<InputHerb>,
    var hintEditable: Boolean,
    var herbUnit: String,
    var prescType: String,
    var orien: Int,
    val interfaceEditHerb: InterfaceEditHerb,
    val context: Context
) :
    RecyclerView.Adapter<EditHerbAdapter.ViewHolder>(),
    ItemTouchHelperAdapter {

    companion object{
        /**
         * These two values are stored in orien and are also returned as the view type of every
         * row.
         */
        const val HORIZONTAL = 0
        const val VERTICAL = 1

        /**
         * Per-herb values for InputHerb.state. STATE_EDITING_NOINSERT is given to the herb
         * directly before the input entry, where an insert button would leave the input where it
         * already is.
         */
        const val STATE_NOT_EDITING = 0
        const val STATE_EDITING = 1
        const val STATE_EDITING_NOINSERT = 2
        /**
         * Step added or subtracted by the +/- buttons when prescType is "herbalPastePresc",
         * instead of 1.
         */
        const val PASTE_OPTION_UNIT = 10

    }
    /**
     * Must be set before animateItems, isOutOfView, errorShake or isOnScreen run. Those methods
     * cast rc?.layoutManager with a non-null cast, which throws if rc is still null.
     */
    var rc: RecyclerView? = null
    /**
     * A single view is shared by the whole list: onBindViewHolder detaches it from its old parent
     * and adds it to whichever holder binds the "input" entry.
     */
    val inputView = InputLayout(context)

    /**
     * Width of one grid cell, taken from the first measured layout. While it is still 0, every
     * width and translation step in onBindViewHolder and bindItemPosition is skipped.
     */
    private var inputWidth = 0
    /**
     * Makes sure only one global-layout listener is registered to capture inputWidth, whether the
     * input row or a herb row binds first.
     */
    private var layoutListened = false
    /**
     * True while a drag is in progress or while errorShake waits for a scroll to finish. While it
     * is true, binding the input row does not call showInput.
     */
    private var animating = false
    /**
     * Becomes true once the last position has been bound and is cleared on drag release. It stops
     * showInput from firing during the first pass of binds.
     */
    private var inputReady = false
    /**
     * Set by onItemMove and cleared in onDrag, so onRelease schedules afterRelease only when the
     * drag actually moved something.
     */
    private var itemMoved = false
    private var dragStartListener: OnStartDragListener? = null
    val data: List<InputHerb>
        get() = datas

    /**
     * Horizontal pixel shift used to make room for the insert image. It is added to the width of
     * an editing cell and used as the translation of the cells next to it.
     */
    private val slideDistance = context.resources.getDimension(R.dimen.x40).toInt()
    /**
     * Scroll offsets used by errorShake when it brings an off-screen index into view.
     */
    private val horizontalOffset = context.resources.getDimension(R.dimen.x64).toInt()
    private val verticalOffset = context.resources.getDimension(R.dimen.x43).toInt()
    private val animDuration: Long = 300
    /**
     * Created without a Looper, so it posts to the looper of the thread that built the adapter. It
     * runs the delayed afterRelease and the shake callbacks.
     */
    private val handler = Handler()
    /**
     * Position of the herb last chosen through selectItem or changeEdit, or -1 for none. Each
     * selection copies the old value into previousEditingIndex, and animateItems uses that old
     * value to find the cell it must slide back.
     */
    private var editingIndex = -1
    private var previousEditingIndex = -1

    init {
        // Setting both indexes to -1 here only repeats their initializers.
        inputView.init(orien, context as InterfaceInput)
        editingIndex = -1
        previousEditingIndex = -1
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemId(position: Int): Long {
        return datas[position].herbId.toLong()
    }

    /**
     * RecyclerView reuses a holder only for a position with the same view type, so returning orien
     * keeps holders laid out for one orientation apart from those laid out for the other.
     */
    override fun getItemViewType(position: Int): Int {
        return orien
    }

    /**
     * Sets the state of the herb at index without clearing any other herb's state. In horizontal
     * mode a herb from fromDrug starts idle and any other starts editing without an insert button.
     * The list is then rebound and the input entry is moved back to the end. In vertical mode the
     * herb always becomes STATE_EDITING.
     */
    fun insertViewHorizontal(index: Int, fromDrug: Boolean) {
        if (orien == HORIZONTAL) {
            if (fromDrug) {
                datas[index].state = STATE_NOT_EDITING
            } else {
                datas[index].state = STATE_EDITING_NOINSERT
            }
            notifyDataSetChanged()
            // resetInputView calls notifyDataSetChanged a second time only when it actually moves
            // the input entry.
            resetInputView()
        } else {
            datas[index].state = STATE_EDITING
            notifyDataSetChanged()
        }
    }

    /**
     * Non-animated counterpart of selectItem. Re-selecting the current herb, or a herb already in
     * STATE_EDITING, does nothing. Otherwise setEditingItem reassigns all states and the whole
     * list is rebound.
     */
    fun changeEdit(position: Int) {
        if (position == editingIndex) {
            return
        }
        if (datas[position].state == STATE_EDITING) {
            return
        }
        setEditingItem(position)
        notifyDataSetChanged()
    }

    /**
     * Used only for vertical rows. An idle row loses focus and shows the red line when its weight
     * is empty. An editing row takes focus and calls showNumBoard with its root view.
     */
    private fun bindFocusState(i: Int, binding: ItemHerbHorizontalAdpBinding) {
        when (datas[i].state) {
            STATE_NOT_EDITING -> {
                getWeightEdit(binding).isFocusable = false
                getWeightEdit(binding).isFocusableInTouchMode = false
                getWeightEdit(binding).clearFocus()
                if (TextUtils.isEmpty(getWeightEdit(binding).text.toString())) {
                    getRedLine(binding).visibility = View.VISIBLE
                } else {
                    getRedLine(binding).visibility = View.GONE
                }
            }
            STATE_EDITING, STATE_EDITING_NOINSERT -> {
                getWeightEdit(binding).isFocusable = true
                getWeightEdit(binding).isFocusableInTouchMode = true
                getWeightEdit(binding).requestFocus()
                getRedLine(binding).visibility = View.GONE
                interfaceEditHerb.showNumBoard(binding.root)
            }
        }
    }

    /**
     * Binds one of two row kinds from the same layout: the shared input view when herbId is
     * "input", and otherwise a herb row in the horizontal or vertical variant. Click and touch
     * lambdas capture the position at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val herb = datas[position]
        println("垃圾代码: herb: ${herb.title} ${herb.state}")
        //输入框
        if (herb.herbId == "input") {
            // A View can have only one parent, so the shared input view is detached from the
            // container of its previous holder before it is added here. removeAllViews clears that
            // whole container.
            if (inputView.parent != null) {
                (inputView.parent as ViewGroup).removeAllViews()
            }

            //方向改变时重新初始化输入框
            if (orien != inputView.orientation) {
                inputView.removeAllViews()
                inputView.init(orien, context as InterfaceInput)
            }

            holder.vb.layoutInput.addView(inputView)
            holder.vb.layoutInput.visibility = View.VISIBLE
            holder.vb.layoutHerb.visibility = View.GONE
            holder.vb.layoutVer.visibility = View.GONE
            holder.vb.imgInsert.visibility = View.GONE

            // Runs only after the first full bind pass and outside drag or shake animations. It
            // searches the list from the end for any herb that is editing and calls showInput only
            // if none is found; the found index matters only through its -1 check.
            if (!animating && inputReady) {
                var index = -1
                val iterator = datas.listIterator(datas.size)
                while (iterator.hasPrevious()) {
                    val previousHerb = iterator.previous()
                    if ((previousHerb.state == STATE_EDITING || previousHerb.state == STATE_EDITING_NOINSERT)) {
                        index = iterator.nextIndex()
                        break
                    }
                }
                if (index == -1) {
                    interfaceEditHerb.showInput()
                }
            }

            // Once the cell width is known, the input cell gets the same width as a herb cell. Any
            // translation left over from an earlier herb binding on this recycled holder is
            // cleared.
            if (inputWidth != 0 && orien == HORIZONTAL) {
                val root = holder.vb.root
                root.measure(0, 0)
                setGroupWidth(root)
                root.translationX = 0f
            }
            // One-shot listener: it records the measured width and then unregisters itself, so
            // inputWidth is captured from the first layout only.
            if (!layoutListened && orien == HORIZONTAL) {
                layoutListened = true
                inputView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        inputWidth = inputView.measuredWidth
                        inputView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                })
            }
        } else {                 //药品
            if (!layoutListened && orien == HORIZONTAL) {
                layoutListened = true
                getHerbLayout(holder.vb).viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        inputWidth = getHerbLayout(holder.vb).measuredWidth
                        getHerbLayout(holder.vb).viewTreeObserver.removeGlobalOnLayoutListener(
                            this
                        )
                    }
                })
            }
            holder.vb.layoutInput.visibility = View.GONE
            showHerbLayout(holder)
            holder.vb.imgInsert.visibility = View.GONE
            // Clears every editing state and rebinds before the interface removes the herb, so no
            // cell stays expanded or shifted around the removed one.
            getDeleteView(holder.vb).setOnClickListener(View.OnClickListener{
                resetAllView()
                interfaceEditHerb.removeHerb(herb.herbId)
            })
            //点击提示俩字
            getHintView(holder.vb).setOnClickListener(View.OnClickListener{
                interfaceEditHerb.optionHint(holder.vb.root)
            })

            val herb = datas[position]
            bindHerb(herb, holder.vb)
            // The herb layout carries the herbId as its tag, while bindHerb tags the other
            // controls.
            getHerbLayout(holder.vb).tag = herb.herbId
            //自定义分级设置监听(横向竖向都有)
            getChangeLevelView(holder.vb).setOnClickListener(View.OnClickListener{
                interfaceEditHerb.changeLevel(holder.vb.root)
            })


            // Horizontal cells use the animated selectItem path. The weight field's touch listener
            // returns true and consumes the touch, so the field never takes focus directly; focus
            // is given by the state binding instead.
            if (orien == HORIZONTAL) {
                getHerbLayout(holder.vb).setOnClickListener(View.OnClickListener{
                    selectItem(position)
                })
                holder.vb.imgInsert.setOnClickListener(View.OnClickListener{
                    // The insert button clears all states first, then places the input entry
                    // directly after this herb.
                    resetAllView()
                    moveInputAfter(position)
                })

                getDeleteView(holder.vb).visibility = View.VISIBLE

                if (!TextUtils.isEmpty(herb.hint)) {
                    getHintView(holder.vb).text = herb.hint
                }

                bindItemPosition(position, holder.vb)
                getWeightEdit(holder.vb).setOnTouchListener(View.OnTouchListener { _, _ ->
                    selectItem(position)
                    true
                })

            } else {
                // Vertical rows use selectEditItem, which only changes states and rebinds without
                // animation. The name view is clickable only when hintEditable is true.
                getNameView(holder.vb).isEnabled = hintEditable
                getNameView(holder.vb).setOnClickListener(View.OnClickListener{
                    interfaceEditHerb.optionHint(holder.vb.root)
                })

                interfaceEditHerb.showVerticalHintInfo(herb, getHintView(holder.vb))
                bindFocusState(position, holder.vb)

                holder.vb.layoutEdit.setOnClickListener(View.OnClickListener{
                    selectEditItem(position)
                })
                getWeightEdit(holder.vb).setOnTouchListener(View.OnTouchListener { _, _ ->
                    selectEditItem(position)
                    true
                })
            }
        }

        // Marks the end of the first bind pass. From now on, binding the input row can call
        // showInput.
        if (position == datas.size - 1) {
            inputReady = true
        }
    }

    /**
     * 在第index位之后，添加输入框控件
     * @param index
     */
    private fun moveInputAfter(index: Int) {
        // If no "input" entry exists, nothing happens. Otherwise every herb becomes idle, and the
        // entry is removed and reinserted at index + 1. Example: for [A, B, input, C],
        // moveInputAfter(0) gives [A, input, B, C].
        val inputHerb = datas.find { it.herbId == "input" }
        if (inputHerb != null) {
            data.forEach {
                it.state = STATE_NOT_EDITING
            }
            datas.remove(inputHerb)
            datas.add(index + 1, inputHerb)
            notifyDataSetChanged()
        }
    }

    /**
     * Fills a herb row and wires its weight controls. The old watcher is removed first, and every
     * setText below runs before the new watcher is attached. Binding therefore never writes back
     * into the herb through the watcher.
     */
    private fun bindHerb(herb: InputHerb, binding: ItemHerbHorizontalAdpBinding) {
        val existingWatcher = getWeightEdit(binding).getTag(R.id.watcher_rc)

        if (existingWatcher is TextWatcher) {
            getWeightEdit(binding).removeTextChangedListener(existingWatcher)
        }

        //是否显示替换药
        getReplaceView(binding).visibility =
            if (!herb.isHasStock && herb.replaceableHerbList != null && herb.replaceableHerbList.size > 0) View.VISIBLE else View.GONE

        getNameView(binding).text = herb.title
        getChangeLevelView(binding).visibility = if (TextUtils.isEmpty(herb.levelId)) View.GONE else View.VISIBLE
        getIncreaseView(binding).isEnabled = true
        getNameView(binding).tag = herb
        getDeleteView(binding).tag = herb.herbId
        getIncreaseView(binding).tag = herb.herbId
        getDecreaseView(binding).tag = herb.herbId
        // The watcher reads this tag to ignore text changes once the field shows a different herb.
        getWeightEdit(binding).tag = herb

        binding.root.tag = herb

        // The selected state of the name view follows stock: it is true only when isHasStock is
        // false.
        if (herb.isHasStock) {
            getNameView(binding).isSelected = false
        } else {
            getNameView(binding).isSelected = true
        }

        // Any herbUnit other than "bag" or "gram" leaves the unit label as it was.
        when (herbUnit) {
            "bag" -> {
                setBagUnit(getUnitView(binding), herb.unit)
            }
            "gram" -> {
                setGramUnit(herb.bulkUnit, getUnitView(binding))
            }
        }

        // The displayed weight is derived from gramWeight. In gram mode with a non-"g" bulk unit,
        // gramWeight is divided by unitToGram, so "30" with unitToGram 10 shows the quotient 3.
        // Otherwise the value is shown as it is. Both results pass through
        // DoubleUtil.subZeroAndDot. An empty or non-positive gramWeight clears the field and
        // disables the decrease button.
        if (!TextUtils.isEmpty(herb.gramWeight)) {
            if (herb.gramWeight.toDouble() > 0) {
                val toDouble = herb.gramWeight.toDouble()
                if (needsGramConversion(herb)) {
                    herb.weight = DoubleUtil.divide(toDouble, herb.unitToGram).toString()
                } else {
                    herb.weight = toDouble.toString()
                }
                herb.weight = DoubleUtil.subZeroAndDot(herb.weight)
                getWeightEdit(binding).setText(herb.weight)
                getDecreaseView(binding).isEnabled = true
            } else {
                getWeightEdit(binding).setText("")
                getDecreaseView(binding).isEnabled = false
            }
        } else {
            getWeightEdit(binding).setText("")
            getDecreaseView(binding).isEnabled = false
        }
        interfaceEditHerb.showHerbStatus(herb, getInfoView(binding))

        val watcher = object : TextWatcher {
            // Without conversion, the typed text becomes gramWeight as typed. With conversion, the
            // value is written only when the interface reports a change. For example, typing "3"
            // with unitToGram 10 stores formatTosepara(30.0), which is "30.00", and an empty field
            // stores "0.00".
            override fun afterTextChanged(s: Editable) {
                val mHerb = getWeightEdit(binding).tag as InputHerb
                if (mHerb.herbId != herb.herbId) {
                    return
                }
                if (!needsGramConversion(herb)) {
                    herb.gramWeight = s.toString()
                } else {
                    val isChangedWeight = interfaceEditHerb.isWeightChangedByEditable(
                        herb.herbId,
                        s.toString()
                    )
                    if (isChangedWeight) {
                        var weightStr = s.toString()
                        if (TextUtils.isEmpty(weightStr)) weightStr = "0"
                        herb.gramWeight = formatTosepara(weightStr.toDouble() * herb.unitToGram)
                        interfaceEditHerb.showVerticalHintInfo(herb, getHintView(binding))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Keeps the buttons in range: decrease is enabled only for values of at least 1, and
            // increase only for values below 9999. An empty field disables decrease. The cursor is
            // moved to the end of the text on every change.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val anInt = s.toString()
                if (TextUtils.isEmpty(anInt)) {
                    getDecreaseView(binding).isEnabled = false
                    return
                }

                val weight = anInt.toDouble()
                getDecreaseView(binding).isEnabled = (1 <= weight)
                getIncreaseView(binding).isEnabled = weight < 9999
                getWeightEdit(binding).setSelection(anInt.length)
            }
        }

        // The watcher is saved under R.id.watcher_rc so the next bindHerb on this field can remove
        // it.
        getWeightEdit(binding).addTextChangedListener(watcher)
        getWeightEdit(binding).setTag(R.id.watcher_rc, watcher)

        // Each step sets the text first, which runs the watcher and updates gramWeight, and then
        // calls commitWeight to store weight and notify the interface.
        getIncreaseView(binding).setOnClickListener(View.OnClickListener{
            if (!it.isEnabled) {
                return@OnClickListener
            }

            var weightStr = getWeightEdit(binding).text.toString()
            if (TextUtils.isEmpty(weightStr)) weightStr = "0"

            // Paste step: adds 10 with 2-decimal half-up rounding and caps the result at 9999. For
            // example, "9995" becomes 10005.00 and is capped to "9999.00".
            if (prescType == "herbalPastePresc") {
                val weight = BigDecimal(weightStr).add(BigDecimal(PASTE_OPTION_UNIT))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                var resultWeight = weight
                if (weight.toDouble() > 9999) {
                    resultWeight = "9999.00"
                }
                getWeightEdit(binding).setText(DoubleUtil.subZeroAndDot(resultWeight))
            } else {
                val weight: String
                // Whole-unit bags truncate before adding, so "2.5" becomes 2 and then "3.00". The
                // other branch keeps the fraction, so "2.5" becomes "3.50".
                if (herb.minUnit == 1.0 && herbUnit == "bag") {
                    val weightInt = weightStr.toDouble().toInt()
                    weight = BigDecimal(weightInt)
                        .add(BigDecimal.ONE)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()
                } else {
                    weight = BigDecimal(weightStr).add(BigDecimal.ONE)
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                }

                getWeightEdit(binding).setText(DoubleUtil.subZeroAndDot(weight))
            }
            commitWeight(herb, binding)
        })

        getDecreaseView(binding).setOnClickListener(View.OnClickListener{
            if (!it.isEnabled) {
                return@OnClickListener
            }
            var weightStr = getWeightEdit(binding).text.toString()
            if (TextUtils.isEmpty(weightStr)) weightStr = "0"

            // Paste step: subtracts 10 and raises any result below 1 to "1.00". For example, "5"
            // becomes -5.00 and then "1.00".
            if (prescType == "herbalPastePresc") {
                val weight = BigDecimal(weightStr).subtract(BigDecimal(PASTE_OPTION_UNIT))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                var resultWeight = weight
                if (weight.toDouble() < 1) {
                    resultWeight = "1.00"
                }
                getWeightEdit(binding).setText(DoubleUtil.subZeroAndDot(resultWeight))
            } else {
                val weight: String
                // Whole-unit bags round up before subtracting, so "2.5" becomes 3 and then "2.00".
                // The other branch gives "1.50". In this branch only the button's enabled state
                // from onTextChanged limits how low the value goes.
                if (herb.minUnit == 1.0 && herbUnit == "bag") {
                    val ceilWeight = Math.ceil(weightStr.toDouble())
                    weight = BigDecimal(ceilWeight.toInt())
                        .subtract(BigDecimal.ONE)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()
                } else {
                    weight = BigDecimal(weightStr).subtract(BigDecimal.ONE)
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                }

                getWeightEdit(binding).setText(DoubleUtil.subZeroAndDot(weight))
            }
            commitWeight(herb, binding)
        })

        //点击替换药
        getReplaceView(binding).setOnClickListener(View.OnClickListener{
            interfaceEditHerb.replaceHerbDialog(herb)
        })
    }

    /**
     * True only in gram mode when the herb's bulk unit is not "g". In that case the field shows
     * bulk units and gramWeight holds grams.
     */
    private fun needsGramConversion(herb: InputHerb) =
        herbUnit == "gram" && herb.bulkUnit != "g"

    /**
     * Rounds half up, the same mode the +/- buttons use.
     * BigDecimal(Double) takes the exact binary value, so 0.1 * 3 gives "0.30".
     */
    fun formatTosepara(value: Double): String? = BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

    /**
     * "g" is shown as 克; any other unit is shown as given.
     */
    private fun setBagUnit(view: TextView, unit: String) {
        if (unit == "g") {
            view.text = "克"
        } else {
            view.text = unit
        }
        view.setTextColor(ContextCompat.getColor(context, R.color.cool_grey))
    }

    /**
     * A "g" bulk unit is shown as 克 in cool_grey. Any other bulk unit is shown as given, in
     * slate_grey.
     */
    private fun setGramUnit(bulkUnit: String, view: TextView) {
        if (bulkUnit == "g") {
            view.text = "克"
            view.setTextColor(ContextCompat.getColor(context, R.color.cool_grey))
        } else {
            view.text = bulkUnit
            view.setTextColor(ContextCompat.getColor(context, R.color.slate_grey))
        }
    }

    /**
     * Stores the field text as herb.weight, then asks the interface to recount totals. If
     * checkExcessMultiple returns a herb, its dialog is shown instead of the hint refresh.
     * setSureTVEnable runs last, after the totals are updated.
     */
    private fun commitWeight(herb: InputHerb, binding: ItemHerbHorizontalAdpBinding) {
        val weightStr = getWeightEdit(binding).text.toString()
        getWeightEdit(binding).setSelection(weightStr.trim().length)

        herb.weight = weightStr

        interfaceEditHerb.updateHerbCountAndWeight()
        val excessWeightHerb = interfaceEditHerb.checkExcessMultiple(herb)
        if (excessWeightHerb != null) {
            interfaceEditHerb.showExcessMultipleDialog(excessWeightHerb)
        } else {
            interfaceEditHerb.showVerticalHintInfo(herb, getHintView(binding))
        }
        interfaceEditHerb.setSureTVEnable()
    }

    /**
     * Both orientations inflate the same binding. The get* accessors choose the horizontal or
     * vertical set of controls inside it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHerbHorizontalAdpBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The input entry can be neither dragged nor dropped on, and negative positions are rejected.
     * A successful move reorders datas in place and animates with notifyItemMoved, without a
     * rebind. The editing indexes are reset because their positions are no longer valid.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition == getInputViewIndex() || toPosition == getInputViewIndex()) {
            return false
        }

        if (fromPosition < 0 || toPosition < 0) {
            return false
        }

        val herb = datas.removeAt(fromPosition)
        datas.add(toPosition, herb)

        notifyItemMoved(fromPosition, toPosition)
        resetAllIndex()
        itemMoved = true
        return true
    }

    /**
     * Called when a drag starts. It sets animating so that input-row binds during the drag do not
     * call showInput.
     */
    override fun onDrag() {
        itemMoved = false
        animating = true
    }

    /**
     * Position 0 is never dismissed. remove already calls notifyDataSetChanged, so this one is a
     * second full rebind.
     */
    override fun onItemDismiss(position: Int) {
        if (position <= 0) return
        remove(position)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        datas.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * After a drag that moved something, waits 500 ms before afterRelease. inputReady is cleared
     * here and set again only by later binds or by afterRelease.
     */
    override fun onRelease() {
        animating = false
        inputReady = false
        if (itemMoved) {
            handler.postDelayed({ afterRelease() }, 500)
        }
    }

    /**
     * If the drag left the input entry first, it is marked ready and moved to the end. In every
     * other case the list is simply rebound.
     */
    private fun afterRelease() {
        if (getInputViewIndex() == 0) {
            inputReady = true
            resetInputView()
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the first entry whose herbId is "input", or -1 if there is none. It scans the list
     * every time it is called.
     */
    fun getInputViewIndex(): Int {
        datas.forEachIndexed { index, it ->
            if (it.herbId == "input") {
                return index
            }
        }
        return -1
    }

    /**
     * Moves the input entry to the end and returns true only when it actually moved. An empty list
     * has first index -1 and size - 1 equal to -1, so it returns false. A list with no input entry
     * finds nothing and also returns false.
     */
    fun resetInputView(): Boolean {
        if (getInputViewIndex() != datas.size - 1) {
            val iterator = datas.listIterator(datas.size)
            var inputViewEntry: InputHerb? = null
            while (iterator.hasPrevious()) {
                val temp = iterator.previous()
                if (temp.herbId != "input") {
                    continue
                }
                inputViewEntry = temp
                break
            }
            if (inputViewEntry == null) return false
            datas.remove(inputViewEntry)
            datas.add(inputViewEntry)
            notifyDataSetChanged()
            return true
        }
        return false
    }

    private fun showHerbLayout(holder: ViewHolder) {
        if (orien == HORIZONTAL) {
            holder.vb.layoutHerb.visibility = View.VISIBLE
            holder.vb.layoutVer.visibility = View.GONE
        } else {
            holder.vb.layoutVer.visibility = View.VISIBLE
            holder.vb.layoutHerb.visibility = View.GONE
        }
    }

    /**
     * Editing cells with an insert button are widened by slideDistance so the insert image fits
     * next to the herb layout.
     */
    private fun setExpandedWidth(group: ViewGroup) {
        val layoutParams = group.layoutParams
        layoutParams.width = inputWidth + slideDistance
        group.layoutParams = layoutParams
    }

    /**
     * Horizontal cells only. After the state-specific bind, even positions are treated as one
     * column and odd positions as the other, so positions (0,1) and (2,3) share a row. An even
     * cell shifts left by slideDistance when its odd neighbour is editing, and an odd idle cell
     * shifts right when its even neighbour is editing. Translations are reset first because
     * animateItems may have left them on recycled views.
     */
    private fun bindItemPosition(i: Int, binding: ItemHerbHorizontalAdpBinding) {
        when (datas[i].state) {
            STATE_NOT_EDITING -> bindIdleState(i, binding)
            STATE_EDITING -> bindEditingInsert(i, binding)
            STATE_EDITING_NOINSERT -> bindEditingNoInsert(i, binding)
        }

        if (inputWidth == 0) {
            return
        }

        val root = binding.root
        root.measure(0, 0)
        getHerbLayout(binding).measure(0, 0)
        getHerbLayout(binding).translationX = 0f
        binding.imgInsert.translationX = 0f

        if (i % 2 == 0) {
            when (datas[i].state) {
                STATE_NOT_EDITING -> {
                    binding.imgInsert.visibility = View.GONE
                    setGroupWidth(root)
                }
                STATE_EDITING -> {
                    binding.imgInsert.visibility = View.VISIBLE
                    setExpandedWidth(root)
                    setGroupWidth(getHerbLayout(binding))
                }
                STATE_EDITING_NOINSERT -> {
                    binding.imgInsert.visibility = View.GONE
                    setGroupWidth(root)
                }
            }
            // The size check keeps i + 1 in range. For example, i = 2 with datas[3] editing moves
            // root 2 by -slideDistance.
            if (datas.size >= i + 2 && (datas[i + 1].state == STATE_EDITING)) {
                root.translationX = -slideDistance.toFloat()
            } else {
                root.translationX = 0f
            }
        } else {
            when (datas[i].state) {
                STATE_NOT_EDITING -> {
                    binding.imgInsert.visibility = View.GONE
                    setGroupWidth(root)
                    if (i - 1 >= 0 && datas[i - 1].state == STATE_EDITING) {
                        root.translationX = slideDistance.toFloat()
                    } else {
                        root.translationX = 0f
                    }
                }
                STATE_EDITING -> {
                    binding.imgInsert.visibility = View.VISIBLE
                    setExpandedWidth(root)
                    // An editing odd cell is widened and pulled left by slideDistance, so its
                    // extra width extends into the even cell beside it.
                    root.translationX = -slideDistance.toFloat()
                    setGroupWidth(getHerbLayout(binding))
                }
                STATE_EDITING_NOINSERT -> {
                    binding.imgInsert.visibility = View.GONE
                    setGroupWidth(root)
                    root.translationX = 0f
                }
            }
        }
    }

    private fun bindEditingInsert(i: Int, binding: ItemHerbHorizontalAdpBinding) {
        binding.imgInsert.visibility = View.VISIBLE
        bindEditState(binding, i)
    }

    private fun setGroupWidth(group: ViewGroup) {
        val layoutParams = group.layoutParams
        layoutParams.width = inputWidth
        group.layoutParams = layoutParams
    }

    /**
     * Animates a horizontal selection change between the new position i and the old one,
     * optionIndex, using the views currently on screen. Every animation path ends in
     * notifyDataSetChanged, which lets bindItemPosition set the final layout. findViewByPosition
     * returns null for off-screen rows, and bindEditView and unbindEditView return early on null.
     */
    private fun animateItems(i: Int, optionIndex: Int) {
        var thisOption: View? = null
        val rcManager = rc?.layoutManager as GridLayoutManager
        val thisEdit = rcManager.findViewByPosition(i)
        bindEditView(thisEdit, i)

        if (optionIndex != -1) {
            thisOption = rcManager.findViewByPosition(optionIndex)
        }
        unbindEditView(thisOption, optionIndex)

        // Old and new selection in the same row. If the old cell was even, its herb layout slides
        // left by slideDistance and the new odd cell slides left by twice that, with the insert
        // image following. If the old cell was odd, both slide right instead.
        if (isPairedPosition(i, optionIndex)) {
            if (optionIndex % 2 == 0) {
                val insertImg = findInsertImage(thisOption)
                insertImg?.animate()?.cancel()
                insertImg?.visibility = View.GONE
                ViewPropertyAnimator.animate(findHerbLayout(thisOption))
                    .setDuration(animDuration).translationX(-slideDistance.toFloat())

                when (datas[i].state) {
                    STATE_EDITING -> {
                        val herbLayout = findHerbLayout(thisEdit)
                        val insertImage = findInsertImage(thisEdit)
                        ViewPropertyAnimator.animate(herbLayout)
                            .setDuration(animDuration).translationX(-slideDistance.toFloat() * 2)
                        ViewPropertyAnimator.animate(insertImage).setDuration(animDuration)
                            .translationX(-slideDistance.toFloat()).setListener(
                                object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator?) {
                                        insertImage?.visibility = View.VISIBLE
                                    }

                                    override fun onAnimationEnd(animator: Animator?) {
                                        notifyDataSetChanged()
                                    }

                                    override fun onAnimationCancel(animator: Animator?) {}

                                    override fun onAnimationRepeat(animator: Animator?) {}
                                })
                    }
                    // Without an insert button there is nothing to slide, so the cells are just
                    // rebound.
                    STATE_EDITING_NOINSERT -> notifyDataSetChanged()
                }
            } else {
                val insertImg = findInsertImage(thisOption)
                insertImg?.animate()?.cancel()
                insertImg?.visibility = View.GONE
                ViewPropertyAnimator.animate(findHerbLayout(thisOption))
                    .setDuration(animDuration).translationX(slideDistance.toFloat() * 2)

                val herbLayout = findHerbLayout(thisEdit)
                val insertImage = findInsertImage(thisEdit)
                ViewPropertyAnimator.animate(insertImage)
                    .translationX(slideDistance.toFloat() * 2).setDuration(animDuration)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator?) {
                            insertImage?.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animator: Animator?) {
                            notifyDataSetChanged()
                        }

                        override fun onAnimationCancel(animator: Animator?) {}
                        override fun onAnimationRepeat(animator: Animator?) {}
                    })

                ViewPropertyAnimator.animate(herbLayout)
                    .setDuration(animDuration).translationX(slideDistance.toFloat())
            }
            return
        }

        // Different rows. For a new even editing cell, its odd neighbour's herb layout slides
        // right by slideDistance and the insert image slides in. For a new odd editing cell, the
        // cell and its even neighbour both slide left.
        if (i % 2 == 0) {
            when (datas[i].state) {
                STATE_EDITING -> {
                    ViewPropertyAnimator.animate(findHerbLayout(rcManager.findViewByPosition(i + 1)))
                        .setDuration(animDuration).translationX(slideDistance.toFloat())
                    val herbLayout = findHerbLayout(thisEdit)
                    val insertImage = findInsertImage(thisEdit)
                    herbLayout?.animate()?.cancel()
                    insertImage?.animate()?.cancel()
                    ViewPropertyAnimator.animate(insertImage)
                        .translationX(slideDistance.toFloat()).setDuration(animDuration)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator?) {
                                insertImage?.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animator: Animator?) {
                                notifyDataSetChanged()
                            }

                            override fun onAnimationCancel(animator: Animator?) {}
                            override fun onAnimationRepeat(animator: Animator?) {}
                        })
                }
                STATE_EDITING_NOINSERT -> notifyDataSetChanged()
            }
        } else {
            when (datas[i].state) {
                STATE_EDITING -> {
                    val herbLayout = findHerbLayout(thisEdit)
                    val insertImage = findInsertImage(thisEdit)
                    insertImage?.animate()?.cancel()
                    insertImage?.visibility = View.VISIBLE

                    ViewPropertyAnimator.animate(herbLayout)
                        .translationX(-slideDistance.toFloat())
                        .setDuration(animDuration).setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator?) {}
                            override fun onAnimationEnd(animator: Animator?) {
                                notifyDataSetChanged()
                            }

                            override fun onAnimationCancel(animator: Animator?) {}
                            override fun onAnimationRepeat(animator: Animator?) {}
                        })
                    ViewPropertyAnimator.animate(
                        findHerbLayout(
                            rcManager.findViewByPosition(
                                i - 1
                            )
                        )
                    ).setDuration(animDuration).translationX(-slideDistance.toFloat())
                }
                STATE_EDITING_NOINSERT -> notifyDataSetChanged()
            }
        }

        // Undoes the shift left by the old selection, but only when that cell is visible and had
        // an insert button. Animating a herb layout by -slideDistance cancels the +slideDistance
        // its root was given in bindItemPosition, and the reverse holds for +slideDistance.
        if (!isOnScreen(optionIndex)) {
            return
        }
        if (optionIndex != getInputViewIndex() - 1) {
            if (optionIndex % 2 == 0) {
                val insertImg = findInsertImage(thisOption)
                insertImg?.animate()?.cancel()
                ViewPropertyAnimator.animate(insertImg).translationX(-slideDistance.toFloat())
                    .setDuration(animDuration)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator?) {
                            insertImg?.visibility = View.GONE
                        }

                        override fun onAnimationEnd(animator: Animator?) {}
                        override fun onAnimationCancel(animator: Animator?) {}
                        override fun onAnimationRepeat(animator: Animator?) {}
                    })
                ViewPropertyAnimator.animate(
                    findHerbLayout(
                        rcManager.findViewByPosition(
                            optionIndex + 1
                        )
                    )
                )
                    .setDuration(animDuration).translationX(-slideDistance.toFloat())
            } else {
                val herbLayout = findHerbLayout(thisOption)
                val insertImg = findInsertImage(thisOption)
                insertImg?.animate()?.cancel()
                insertImg?.visibility = View.GONE
                ViewPropertyAnimator.animate(herbLayout).setDuration(animDuration)
                    .translationX(slideDistance.toFloat())
                ViewPropertyAnimator.animate(
                    findHerbLayout(
                        rcManager.findViewByPosition(
                            optionIndex - 1
                        )
                    )
                )
                    .setDuration(animDuration).translationX(slideDistance.toFloat())
            }
        }
    }

    /**
     * True only when the old selection had an insert button and shares a row with i. For example,
     * (i=5, option=4) and (i=4, option=5) are pairs, while (i=4, option=3) is not, because 3 pairs
     * with 2.
     */
    private fun isPairedPosition(i: Int, optionIndex: Int): Boolean {
        if (optionIndex == -1) {
            return false
        }
        if (optionIndex == getInputViewIndex() - 1) {
            return false
        }
        if (optionIndex % 2 == 0 && optionIndex + 1 == i) {
            return true
        }
        return optionIndex % 2 == 1 && optionIndex - 1 == i
    }

    /**
     * Idle horizontal state. The +/- buttons become INVISIBLE, not GONE, so they keep their space.
     * The red line appears when the weight is empty, and the field loses focus.
     */
    private fun bindIdleState(i: Int, binding: ItemHerbHorizontalAdpBinding) {
        val herb = datas[i]
        getDeleteView(binding).visibility = View.VISIBLE
        getIncreaseView(binding).visibility = View.INVISIBLE
        getDecreaseView(binding).visibility = View.INVISIBLE
        binding.imgInsert.visibility = View.GONE
        getInfoView(binding).visibility = View.VISIBLE

        val replaceView = getReplaceView(binding)
        replaceView.visibility =
            if (!herb.isHasStock && herb.replaceableHerbList != null && herb.replaceableHerbList.size > 0) View.VISIBLE else View.GONE

        getHintView(binding).visibility = View.GONE

        if (TextUtils.isEmpty(getWeightEdit(binding).text.toString())) {
            getRedLine(binding).visibility = View.VISIBLE
        } else {
            getRedLine(binding).visibility = View.GONE
        }

        getWeightEdit(binding).isFocusable = false
        getWeightEdit(binding).isFocusableInTouchMode = false
        getWeightEdit(binding).clearFocus()

        interfaceEditHerb.showHerbStatus(herb, getInfoView(binding))
    }

    private fun bindEditingNoInsert(i: Int, binding: ItemHerbHorizontalAdpBinding) {
        binding.imgInsert.visibility = View.GONE
        bindEditState(binding, i)
    }

    /**
     * View-level version of bindEditState used during animation. It looks up horizontal ids on a
     * raw item view without rebinding, and unlike bindEditState it does not call showNumBoard.
     * When herb.hint is empty the hint shows a fixed default label, and the cursor goes to the end
     * of the weight text.
     */
    private fun bindEditView(view: View?, i: Int) {
        view ?: return
        findAdders(view)?.children?.forEach { it.visibility = View.VISIBLE }
        findHintView(view)?.visibility = if (hintEditable) View.VISIBLE else View.GONE

        val herb = datas[i]
        findInfoView(view)?.visibility = View.GONE
        findHintView(view)?.text = if (!TextUtils.isEmpty(herb.hint)) herb.hint else "煎法"
        findReplaceView(view)?.visibility = View.GONE

        findWeightEdit(view)?.isFocusable = true
        findWeightEdit(view)?.isFocusableInTouchMode = true
        findWeightEdit(view)?.requestFocus()
        val text = findWeightEdit(view)?.text.toString()
        findWeightEdit(view)?.setSelection(text.length)
        findRedLine(view)?.visibility = View.GONE
    }

    /**
     * Editing state for horizontal cells. It shows the +/- buttons and the hint (if hintEditable),
     * hides info, replace and red line, focuses the weight field and asks for the number board.
     */
    private fun bindEditState(binding: ItemHerbHorizontalAdpBinding, i: Int) {
        getDeleteView(binding).visibility = View.VISIBLE
        getIncreaseView(binding).visibility = View.VISIBLE
        getDecreaseView(binding).visibility = View.VISIBLE
        getInfoView(binding).visibility = View.GONE
        getHintView(binding).visibility = if (hintEditable) View.VISIBLE else View.GONE

        val herb = datas[i]
        getHintView(binding).text = if (!TextUtils.isEmpty(herb.hint)) herb.hint else "煎法"

        getReplaceView(binding).visibility = View.GONE
        getRedLine(binding).visibility = View.GONE

        getWeightEdit(binding).isFocusable = true
        getWeightEdit(binding).isFocusableInTouchMode = true
        getWeightEdit(binding).requestFocus()

        interfaceEditHerb.showNumBoard(binding.root)
    }

    /**
     * View-level counterpart of bindIdleState, applied to the old selection's on-screen view
     * during animateItems.
     */
    private fun unbindEditView(view: View?, i: Int) {
        view ?: return
        val herb = datas[i]

        findAdders(view)?.children?.forEach { it.visibility = View.INVISIBLE }
        findHintView(view)?.visibility = View.GONE

        interfaceEditHerb.showHerbStatus(herb, findInfoView(view))
        findReplaceView(view)?.visibility =
            if (!herb.isHasStock && herb.replaceableHerbList != null && herb.replaceableHerbList.size > 0) View.VISIBLE else View.GONE

        findWeightEdit(view)?.isFocusable = false
        findWeightEdit(view)?.isFocusableInTouchMode = false
        findWeightEdit(view)?.clearFocus()
        val text = findWeightEdit(view)?.text.toString()
        if (TextUtils.isEmpty(text)) {
            findRedLine(view)?.visibility = View.VISIBLE
        } else {
            findRedLine(view)?.visibility = View.GONE
        }
    }

    // 标记编辑中的药品，不做动画
    private fun setEditingItem(i: Int) {
        // The herbId is saved first because resetInputView may shift positions. The herb is then
        // found again by id. Example: for [A, input, B], selecting B (index 2) first moves the
        // input to give [A, B, input], and B ends up at index 1, directly before the input, so it
        // gets STATE_EDITING_NOINSERT.
        val herbId = datas[i].herbId
        datas.forEach { it.state = STATE_NOT_EDITING }
        resetInputView()
        var tempI = -1
        for ((index, inputHerb) in datas.withIndex()) {
            if (inputHerb.herbId == herbId) {
                tempI = index
                break
            }
        }
        previousEditingIndex = editingIndex
        editingIndex = tempI
        val inputIndex = getInputViewIndex()
        datas[tempI].state = if (tempI == inputIndex - 1) STATE_EDITING_NOINSERT else STATE_EDITING
    }

    /**
     * Called after any reorder or full reset, because stored positions stop matching the list.
     */
    fun resetAllIndex() {
        editingIndex = -1
        previousEditingIndex = -1
    }

    /**
     * Same state assignment as setEditingItem. If resetInputView moved the input entry, positions
     * changed, so the list is rebound instead of animated. Otherwise positions are unchanged and
     * index still equals the new editing index, so animateItems can slide from
     * previousEditingIndex to index.
     */
    private fun selectItem(index: Int) {
        if (index == editingIndex) {
            return
        }
        if (datas[index].state == STATE_EDITING) {
            return
        }
        val herbId = datas[index].herbId
        datas.forEach { it.state = STATE_NOT_EDITING }
        val isInputMoved = resetInputView()
        var tempI = -1
        for ((i, inputHerb) in datas.withIndex()) {
            if (inputHerb.herbId == herbId) {
                tempI = i
                break
            }
        }
        previousEditingIndex = editingIndex
        editingIndex = tempI
        val inputIndex = getInputViewIndex()
        datas[tempI].state = if (tempI == inputIndex - 1) STATE_EDITING_NOINSERT else STATE_EDITING
        if (isInputMoved) {
            notifyDataSetChanged()
        } else {
            animateItems(index, previousEditingIndex)
        }
    }

    /**
     * Clears every editing state and the stored indexes after one full rebind. It is used before
     * removing a herb and before moving the input entry.
     */
    fun resetAllView() {
        datas.forEach {
            it.state = STATE_NOT_EDITING
        }
        notifyDataSetChanged()
        resetAllIndex()
    }

    /**
     * Vertical selection. Any herb already editing is ignored, every other state is cleared, the
     * herb directly before the input entry gets STATE_EDITING_NOINSERT and any other herb gets
     * STATE_EDITING. The list is then rebound without animation.
     */
    private fun selectEditItem(index: Int) {
        if (datas[index].state == STATE_EDITING || datas[index].state == STATE_EDITING_NOINSERT) {
            return
        }
        datas.forEach {
            it.state = STATE_NOT_EDITING
        }
        val inputIndex = getInputViewIndex() - 1
        if (index == inputIndex) {
            datas[index].state = STATE_EDITING_NOINSERT
        } else {
            datas[index].state = STATE_EDITING
        }
        notifyDataSetChanged()
    }

    /**
     * The find* lookups use horizontal view ids and return null when the view is null or lacks the
     * id.
     */
    private fun findAdders(view: View?): LinearLayout? {
        return view?.findViewById(R.id.layout_adders)
    }

    private fun findHerbLayout(view: View?): RelativeLayout? {
        return view?.findViewById(R.id.layout_herb)
    }

    private fun findWeightEdit(view: View?): EditText? {
        return view?.findViewById(R.id.edit_herb_weight)
    }

    private fun findHintView(view: View?): TextView? {
        return view?.findViewById(R.id.tv_herb_hint)
    }

    private fun findInfoView(view: View?): TextView? {
        return view?.findViewById(R.id.tv_info)
    }

    private fun findReplaceView(view: View?): TextView? {
        return view?.findViewById(R.id.tv_replace_herb)
    }

    private fun findInsertImage(view: View?): ImageView? {
        return view?.findViewById(R.id.img_insert)
    }

    private fun findRedLine(view: View?): View? {
        return view?.findViewById(R.id.red_line)
    }

    /**
     * Each get* accessor returns the horizontal control or its *Ver twin from the same binding, so
     * shared binding code works in both orientations.
     */
    private fun getHintView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvHerbHint else binding.tvHerbHintVer

    private fun getChangeLevelView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvChangeLevel else binding.tvChangeLevelVer

    private fun getReplaceView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvReplaceHerb else binding.tvReplaceHerbVer

    private fun getRedLine(binding: ItemHerbHorizontalAdpBinding): View =
        if (orien == HORIZONTAL) binding.redLine else binding.redLineVer

    private fun getIncreaseView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvIncrease else binding.tvIncreaseVer

    private fun getDecreaseView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvDecrease else binding.tvDecreaseVer

    private fun getWeightEdit(binding: ItemHerbHorizontalAdpBinding): EditText =
        if (orien == HORIZONTAL) binding.editHerbWeight else binding.editHerbWeightVer

    private fun getUnitView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvUnit else binding.tvUnitVer

    private fun getNameView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvHerbName else binding.tvHerbNameVer

    private fun getDeleteView(binding: ItemHerbHorizontalAdpBinding): ImageView =
        if (orien == HORIZONTAL) binding.imgDeleteHerb else binding.imgDeleteHerbVer

    private fun getHerbLayout(binding: ItemHerbHorizontalAdpBinding): RelativeLayout =
        if (orien == HORIZONTAL) binding.layoutHerb else binding.layoutVer

    private fun getInfoView(binding: ItemHerbHorizontalAdpBinding): TextView =
        if (orien == HORIZONTAL) binding.tvInfo else binding.tvInfoVer

    fun setOnDragStartListener(dragStartListener: OnStartDragListener) {
        this.dragStartListener = dragStartListener
    }

    class ViewHolder(val vb: ItemHerbHorizontalAdpBinding) : RecyclerView.ViewHolder(
        vb.root
    ), ItemTouchHelperViewHolder {

        /**
         * Drag highlight while an item is held.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY)
        }

        override fun onItemClear() {
            // A transparent background clears the drag highlight.
            itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Horizontal mode compares rows rather than positions: with the first visible position at 4
     * (row 3), i = 5 is in view and i = 6 (row 4) is not. Vertical mode counts i as out of view
     * unless it is exactly the first visible position. Nothing laid out (-1) counts as out of
     * view.
     */
    private fun isOutOfView(i: Int): Boolean {
        val manager = rc?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        return when {
            firstVisibleItemPosition == -1 -> {
                true
            }
            orien == HORIZONTAL -> {
                val temp = firstVisibleItemPosition / 2 + 1
                i / 2 + 1 != temp
            }
            else -> {
                firstVisibleItemPosition != i
            }
        }
    }

    //开始抖动隐藏的药品
    fun errorShake(indexList: ArrayList<Int>) {
        // Only the first index decides whether to scroll. Positions 0 and 1 scroll to the top, and
        // later ones scroll with the orientation's offset. A scroll sets animating and waits 300
        // ms instead of 50 ms before shaking, so the scrolled rows can bind first.
        if (indexList.size == 0) return
        val outOfView = isOutOfView(indexList[0])
        var needAnimate = 50L
        if (outOfView) {
            needAnimate = 300L
            animating = true
            val manager = rc?.layoutManager as LinearLayoutManager
            if (indexList[0] <= 1) {
                manager.scrollToPosition(0)
            } else {
                manager.scrollToPositionWithOffset(
                    indexList[0],
                    if (orien == HORIZONTAL) horizontalOffset else verticalOffset * 2
                )
            }
        }
        handler.postDelayed({
            shakeIndexes(indexList)
        }, needAnimate)
    }

    /**
     * Shakes only the visible rows whose info label currently has the white text colour.
     * translationX(6f) with CycleInterpolator(4f) runs four oscillations over animDuration.
     * animating is cleared afterwards, including after a scroll started by errorShake.
     */
    private fun shakeIndexes(indexList: java.util.ArrayList<Int>) {
        if (indexList.size > 0) {
            for (i in 0 until indexList.size) {
                val errIndex = indexList[i]
                if (isOnScreen(errIndex)) {
                    val errView = rc?.layoutManager?.findViewByPosition(errIndex) as ViewGroup
                    val errTV =
                        errView.findViewById<TextView>(if (orien == HORIZONTAL) R.id.tv_info else R.id.tv_info_ver)
                    if (errTV.currentTextColor == context.resources.getColor(R.color.white)) {
                        ViewPropertyAnimator.animate(errTV)
                            .translationX(6f)
                            .setInterpolator(CycleInterpolator(4f))
                            .setDuration(animDuration).start()
                    }
                }
            }
        }
        animating = false
    }

    /**
     * -1 is never on screen. Otherwise the check uses the inclusive range between the first and
     * last visible positions.
     */
    fun isOnScreen(optionIndex: Int): Boolean {
        if (optionIndex == -1) return false

        val manager = rc?.layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        return first <= optionIndex && optionIndex <= last
    }
}
