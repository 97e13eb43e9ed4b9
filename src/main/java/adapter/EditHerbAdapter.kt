/*
 * Drives a RecyclerView list of herbs whose weights can be edited, in a horizontal or a vertical
 * layout chosen by orientation. One list entry with herbId "input" hosts the single shared
 * InputLayout, and every other entry is a herb row. Each herb's state field (normal, editable with
 * insert icon, editable without it) decides how its row is drawn, and the select and move methods
 * rewrite those states and then call notifyDataSetChanged to redraw. In horizontal mode the first
 * layout pass records a row width, then rebinds all rows so they get fixed widths and offsets. The
 * weight field, the plus/minus buttons and a TextWatcher write gramWeight and weight back into
 * InputHerb and report to InterfaceEditHerb.
 */
package adapter

import android.annotation.SuppressLint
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.mvp.bean.editherb.InputHerb

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemHerbHorizontalAdpBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.itemTouchHelper.ItemTouchHelperAdapter
import com.zenmerix.doctor.itemTouchHelper.ItemTouchHelperViewHolder
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.views.InputLayout

import java.math.BigDecimal

/**
 * The list passed in is kept by reference as herbs, so every reorder or removal here changes the
 * caller's list. context must also implement InterfaceInput, because init and onBindViewHolder
 * cast it to that type.
 */
class EditHerbAdapter(datas:MutableList<InputHerb>,var hintEditable:Boolean,var herbUnit:String,var prescType:String,var orientation:Int,val interfaceEditHerb:InterfaceEditHerb,val context:Context,var multiple:Double=1.0):
    RecyclerView.Adapter<EditHerbAdapter.ViewHolder>(), ItemTouchHelperAdapter {
    companion object {
        /**
         * Compared against orientation throughout; getItemViewType returns orientation, so each
         * layout mode uses its own view type.
         */
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val PASTE_OPTION_UNIT = 10
        /**
         * Values stored in InputHerb.state: 0 is read-only, 1 is editable with the insert icon
         * shown, and 2 is editable without the insert icon.
         */
        val STATE_EDIT_ENABLE = 0
        val STATE_EDIT_ABLE = 1
        val STATE_EDIT_ABLE_NOINSET = 2
    }
    var rc:RecyclerView?=null
    private val herbs = datas
    /**
     * Stays 0 until the first global layout pass reports a width; while it is 0, showViewState and
     * the input binding skip all width and translation changes.
     */
    private var measuredWidth=0
    /**
     * Set on the first horizontal bind, so only one global layout listener is ever registered for
     * the width.
     */
    private var widthMeasured=false
    /**
     * The drag flags work together: while dragging, or before the last position has been bound
     * again after a release, binding the input entry does not call showInput.
     */
    private var dragging=false
    private var lastBound=false
    private var itemMoved=false
    var mDragStartListener: OnStartDragListener? = null
    /**
     * A single view instance that is moved into whichever holder binds the "input" entry, so it
     * has at most one parent at a time.
     */
    val inputView=InputLayout(context)
    /**
     * Converted to whole pixels by truncation; used as the extra row width and the translation
     * that make room for the insert icon.
     */
    private val inputOffset=context.resources.getDimension(com.zenmerix.im.R.dimen.x40).toInt()
    private val handler=Handler()
    /**
     * A value of -1 means nothing is selected; selectItem ignores a tap on the position stored
     * here.
     */
    private var selectedIndex=-1 //横向点击选中的药品条目位置
    init {
        inputView.init(orientation,context as InterfaceInput)
    }
    override fun getItemId(position: Int): Long {

        // herbId is a String converted with toLong, so it must parse as a Long or
        // NumberFormatException is thrown.
        return herbs[position].herbId.toLong()
    }
    /**
     * data and datas return the same list object; only the type differs, read-only versus mutable.
     */
    val data:List<InputHerb>
        get() {
            return herbs
        }
    val datas:MutableList<InputHerb>
        get() {
            return herbs
        }

    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
    }

    /**
     * Implements ItemTouchHelperViewHolder so a dragged row turns light grey while it is held and
     * transparent when it is released.
     */
    class ViewHolder(val vb:ItemHerbHorizontalAdpBinding):RecyclerView.ViewHolder(vb.root),ItemTouchHelperViewHolder{
        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY)
        }
        override fun onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT)
        }

    }
    /**
     * Fills one herb row and wires its controls. The previous watcher is removed first, because a
     * recycled binding still carries the watcher of the herb it last showed. Without this, the
     * setText calls below would write into that old herb and watchers would pile up.
     */
    fun bindHerb(herb:InputHerb,binding:ItemHerbHorizontalAdpBinding){
        val oldWatcher = getEditText(binding).getTag(R.id.watcher_rc)
        if (null != oldWatcher && oldWatcher is TextWatcher) {
            getEditText(binding).removeTextChangedListener(oldWatcher);
        }
        // The replace link is shown only for an out-of-stock herb that has at least one
        // replacement listed.
        getReplaceView(binding).visibility=if(!herb.isHasStock&&herb.replaceableHerbList!=null&&herb.replaceableHerbList.size>
            0)View.VISIBLE else View.GONE
        interfaceEditHerb.showHerbStatus(herb,getInfoView(binding))
        getHerbNameView(binding).text=herb.title
        getChangeLevelView(binding).visibility= if(!TextUtils.isEmpty(herb.levelId)) View.VISIBLE else View.GONE
        getIncreaseView(binding).isEnabled=true

        // The EditText tag holds the InputHerb itself; afterTextChanged compares it with its own
        // herb to ignore edits made after the view was rebound to a different herb.
        getHerbNameView(binding).tag=herb;
        getDeleteImageView(binding).tag=herb.herbId
        getIncreaseView(binding).tag=herb.herbId
        getDecreaseView(binding).tag=herb.herbId
        getEditText(binding).tag=herb//存InputHerb
        binding.root.tag=herb
        // The name view's selected state is set exactly when the herb has no stock.
        if(herb.isHasStock)
            getHerbNameView(binding).isSelected=false
        else
            getHerbNameView(binding).isSelected=true
        // Only "bag" and "gram" set the unit label; any other herbUnit leaves whatever text the
        // recycled view already had.
        if(herbUnit=="bag"){
            setBagUnit(getUnitView(binding),herb.unit)
        }else if(herbUnit=="gram"){
            setUnitLabel(herb.bulkUnit,getUnitView(binding))
        }

        if (!TextUtils.isEmpty(herb.gramWeight)) {
            if (herb.gramWeight!!.toDouble()>0) {
                val temp = herb.gramWeight!!.toDouble()
                if(needsGramConversion(herb)){
                    herb.weight = DoubleUtil.divide(temp, herb.unitToGram).toString()
                }else
                    herb.weight=temp.toString()
                herb.weight = DoubleUtil.subZeroAndDot(herb.weight)
                getEditText(binding).setText(herb.weight)
                getDecreaseView(binding).isEnabled=true
            } else {
                getEditText(binding).setText("")
                getDecreaseView(binding).isEnabled=false
            }
        } else {
            getEditText(binding).setText("")
        }
        // The new watcher is attached only after the setText calls above, so filling the field
        // during binding does not trigger it.
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str=s.toString()
                if (TextUtils.isEmpty(str)) {
                    getDecreaseView(binding).isEnabled=false
                } else {
                    getDecreaseView(binding).isEnabled=1.0<=str.toDouble()
                    getIncreaseView(binding).isEnabled=str.toDouble()<9999
                    getEditText(binding).setSelection(str.length)
                }
            }

            // Writes the typed value back into gramWeight. In conversion mode the value is
            // multiplied by unitToGram, for example "3" × 10 gives "30.00", but only when
            // isWeightChangedByEditable returns true. Empty text counts as 0. Otherwise the raw
            // text is stored unchanged.
            override fun afterTextChanged(s: Editable) {
                val editTag = getEditText(binding).tag as InputHerb
                if (editTag.herbId != herb.herbId) {
                    return
                }
                if(needsGramConversion(herb)){
                    if (interfaceEditHerb.isWeightChangedByEditable(herb.herbId,s.toString())) {
                        val temp= (if (TextUtils.isEmpty(s.toString())) "0" else s.toString()).toDouble() * herb.unitToGram
                        herb.gramWeight=formatTosepara(temp)
                        interfaceEditHerb.showVerticalHintInfo(herb,getHerbHintView(binding))
                    }
                }else
                    herb.gramWeight=s.toString()
            }
        }
        getEditText(binding).addTextChangedListener(textWatcher)
        getEditText(binding).setTag(R.id.watcher_rc, textWatcher)

        // Herbal paste steps by 10, capped at 9999: "9995" becomes 10005.00, which is replaced by
        // "9999.00". Other types step by 1. For bag units with minUnit 1.0, the value is truncated
        // to a whole number first, so "2.5" becomes 2 and then "3.00". setText fires the watcher,
        // which updates gramWeight before afterOptionWeight stores weight.
        getIncreaseView(binding).setOnClickListener {
            if(!it.isEnabled)
                return@setOnClickListener
            var value=getEditText(binding).text.toString()
            if(TextUtils.isEmpty(value))
                value="0"
            if(prescType=="herbalPastePresc"){
                var input1 = BigDecimal(value).add(BigDecimal(10)).setScale(2,BigDecimal.ROUND_HALF_UP).toString()
                if(input1.toDouble()>9999)
                    input1="9999.00"
                getEditText(binding).setText(DoubleUtil.subZeroAndDot(input1))
            }else{
                val input1= if(herb.minUnit==1.0 && herbUnit=="bag")
                    BigDecimal(value.toDouble().toInt()).add(BigDecimal.ONE).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                else
                    BigDecimal(value).add(BigDecimal.ONE).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                getEditText(binding).setText(DoubleUtil.subZeroAndDot(input1))
            }
            afterOptionWeight(herb,binding)
        }
        // Herbal paste steps down by 10 with a floor of 1: "5" becomes -5.00, which is replaced by
        // "1.00". For bag units with minUnit 1.0, the value is rounded up first, so "2.5" becomes
        // 3 and then "2.00". Other cases subtract 1 with no floor here; the watcher disables this
        // button once the value drops below 1.
        getDecreaseView(binding).setOnClickListener {
            if(!it.isEnabled)
                return@setOnClickListener
            var value=getEditText(binding).text.toString()
            if(TextUtils.isEmpty(value))
                value="0"
            if(prescType=="herbalPastePresc"){
                var input1 = BigDecimal(value).subtract(BigDecimal(10)).setScale(2,BigDecimal.ROUND_HALF_UP).toString()
                if(input1.toDouble()<1)
                    input1="1.00"
                getEditText(binding).setText(DoubleUtil.subZeroAndDot(input1))
            }else{
                val input1= if(herb.minUnit==1.0 && herbUnit=="bag"){
                    val temp=Math.ceil(value.toDouble())
                    BigDecimal(temp.toInt()).subtract(BigDecimal.ONE).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                }
                else
                    BigDecimal(value).subtract(BigDecimal.ONE).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                getEditText(binding).setText(DoubleUtil.subZeroAndDot(input1))
            }
            afterOptionWeight(herb,binding)
        }
        getReplaceView(binding).setOnClickListener {
            interfaceEditHerb.replaceHerbDialog(herb)
        }
    }

    /**
     * "g" is shown as 克; any other unit is shown as given.
     */
    private fun setBagUnit(textView: TextView, str: String) {
        // The label is always drawn in cool_grey, whatever the unit.
        if ("g" == str) {
            textView.text = "克"
        } else {
            textView.text = str
        }
        textView.setTextColor(ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey))
    }
    /**
     * Used in gram mode; unlike setBagUnit, units other than "g" are drawn in slate_grey taken
     * from a different resource package.
     */
    private fun setUnitLabel(str:String,textView:TextView){
        if(str=="g"){
            textView.text="克"
            textView.setTextColor(ContextCompat.getColor(context,com.zenmerix.im.R.color.cool_grey))
        }else{
            textView.text=str
            textView.setTextColor(ContextCompat.getColor(context,com.zenmerix.amap.R.color.slate_grey))
        }

    }
    /**
     * Read-only look: plus and minus stay INVISIBLE so the row keeps its layout, and the EditText
     * cannot take focus.
     */
    private fun bindNormalState(pos:Int,vb:ItemHerbHorizontalAdpBinding){
        val herb=herbs[pos]
        getDeleteImageView(vb).visibility=View.VISIBLE
        getIncreaseView(vb).visibility=View.INVISIBLE
        getDecreaseView(vb).visibility=View.INVISIBLE
        vb.imgInsert.visibility=View.GONE
        getInfoView(vb).visibility=View.VISIBLE
        getReplaceView(vb).visibility=if(!herb.isHasStock&&herb.replaceableHerbList!=null&&herb.replaceableHerbList.size>
            0)View.VISIBLE else View.GONE
        getHerbHintView(vb).visibility=View.GONE
        getEditText(vb).isFocusable=false
        getEditText(vb).isFocusableInTouchMode=false
        getEditText(vb).clearFocus()
        interfaceEditHerb.showHerbStatus(herb,getInfoView(vb))
        bindEmpty(vb)
    }
    /**
     * Editable look without the insert icon. When the herb has no hint, a fixed default label is
     * shown. The row takes focus and asks the interface to show its number board.
     */
    private fun bindEditState(pos:Int,vb:ItemHerbHorizontalAdpBinding){
        getDeleteImageView(vb).visibility=View.VISIBLE
        getIncreaseView(vb).visibility=View.VISIBLE
        getDecreaseView(vb).visibility=View.VISIBLE
        vb.imgInsert.visibility=View.GONE
        getInfoView(vb).visibility=View.GONE
        getHerbHintView(vb).visibility=if(hintEditable) View.VISIBLE else View.GONE
        val herb=herbs[pos]
        val hint=herb.hint
        getHerbHintView(vb).text=if(!TextUtils.isEmpty(hint)) hint else "煎法"
        getReplaceView(vb).visibility=View.GONE
        getEditText(vb).isFocusable=true
        getEditText(vb).isFocusableInTouchMode=true
        getEditText(vb).requestFocus()
        interfaceEditHerb.showNumBoard(vb.root)
        bindEmpty(vb)
    }
    /**
     * Same as bindEditState except that imgInsert is visible; showViewState widens such rows by
     * inputOffset to fit the icon.
     */
    private fun bindEditInsertState(pos:Int,vb:ItemHerbHorizontalAdpBinding){
        getDeleteImageView(vb).visibility=View.VISIBLE
        getIncreaseView(vb).visibility=View.VISIBLE
        getDecreaseView(vb).visibility=View.VISIBLE
        vb.imgInsert.visibility=View.VISIBLE
        getInfoView(vb).visibility=View.GONE
        getHerbHintView(vb).visibility=if(hintEditable) View.VISIBLE else View.GONE
        val herb=herbs[pos]
        val hint=herb.hint
        getHerbHintView(vb).text=if(!TextUtils.isEmpty(hint)) hint else "煎法"
        getReplaceView(vb).visibility=View.GONE
        getEditText(vb).isFocusable=true
        getEditText(vb).isFocusableInTouchMode=true
        getEditText(vb).requestFocus()
        interfaceEditHerb.showNumBoard(vb.root)
        bindEmpty(vb)
    }
    private fun bindEmpty(vb:ItemHerbHorizontalAdpBinding){

    }
    /**
     * BigDecimal(Double) keeps the exact binary value of the double before HALF_UP rounding to two
     * places, so 30.0 gives "30.00" and 2.675 gives "2.67".
     */
    fun formatTosepara(value:Double):String?{
        val bigDecimal=  BigDecimal(value);
        return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * True only in gram mode when the herb's bulk unit is not "g"; the field then shows a count of
     * that unit, while gramWeight holds grams.
     */
    private fun needsGramConversion(herb: InputHerb): Boolean {
        return herbUnit == "gram" && herb.bulkUnit!= "g"
    }

    /**加减按钮改变输入框后，同步药品重量，然后调用接口*/
    fun afterOptionWeight(herb: InputHerb, vb: ItemHerbHorizontalAdpBinding) {

        // weight is set before updateHerbCountAndWeight so the totals see the new value. An
        // excess-multiple result shows a dialog in place of the hint refresh, and setSureTVEnable
        // runs in both cases.
        val etext = getEditText(vb).text.toString()
        getEditText(vb).setSelection(etext.trim { it <= ' ' }.length)
        herb.weight = etext
        interfaceEditHerb.updateHerbCountAndWeight()
        val excessMultipleHerb = interfaceEditHerb.checkExcessMultiple(herb)
        if (excessMultipleHerb != null) {
            interfaceEditHerb.showExcessMultipleDialog(excessMultipleHerb)
        } else {
            interfaceEditHerb.showVerticalHintInfo(herb, getHerbHintView(vb))
        }
        interfaceEditHerb.setSureTVEnable()
    }

    override fun getItemViewType(position: Int): Int {
        return orientation
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val herb=herbs[position]
        val info = "垃圾代码: herb: ${herb.title} ${herb.state}"
        println(info)
        if(herb.herbId=="input"){
            // removeAllViews clears the old parent completely, so the shared view can be added
            // here without a second-parent exception; it is rebuilt if orientation has changed
            // since its last init.
            if (inputView.parent != null) {
                (inputView.parent as ViewGroup).removeAllViews();
            }
            if(orientation!=inputView.orientation)
            {
                inputView.removeAllViews()
                inputView.init(orientation,context as InterfaceInput)
            }
            holder.vb.layoutInput.addView(inputView)
            holder.vb.layoutInput.visibility=View.VISIBLE
            holder.vb.layoutHerb.visibility=View.GONE
            holder.vb.layoutVer.visibility=View.GONE
            holder.vb.imgInsert.visibility=View.GONE
            // showInput is called only when no herb is editable, and only once the last row has
            // been bound outside a drag.
            if(!dragging && lastBound){
                val selectIndex=herbs.indexOfLast {
                    it.state == STATE_EDIT_ABLE||it.state== STATE_EDIT_ABLE_NOINSET
                }
                if(selectIndex==-1)
                    interfaceEditHerb.showInput()
            }
            if(measuredWidth!=0 && orientation==HORIZONTAL){
                val lp = holder.vb.root.layoutParams
                holder.vb.root.measure(0, 0)
                lp.width = measuredWidth
                holder.vb.root.layoutParams = lp
                holder.vb.root.translationX=0f
            }
            // Whichever entry binds first in horizontal mode registers the listener. After layout
            // it records the width, removes itself, and rebinds everything so the widths set above
            // apply.
            if(!widthMeasured && orientation==HORIZONTAL){
                widthMeasured=true
                inputView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        measuredWidth = inputView.measuredWidth
                        inputView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        notifyDataSetChanged()
                    }
                })
            }
        }else{
            if (!widthMeasured && orientation==HORIZONTAL) {
                widthMeasured = true
                getRowLayout(holder.vb).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        measuredWidth = getRowLayout(holder.vb).measuredWidth
                        getRowLayout(holder.vb).viewTreeObserver.removeGlobalOnLayoutListener(this)
                        notifyDataSetChanged()
                    }
                })
            }
            holder.vb.layoutInput.visibility=View.GONE
            showLayoutMode(holder)
            holder.vb.imgInsert.visibility=View.GONE
            // States are reset before removeHerb, so no row stays in edit mode after the list
            // changes.
            getDeleteImageView(holder.vb).setOnClickListener{
                resetAllView()
                interfaceEditHerb.removeHerb(herb.herbId)
            }
            getHerbHintView(holder.vb).setOnClickListener {
                interfaceEditHerb.optionHint(holder.vb.root)
            }
            val item=herbs[position];
            bindHerb(herbs[position],holder.vb);
            getRowLayout(holder.vb).tag=item.herbId
            getChangeLevelView(holder.vb).setOnClickListener{
                interfaceEditHerb.changeLevel(holder.vb.root)
            }
            if(orientation==HORIZONTAL){
                holder.vb.imgInsert.setOnClickListener{
                    resetAllView()
                    moveInputAfter(position)//把输入框插入指定位置
                }
                getRowLayout(holder.vb).setOnClickListener{
                    selectItem(position)
                }
                getDeleteImageView(holder.vb).visibility=View.VISIBLE
                if(!TextUtils.isEmpty(item.hint))
                    getHerbHintView(holder.vb).text=item.hint
                showViewState(position,holder.vb)
                bindEmpty(holder.vb)
                // Returning true consumes every touch, so the EditText itself never gets the event
                // and a touch only selects the row.
                getEditText(holder.vb).setOnTouchListener { v, event ->
                    selectItem(position)
                    true
                }
            }else{
                // The name view is clickable for hint editing only when hintEditable is set.
                if(hintEditable){
                    getHerbNameView(holder.vb).isEnabled=true
                }else{
                    getHerbNameView(holder.vb).isEnabled=false
                }
                getHerbNameView(holder.vb).setOnClickListener {
                    interfaceEditHerb.optionHint(holder.vb.root)
                }
                interfaceEditHerb.showVerticalHintInfo(item,getHerbHintView(holder.vb))
                showViewStateVer(position,holder.vb)

                holder.vb.layoutEdit.setOnClickListener{
                    selectState(position)
                }
                getEditText(holder.vb).setOnTouchListener { v, event ->
                    selectState(position)
                    true
                }
            }
        }
        // Marks that the last position has been bound since the last drag release; see the input
        // branch above.
        if(position==herbs.size-1)
            lastBound=true
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditHerbAdapter.ViewHolder {

        val vb=ItemHerbHorizontalAdpBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(vb)
    }

    override fun getItemCount(): Int {
        return herbs.size
    }
    /**
     * Vertical selection. A row that is already editable is ignored; otherwise all states are
     * reset. The row directly before the input entry gets NOINSET, and any other row gets ABLE.
     * Example: with input at 3, tapping 2 gives NOINSET and tapping 0 gives ABLE. With no input
     * entry the index is -2, so no row matches.
     */
    private fun selectState(position: Int){
        if(herbs[position].state==STATE_EDIT_ABLE||herbs[position].state==STATE_EDIT_ABLE_NOINSET)
            return
        herbs.forEach {
            it.state=STATE_EDIT_ENABLE
        }
        val inputIndex=getInputViewIndex()-1
        herbs[position].state= if(position==inputIndex) STATE_EDIT_ABLE_NOINSET else STATE_EDIT_ABLE
        notifyDataSetChanged()
    }
    /**
     * In horizontal mode the state is set first, then the input entry is moved to the end;
     * vertical mode always uses the insert state.
     */
    fun insertViewHorizontal(index:Int,fromDrug:Boolean){
        if(orientation==0){//横向
            if(fromDrug)
                herbs[index].state=STATE_EDIT_ENABLE
            else
                herbs[index].state=STATE_EDIT_ABLE_NOINSET
            notifyDataSetChanged()
            resetInputView()
        }else{//纵向
            herbs[index].state=STATE_EDIT_ABLE
            notifyDataSetChanged()
        }

    }
    /**
     * Horizontal layout for one row: the state's controls come first, then width and offset once
     * measuredWidth is known. An ABLE row is widened by inputOffset while its inner row keeps
     * measuredWidth, which leaves room for the insert icon. Example: width 300 and offset 40 give
     * a root of 340, an inner row of 300 and, where shifted, a translation of -40.
     */
    fun showViewState(position: Int, viewBinding: ItemHerbHorizontalAdpBinding) {
            val itemState = herbs[position].state
            when (itemState) {
                STATE_EDIT_ENABLE -> bindNormalState(position, viewBinding)
                STATE_EDIT_ABLE -> bindEditInsertState(position, viewBinding)
                STATE_EDIT_ABLE_NOINSET -> bindEditState(position, viewBinding)
            }
            if(measuredWidth==0)
                return
            viewBinding.root.measure(0, 0)
            getRowLayout(viewBinding).measure(0,0)
            // Even positions shift left when the next item is ABLE. Odd positions shift left when
            // they are ABLE themselves, and shift right when the previous item is ABLE.
            if(position%2==0){
                when (itemState) {
                    STATE_EDIT_ENABLE -> {
                        viewBinding.imgInsert.visibility=View.GONE
                        val lp = viewBinding.root.layoutParams
                        lp.width = measuredWidth
                        viewBinding.root.layoutParams = lp
                    }
                    STATE_EDIT_ABLE -> {
                        viewBinding.imgInsert.visibility=View.VISIBLE
                        val lp = viewBinding.root.layoutParams
                        lp.width = measuredWidth + inputOffset
                        viewBinding.root.layoutParams = lp
                        val lp2=getRowLayout(viewBinding).layoutParams
                        lp2.width=measuredWidth
                        getRowLayout(viewBinding).layoutParams = lp2
                    }
                    STATE_EDIT_ABLE_NOINSET -> {
                        viewBinding.imgInsert.visibility=View.GONE
                        val lp = viewBinding.root.layoutParams
                        lp.width = measuredWidth
                        viewBinding.root.layoutParams = lp
                    }
                }
                //下一项处于可插入状态时向左偏移
                if(herbs.size>=position+2 && herbs[position+1].state==STATE_EDIT_ABLE)
                    viewBinding.root.translationX = -inputOffset.toFloat()
                else
                    viewBinding.root.translationX = 0f
            }else{
                when (itemState) {
                    STATE_EDIT_ENABLE -> {
                        viewBinding.imgInsert.visibility=View.GONE
                        val lp = viewBinding.root.layoutParams
                        lp.width = measuredWidth
                        viewBinding.root.layoutParams = lp
                        //前一项处于可插入状态时向右偏移
                        if(position-1>=0 && herbs[position-1].state==STATE_EDIT_ABLE)
                            viewBinding.root.translationX = inputOffset.toFloat()
                        else
                            viewBinding.root.translationX = 0f
                    }
                    STATE_EDIT_ABLE -> {
                        viewBinding.imgInsert.visibility=View.VISIBLE
                        val lp = viewBinding.root.layoutParams
                        lp.width = measuredWidth + inputOffset
                        viewBinding.root.layoutParams = lp
                        viewBinding.root.translationX = -inputOffset.toFloat()
                        val lp2=getRowLayout(viewBinding).layoutParams
                        lp2.width=measuredWidth
                        getRowLayout(viewBinding).layoutParams = lp2
                    }
                    STATE_EDIT_ABLE_NOINSET -> {
                        viewBinding.imgInsert.visibility=View.GONE
                        val lp = viewBinding.root.layoutParams
                        lp.width = measuredWidth
                        viewBinding.root.layoutParams = lp
                        viewBinding.root.translationX = 0f
                    }
                }

            }
    }
    /**
     * Vertical rows only toggle focus; editable states also request the number board.
     */
    fun showViewStateVer(position:Int,vb:ItemHerbHorizontalAdpBinding){
        val itemState=herbs[position].state
        if(itemState==STATE_EDIT_ABLE || itemState==STATE_EDIT_ABLE_NOINSET){
            getEditText(vb).isFocusable=true
            getEditText(vb).isFocusableInTouchMode=true
            getEditText(vb).requestFocus()
            interfaceEditHerb.showNumBoard(vb.root)
        }else if(itemState==STATE_EDIT_ENABLE){
            getEditText(vb).isFocusable=false
            getEditText(vb).isFocusableInTouchMode=false
            getEditText(vb).clearFocus()
        }
    }
    private fun showLayoutMode(vb:ViewHolder){
        if(orientation==0){
            vb.vb.layoutHerb.visibility=View.VISIBLE
            vb.vb.layoutVer.visibility=View.GONE
        }else{
            vb.vb.layoutVer.visibility=View.VISIBLE
            vb.vb.layoutHerb.visibility=View.GONE
        }
    }
    /**
     * Returns -1 when the list has no "input" entry.
     */
    fun getInputViewIndex():Int{
        return herbs.indexOfFirst {
            it.herbId=="input"
        }
    }
    /**
     * Works on the list after the input entry has been removed. Example: [A, B, input] with A
     * tapped (index 0) becomes [A, B], then [A, input, B]. Does nothing when there is no input
     * entry.
     */
    private fun moveInputAfter(index:Int){//把输入框插入指定位置
        val inputView=herbs.find{
            it.herbId=="input"
        }
        if(inputView!=null){
            datas.forEach {
                it.state=STATE_EDIT_ENABLE
            }
            datas.remove(inputView)
            datas.add(index+1,inputView)
            notifyDataSetChanged()
        }
    }
    /**
     * Refuses moves that start from or land on the input entry, and negative positions. Otherwise
     * the item is moved in the list, only that move is notified, and itemMoved is set so onRelease
     * rebinds everything.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int):Boolean {
        if(fromPosition==getInputViewIndex())
            return false
        if(toPosition==getInputViewIndex())
            return false
        if (fromPosition < 0 || toPosition < 0) {
            return false
        } else {
            val preItem: InputHerb = herbs.removeAt(fromPosition)
            herbs.add(toPosition, preItem)
            notifyItemMoved(fromPosition, toPosition)

            resetAllIndex()
            itemMoved = true
            return true
        }
    }

    /**
     * Position 0 is never dismissed; remove already notifies, and a second full notify follows.
     */
    override fun onItemDismiss(position: Int) {
        if (position > 0) {
            this.remove(position)
            notifyDataSetChanged()
        }
    }

    override fun onDrag() {
        itemMoved=false
        dragging = true
    }

    /**
     * Clearing lastBound holds back showInput until the last row binds again. After a real move, a
     * full rebind is posted 500 ms later so captured positions and widths are refreshed.
     */
    override fun onRelease() {
        dragging = false
        lastBound = false
        if (itemMoved) {
            handler.postDelayed ({ notifyDataSetChanged() }, 500) }
    }
    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun remove(position: Int) {
        herbs.removeAt(position)
        notifyDataSetChanged()
    }
    fun resetAllIndex(){
        selectedIndex=-1
    }

    /**
     * Also clears selectedIndex, so the next tap on any row is handled.
     */
    fun resetAllView(){
        herbs.forEach{
            it.state=STATE_EDIT_ENABLE
        }
        notifyDataSetChanged()
        resetAllIndex()
    }
    /**
     * Horizontal selection. Repeat taps and rows already in the insert state are ignored. Since
     * resetInputView can move the input entry, the herb's index is looked up again. Example: [A,
     * input, B] with B tapped becomes [A, B, input]; B is now at 1, directly before input at 2, so
     * it gets NOINSET.
     */
    private fun selectItem(position:Int){
        if(position==selectedIndex)
            return
        if(herbs[position].state==STATE_EDIT_ABLE)
            return
        herbs.forEach{
            it.state=STATE_EDIT_ENABLE
        }
        val selected=herbs[position]
        resetInputView()
        val newPosition=herbs.indexOf(selected)
        selectedIndex=newPosition
        val inputIndex=getInputViewIndex()-1
        herbs[newPosition].state=if(newPosition==inputIndex) STATE_EDIT_ABLE_NOINSET else STATE_EDIT_ABLE
        notifyDataSetChanged()
    }
    /**把输入框移到列表末尾*/
    fun resetInputView(){
        // When there is no input entry, lastOrNull returns null and the method returns without
        // changes.
        if(getInputViewIndex()!=herbs.size-1){  //输入框不在最后一个才需要排序
            val inputView=herbs.lastOrNull {
                it.herbId=="input"
            } ?: return
            datas.remove(inputView)
            datas.add(inputView)
            notifyDataSetChanged()
        }
    }
    fun setOnDragStartListener(dragStartListener: OnStartDragListener) {
        this.mDragStartListener = dragStartListener
    }
    /**
     * Each accessor returns the horizontal or vertical view from the same binding according to
     * orientation, so the binding code works for both layouts.
     */
    private fun getRowLayout(binding:ItemHerbHorizontalAdpBinding):RelativeLayout=
        if(orientation==HORIZONTAL) binding.layoutHerb else binding.layoutVer
    private fun getReplaceView(binding:ItemHerbHorizontalAdpBinding):TextView=
            if(orientation==HORIZONTAL) binding.tvReplaceHerb else binding.tvReplaceHerbVer
    private fun getUnitView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvUnit else binding.tvUnitVer
    private fun getDeleteImageView(binding:ItemHerbHorizontalAdpBinding):ImageView=
        if(orientation==HORIZONTAL) binding.imgDeleteHerb else binding.imgDeleteHerbVer
    private fun getInfoView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvInfo else binding.tvInfoVer
    private fun getHerbNameView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvHerbName else binding.tvHerbNameVer
    private fun getHerbHintView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvHerbHint else binding.tvHerbHintVer
    private fun getChangeLevelView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvChangeLevel else binding.tvChangeLevelVer
    private fun getIncreaseView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvIncrease else binding.tvIncreaseVer
    private fun getDecreaseView(binding:ItemHerbHorizontalAdpBinding):TextView=
        if(orientation==HORIZONTAL) binding.tvDecrease else binding.tvDecreaseVer
    private fun getEditText(binding:ItemHerbHorizontalAdpBinding):EditText=
        if(orientation==HORIZONTAL) binding.editHerbWeight else binding.editHerbWeightVer
}
