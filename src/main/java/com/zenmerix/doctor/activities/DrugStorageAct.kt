/*
 * Lets a doctor browse a paged herb list filtered by keyword, department tag and effect tags, pick
 * herbs with a weight and usage, and return the picks to the caller as the activity result.
 * Department tags are drawn twice: in a width-limited row in flowlayout that ends with a "more"
 * view, and as the full set in flowAll inside an expandable panel. Clicking a department rebuilds
 * the effect list, whose index 0 is the shared "all" entry. Each filter change resets page to 1
 * and calls searchHerbs, which calls DoctorAPI.getStorage; onSuccess handles the reply, and
 * scrolling to the bottom asks for the next page until an end footer is shown. On finish, the
 * chosen department and effects are stored in SharedPreferences under keys built from the
 * template, patient or phone, or, for a template without an id, sent through MsgCenter.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.finalteam.toolsfinal.DeviceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.DrugListAdapter
import com.zenmerix.doctor.adapter.FuncTabAdapter
import com.zenmerix.doctor.databinding.ActDrugStorageBinding
import com.zenmerix.doctor.models.Drugs
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.basemodule.utils.DensityUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.Child
import com.zenmerix.mvp.bean.DepItem
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.single.DoctorInfoSingle
import com.zenmerix.mvp.util.DepEffectUtil
import com.zenmerix.basemodule.config.BaseConfig
import java.io.Serializable
import org.json.JSONObject
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * Clicks on list rows and effect chips arrive in the onClick override, and network replies in the
 * onSuccess override; both are inherited hooks. onCreate must run readIntentExtras, initView and
 * initData before the tag fills, because the tag fills read the screen width, the more view and
 * the adapters.
 */
class DrugStorageAct : ToolbarBaseActivity() {
    private var binding: ActDrugStorageBinding? = null

    //已存在的tab页数据
    private var originDepItems: MutableList<DepItem>? = null

    //筛选后的tab页数据
    private var filteredDepItems: MutableList<DepItem>? = null

    //展开更多后，重新排序生成的tag
    private var orderedDepItems: MutableList<DepItem> = ArrayList()
    private var funcTabAdapter: FuncTabAdapter? = null
    private var drugListAdapter: DrugListAdapter? = null
    /**
     * Created and measured once in initData. Each fillDepTags call re-adds this same view at the
     * end of flowlayout, which works because removeAllViews detaches it first.
     */
    private var moreLayout: LinearLayout? = null
    /**
     * Pixel width that fillDepTags uses to fit tags into two rows; it stays 0 until initData sets
     * it.
     */
    private var screenWidth = 0
    /**
     * Set when the scroll listener requests a next page and cleared by onSuccess, so repeated idle
     * scrolls at the bottom do not ask for another page while one is pending.
     */
    private var loading = false
    /**
     * End-of-list footer; while it is attached, the scroll listener stops paging.
     */
    private var footerView: View? = null
    /**
     * These intent extras are turned into empty strings by readIntentExtras, so the !! calls in
     * searchHerbs hold.
     */
    private var patientId: String? = ""
    private var pharmacyId: String? = ""
    private var phone: String? = ""
    private var tplId: String? = ""
    private var fromTpl = false
    private val startPage = 1
    private val pageSize = 20
    /**
     * 1-based page sent with each request. Every new filter sets it back to 1 and each scroll to
     * the end adds one.
     */
    private var page = startPage
    private val gson = Gson()
    /**
     * Rows shown by drugListAdapter: page 1 replaces them and later pages append.
     */
    private val herbs: MutableList<TcmppHerb> = ArrayList()
    /**
     * Effect chips backed by funcTabAdapter. After any department click, index 0 is allEffect, and
     * onClick and finish rely on that position.
     */
    private val effects: MutableList<Child> = ArrayList()
    /**
     * One shared "all" entry, put back at index 0 each time effects is rebuilt, so its selected
     * flag carries over between departments until it is reset.
     */
    private val allEffect = Child("全部", "allEffect")

    /**
     * Department id read from preferences in initData and cleared at the end of onCreate, the only
     * place that reads it.
     */
    private var savedDepId = ""

    //缓存的功效json
    private var savedEffectsJson = ""

    //已选择的药材
    private val selectedHerbs: MutableList<TcmppHerb> = ArrayList()

    /**
     * Builds the views, then restores the saved department. A saved tag already in the visible row
     * is clicked where it is. A tag outside the row is moved to index 1, behind the all tag. An
     * unknown id falls back to the first tag. The click also starts the first search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDrugStorageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        readIntentExtras()
        initView()
        initData()
        fillAllDepTags()
        // filterByOffice filled flowlayout with the unfiltered list; this refills it in the
        // office-adjusted order.
        if (filteredDepItems != null) {
            fillDepTags(filteredDepItems!!)
            orderedDepItems = filteredDepItems!!
        }
        if (savedDepId.isEmpty()) {
            //默认选中第一个
            binding!!.flowlayout.getChildAt(0).performClick()
        }else{
            val index = indexOfDepLabel(savedDepId)
           if (index == -1){
               // Example: the filtered list is [all, A, B, C, D] and the saved tag is C, which
               // does not fit in the row. Removing C and inserting it at 1 gives [all, C, A, B,
               // D], so C is drawn and clicked at index 1.
               this.orderedDepItems = filteredDepItems!!.filter { it.labelId != savedDepId }.toMutableList()
               val savedItem = filteredDepItems!!.firstOrNull { it.labelId == savedDepId }
               if (savedItem != null){
                   orderedDepItems.add(1, savedItem)
                   fillDepTags(orderedDepItems)
                   binding!!.flowlayout.getChildAt(1).performClick()
               }else{
                   binding!!.flowlayout.getChildAt(0).performClick()
               }
           }else{
               binding!!.flowlayout.getChildAt(index).performClick()
           }
            savedDepId = ""
        }
    }

    /**
     * Must run before any fillDepTags call, because it sets screenWidth and moreLayout, which
     * fillDepTags reads, and filterByOffice already fills flowlayout.
     */
    private fun initData() {
        val screenPix = DeviceUtils.getScreenPix(this)
        screenWidth = screenPix.widthPixels
        moreLayout = createMoreLayout()
        // Department tree from DepEffectUtil. If this is null, no tags are drawn.
        originDepItems = DepEffectUtil.getOriginEffectData(this)?.toMutableList()
        //添加“全部”标签
        val allItem = DepItem(ArrayList(), "全部","allDep", ArrayList())
        // The all tag sits at index 0, and every later reorder inserts at index 1 so it stays
        // first.
        originDepItems?.add(0, allItem)
        filteredDepItems = filterByOffice()
        //获取上次缓存的科室或功效
        if (tplId != null  && !(fromTpl && tplId!!.isEmpty())){
                savedDepId = SharedPreferencesUtil.getOneSharedElement(this,getSharedPrefKeys()[0],"")
                savedEffectsJson =  SharedPreferencesUtil.getOneSharedElement(this,getSharedPrefKeys()[1],"")

        }
    }

    /**
     * Unselects every tag in the compact row: both the TextView highlight and the DepItem flag
     * that fillDepTags checks to ignore repeat clicks.
     */
    private fun clearDepSelection() {
        val children = binding!!.flowlayout.children
        for (view in children) {
            val viewGroup = view as ViewGroup
            viewGroup.getChildAt(0).isSelected = false
            (viewGroup.tag as DepItem?)?.selected = false
        }
    }

    /**
     * Resets only the Child objects now in effects; rebuilding the list is left to the caller.
     */
    private fun clearEffectSelection() {
        for (child in effects) {
            child.selected = false
        }
    }


    /**
     * Writes the department id under shareKey[0] and the effect JSON under shareKey[1], the same
     * slots initData reads back.
     */
    private fun saveSelection(shareKey: Array<String>, depId: String, effectJson: String) {
        SharedPreferencesUtil.editSharedPreference(
            this,
            shareKey[0],
            depId
        )
        SharedPreferencesUtil.editSharedPreference(
            this,
            shareKey[1],
            effectJson
        )
    }

    /**
     * Fills the expanded panel with every department in originDepItems order. A click in the panel
     * is carried over to the matching tag in the compact row.
     */
    private fun fillAllDepTags() {
        if (originDepItems == null) return
        for (depItem in originDepItems!!) {
            val inflate = LayoutInflater.from((this))
                .inflate(R.layout.item_room, binding!!.flowlayout, false) as LinearLayout
            inflate.setTag(depItem)
            val textView = inflate.getChildAt(0) as TextView
            textView.text = depItem.label
            // Here the listener is on the TextView, while in the compact row it is on the
            // LinearLayout.
            textView.setOnClickListener {
                val item = inflate.tag as DepItem
                // Refills from the office-adjusted list first, so any earlier reorder is dropped
                // before the tag is looked up.
                filteredDepItems?.let { fillDepTags(it) }
                //查找选中的科室位置
                val indexOfDepLabel = indexOfDepLabel(item.labelId)
                // The tag is not in the visible row: it is moved to index 1, and the selected
                // flags of the other tags are cleared so no old highlight is drawn.
                if (indexOfDepLabel == -1){
                   orderedDepItems = filteredDepItems!!.filter { it.labelId != item.labelId }.toMutableList()
                    for (depItem in orderedDepItems) {
                        depItem.selected = false
                    }
                    orderedDepItems.add(1, item)
                    fillDepTags(orderedDepItems)
                    binding!!.flowlayout.getChildAt(1).performClick()
                }else{
                    binding!!.flowlayout.getChildAt(indexOfDepLabel).performClick()
                }
                // Searches again even though the performClick above already searched with page 1,
                // then collapses the panel.
                page = 1
                searchHerbs(searchText)
                binding!!.tvCollapse.performClick()
            }
            binding!!.flowAll.addView(inflate)
        }
    }

    /**
     * Rebuilds the compact row from depItems. Tags are laid out as if in two rows of screenWidth
     * each, and the row always ends with moreLayout.
     */
    private fun fillDepTags(depItems: List<DepItem>) {
        binding!!.flowlayout.removeAllViews()
        var totalLength = 0
        for (depItem in depItems) {
            val linearLayout = LayoutInflater.from((this))
                .inflate(R.layout.item_room, binding!!.flowlayout, false) as LinearLayout
            linearLayout.setTag(depItem)
            val textView = linearLayout.getChildAt(0) as TextView
            textView.text = depItem.label
            textView.isSelected = depItem.selected
            linearLayout.setOnClickListener {
                val tag = linearLayout.getTag() as DepItem
                // Clicking the tag that is already selected does nothing, which avoids a duplicate
                // search.
                if (tag.selected) return@setOnClickListener
                // allDep is true when the tag is a specific department, not the all tag.
                val allDep = "allDep" != tag.labelId
                if (allDep) {
                    clearEffectSelection()
                    // Looks the department up in the list this row was built from. If it is not
                    // found, effects keeps its previous content with its flags cleared.
                    val depItemLastIndexOf = depItems.firstOrNull { it.labelId == tag.labelId }
                    if (depItemLastIndexOf != null) {
                        effects.clear()
                        effects.add(allEffect)
                        effects.addAll(depItemLastIndexOf.child)
                    }
                } else {
                    // The all tag merges the effects of every department in depItems, in list
                    // order. clearEffectSelection is not called on this path, so flags already set
                    // on those Child objects remain.
                    effects.clear()
                    effects.add(allEffect)
                    for (item in depItems) {
                        effects.addAll(item.child)
                    }
                }
                //有缓存功效则标记选中
                if (savedEffectsJson.isNotEmpty()){
                    // The JSON is an array of effect label ids, the format finish writes.
                    val strings : List<String> = gson.fromJson(savedEffectsJson, object : TypeToken<List<String?>?>() {}.type)
                    for (child in effects) {
                       if (strings.contains(child.labelId)){
                           child.selected = true
                       }
                    }
                    // Cleared here so the restored effects apply only to the first department
                    // click after start.
                    savedEffectsJson = ""
                }
                // This is a position, not a count. -1 (nothing selected) and 0 (only all selected)
                // both select all; any later index unselects all. Example: [all, a*, b] gives 1,
                // so all is unselected.
                val selectCount = effects.indexOfFirst { it.selected }
                //仅选择全部或默认，则标识选中全部功效
                if (selectCount == -1 || selectCount == 0) {
                    effects[0].selected = true
                } else {
                    effects[0].selected = false
                }
                // The highlight moves only after effects is rebuilt. selectedDepId reads this
                // highlight, so the search below uses the new department.
                clearDepSelection()
                linearLayout.getChildAt(0).isSelected = true
                tag.selected = true
                funcTabAdapter?.notifyDataSetChanged()

                //科室切换后，中间位置对齐
                val position = effects.indexOfFirst { it.selected }
                // Scrolls the effect row so the first selected chip sits 130 dp from the start
                // edge.
                val llm = binding!!.rcFunc.layoutManager as LinearLayoutManager?
                llm!!.scrollToPositionWithOffset(position, DensityUtil.dip2px(this, 130.0f))
                page = 1
                searchHerbs(searchText)
            }
            // Measured without constraints to get the tag's natural width before deciding whether
            // it fits.
            linearLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val measuredWidth = linearLayout.measuredWidth
            // Example with screenWidth 1080, tags 300 wide and a more view 150 wide: 300, 600 and
            // 900 fit. 1200 overflows row one and becomes 1380. 1680 and 1980 fit, since 150 plus
            // the sum stays at or below 2160. The next tag breaks the loop.
            if (totalLength < screenWidth) {
                binding!!.flowlayout.addView(linearLayout)
                totalLength += measuredWidth
                // The tag that overflowed counts as moved to row two, so the running length
                // restarts at screenWidth plus its own width.
                if (totalLength > screenWidth) {
                    //总宽度已经大于屏幕宽度
                    totalLength = screenWidth + measuredWidth
                }
            } else if (totalLength > screenWidth && totalLength < screenWidth * 2) {
                // Reserves moreLayout's measured width so the more view still fits at the end of
                // row two.
                val totalWidth = (moreLayout?.measuredWidth?.plus(totalLength) ?: totalLength) + measuredWidth
                if (totalWidth > screenWidth * 2) {
                    //总宽度大于屏幕宽度2倍，不再扩展
                    break
                }
                binding!!.flowlayout.addView(linearLayout)
                totalLength += measuredWidth
            } else if (totalLength >= screenWidth * 2) {
                //总宽度大于屏幕宽度2倍，不再扩展
                break
            }
        }
        binding!!.flowlayout.addView(moreLayout)
    }

    /**
     * Edits the weight and usage of one herb; confirming writes them into the herb object and
     * upserts it into selectedHerbs. isExist only changes the button text, the alert and the
     * toast.
     */
    private fun showUsageDialog(herb: TcmppHerb, isExist: Boolean) {
        val dialog = DialogUtil(this, R.layout.dialog_drug_usage)
        val view = dialog.layout
        val tvHerbTitle = view.findViewById<TextView>(R.id.tv_herb_title)
        val tvIncrease = view.findViewById<ImageView>(R.id.tv_increase)
        val tvDecrease = view.findViewById<ImageView>(R.id.tv_decrease)
        val tvAlert = view.findViewById<TextView>(R.id.tv_alert)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val etNum = view.findViewById<EditText>(R.id.et_num)
        val etMethod = view.findViewById<EditText>(R.id.et_method)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val text = if (isExist) "确认添加" else "确认添加"
        val toast = if (isExist) "处方已更新" else "处方已添加"
        // Registered before the initial setText further down, so the +/- buttons start in the
        // right state; for example, a weight of 1 leaves decrease disabled.
        etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = s.toString()
                if (TextUtils.isEmpty(string)) {
                    tvDecrease.isEnabled = false
                    tvIncrease.isEnabled = false
                    return
                }
                val i = string.toDouble()
                // The buttons alone keep the stepper between 1 and 9999; a typed value is accepted
                // as long as it parses as an Int.
                tvDecrease.isEnabled = 1.0 < i
                tvIncrease.isEnabled = i < 9999
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        tvIncrease.setOnClickListener {
           etNum.setText((etNum.text.toString().toInt() + 1).toString())
        }
        tvDecrease.setOnClickListener { etNum.setText((etNum.text.toString().toInt() - 1).toString()) }
        imgClose.setOnClickListener { dialog.dismiss() }
        tvCancel.setOnClickListener { dialog.dismiss() }

        tvSure.setOnClickListener {
            if (etMethod.text.toString().isBlank()) {
                ToastUtil.showCenter(this, "请填写用法用量")
                return@setOnClickListener
            }
            // An empty or decimal weight fails toIntOrNull and shows the same prompt as an empty
            // usage.
            val weight = etNum.text.toString().toIntOrNull()
            if (weight == null) {
                ToastUtil.showCenter(this, "请填写用法用量")
                return@setOnClickListener
            }
            herb.weight = weight
            //未设置原方法时，以当前方法作为原方法
            herb.defaultMethod = if (herb.defaultMethod.isNullOrBlank()) herb.method else herb.defaultMethod
            herb.method = etMethod.text.toString()
            // The herb object itself is stored, not a copy, so it is shared with the list row it
            // came from.
            upsertHerb(herb)
            ToastUtil.showCenter(this, toast)
            dialog.dismiss()
        }
        //填充数据
        tvHerbTitle.text = herb.title
        etNum.setText(herb.weight.toString())
        etMethod.setText(herb.method)
        // Puts the cursor at the end of the prefilled usage text.
        etMethod.setSelection(herb.method.length)
        tvSure.text = if (isExist) "确认" else text
        tvAlert.visibility = if (isExist) View.VISIBLE else View.GONE
        dialog.showCustomDialog(0.9)
        // Clearing these flags lets the dialog's fields take focus and the soft keyboard, which
        // the next call asks to show.
        dialog.dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Turns every missing string extra into an empty string and maps the NOPATIENT marker to an
     * empty patient id, so later !! calls and key building never see null.
     */
    private fun readIntentExtras() {
        val intent = intent
        patientId = intent.getStringExtra(PATIENT_ID)
        if (patientId == null || patientId == EnumRemoteType.NOPATIENT.getType()) {
            patientId = ""
        }
        pharmacyId = intent.getStringExtra(PHARMACY_ID)
        if (pharmacyId == null) {
            pharmacyId = ""
        }
        phone = intent.getStringExtra(PHONE)
        if (phone == null) {
            phone = ""
        }
        tplId = intent.getStringExtra(TPL_ID)
        if (tplId == null) {
            tplId = ""
        }
        fromTpl = intent.getBooleanExtra(FROM_TPL, false)
        // The caller's current picks, so returning to this screen keeps earlier herbs.
        val selectedHerbs = intent.getSerializableExtra(param_herbList) as List<TcmppHerb>?
        if (selectedHerbs != null) {
            this.selectedHerbs.addAll(selectedHerbs)
        }
    }

    /**
     * Moves the doctor's own department near the front. flowlayout is filled with the full list
     * first so indexOfDepLabel can tell whether that department is already visible; if it is, the
     * list is returned unchanged. Otherwise every department whose office contains the doctor's
     * office is removed, and only the last of them is inserted at index 1. Example: [all, A, B, …,
     * X] with X matching and hidden gives [all, X, A, B, …].
     */
    private fun filterByOffice(): MutableList<DepItem>? {
        val doctorInfo = DoctorInfoSingle.getInstance(this).doctorInfo
        val office = doctorInfo.office
        if (originDepItems != null) {
            fillDepTags(originDepItems!!)
            val lastOfficeItem = originDepItems!!.lastOrNull { it.office.contains(office) }
            if (lastOfficeItem != null) {
                //有新科室，判断是否已存在标签中
                val indexOfDepLabel = indexOfDepLabel(lastOfficeItem.labelId)
                if (indexOfDepLabel == -1) {
                    //不存在，添加到第二个位置
                    val newDepItems = originDepItems!!.filter {
                        !it.office.contains(office)
                    }.toMutableList()
                    newDepItems.add(1, lastOfficeItem)
                    return newDepItems
                } else {
                    return originDepItems
                }
            }
        }
        return originDepItems
    }

    /**
     * Measured now because fillDepTags reads its width before it is attached. A click opens the
     * full panel and highlights the current department there.
     */
    private fun createMoreLayout(): LinearLayout {
        val linearLayout = LayoutInflater.from((this))
            .inflate(R.layout.item_more, binding!!.flowlayout, false) as LinearLayout
        linearLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        linearLayout.setOnClickListener {
            binding!!.layoutExpand.visibility = View.VISIBLE
            markAllDepSelected()
        }
        return linearLayout
    }

    private fun initView() {
        binding!!.imgBack.setOnClickListener { finish() }
        binding!!.searchBar.editTextSearch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f)
        binding!!.searchBar.getmInternalIvClear().setOnClickListener { binding!!.searchBar.editTextSearch.setText("") }
        binding!!.searchBar.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every keystroke restarts at page 1 with the trimmed text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val val_ = s.toString().trim()
                page = 1
                searchHerbs(val_)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // rcList is a ListView. When scrolling stops with the last row visible and no end footer,
        // the next page is requested.
        binding!!.rcList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loading && view.lastVisiblePosition == view.count - 1) {
                    // With no rows there is nothing to page.
                    if (herbs.size == 0) {
                        return
                    }
                    // A footer means a page came back empty, so paging stops until a page-1 search
                    // removes it.
                    if (binding!!.rcList.footerViewsCount <= 0) {
                        page++
                        searchHerbs(searchText)
                        loading = true
                    }
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })
        binding!!.tvCollapse.setOnClickListener { binding!!.layoutExpand.visibility = View.GONE }
        // Effect chips scroll horizontally; fillDepTags casts this manager to scroll to the
        // selected chip.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.rcFunc.setLayoutManager(linearLayoutManager)
        // Both adapters hold the effects and herbs lists by reference, so changing the lists and
        // calling notifyDataSetChanged updates the views.
        funcTabAdapter = FuncTabAdapter(this,
            R.layout.item_func, effects, this)
        binding!!.rcFunc.setAdapter(funcTabAdapter)

        drugListAdapter = DrugListAdapter(herbs, this, this)
        binding!!.rcList.adapter = drugListAdapter
    }

    /**
     * In the expanded panel, highlights only the tag whose label id matches the department
     * highlighted in the compact row.
     */
    private fun markAllDepSelected() {
        val selectedDepId = selectedDepId
        for (view in binding!!.flowAll.children) {
            val linearLayout = view as LinearLayout
            val textView = linearLayout.getChildAt(0)
            val tag = linearLayout.getTag() as DepItem
            textView.isSelected = tag.labelId == selectedDepId
        }
    }

    private val searchText: String
        private get() = binding!!.searchBar.editTextSearch.text.toString().trim()
    /**
     * Label id of the first highlighted tag in the compact row, or empty when none is highlighted.
     * The all tag gives allDep.
     */
    private val selectedDepId: String
        private get() {
            for (view in binding!!.flowlayout.children) {
                val linearLayout = view as LinearLayout
                if (linearLayout.getChildAt(0).isSelected) {
                    val tag = linearLayout.getTag() as DepItem?
                    if (tag != null) {
                        return tag.labelId
                    }
                }
            }
            return ""
        }

    /**
     * Sends the current keyword, department and effect filters with the current page; callers set
     * page before calling.
     */
    private fun searchHerbs(content: String?) {
        requestStorage(
            patientId!!, pharmacyId!!, content, getDepIdParam(), getSelectedEffectsJson(), page
        )
    }

    /**
     * Matches by herbId: a new herb is appended, and a known one is replaced at its existing
     * position.
     */
    private fun upsertHerb(herb: TcmppHerb) {
        val oldIndex = selectedHerbs.indexOfFirst {
            it.herbId == herb.herbId
        }
        if (oldIndex == -1) {
            selectedHerbs.add(herb)
        } else {
            selectedHerbs[oldIndex] = herb
        }
    }

    /**
     * The all tag sends an empty department id, the same as when nothing is highlighted.
     */
    private fun getDepIdParam(): String {
        val selectId = selectedDepId
        return if ("allDep" == selectId) "" else selectId
    }

    /**
     * Example: with a and b selected besides all, this gives ["a","b"]; with only all selected it
     * gives an empty string.
     */
    private fun getSelectedEffectsJson(): String {
        val labelIds: MutableList<String> = ArrayList()
        for (child in effects) {
            if (child.selected && child.labelId != "allEffect") {
                labelIds.add(child.labelId)
            }
        }
        return if (labelIds.size == 0) "" else gson.toJson(labelIds)
    }

    /**
     * Position among the flowlayout children. moreLayout gets no DepItem tag here, so it never
     * matches, and a department outside the visible row gives -1.
     */
    private fun indexOfDepLabel(depId: String): Int {
        var index = 0
        for (view in binding!!.flowlayout.children) {
            val depItem = view.tag as DepItem?
            if (depItem?.labelId == depId) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Returns the department key and effect key, both prefixed with BaseConfig.EUID: per template
     * when fromTpl is set, otherwise per patient, or per phone when the patient id is empty or
     * NOPATIENT. Example: patient p1 gives EUID+"p1"+"dep" and EUID+"p1"+"eff".
     */
    private fun getSharedPrefKeys(): Array<String> {
        return if (fromTpl) {
            //如果模版类型，则保存在模版id上
            if (tplId == null){
                arrayOf("","")
            }else {
                arrayOf(
                    BaseConfig.EUID + tplId + "dep",
                    BaseConfig.EUID + tplId + "eff"
                )
            }
        } else {
            //使用patientId或phone保存
            if (patientId == null) {
                arrayOf("", "")
            } else {
                if (patientId!!.isEmpty() || patientId == EnumRemoteType.NOPATIENT.getType()) {
                    arrayOf(
                        BaseConfig.EUID + phone + "dep",
                        BaseConfig.EUID + phone + "eff"
                    )
                } else {
                    arrayOf(
                        BaseConfig.EUID + patientId + "dep",
                        BaseConfig.EUID + patientId + "eff"
                    )
                }
            }
        }
    }

    /**
     * For request code 202 with a herb extra, the returned herb is upserted directly, without the
     * usage dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 202 && resultCode == RESULT_OK && data != null) {
            val herb = data.getSerializableExtra("herb") as TcmppHerb
            upsertHerb(herb)
        }
    }

    /**
     * Sets the result before super.finish so the caller receives selectedHerbs; the back arrow
     * ends here too.
     */
    override fun finish() {
        hideInputMethod()
        //返回选中的药材
        val intent = Intent()
        intent.putExtra(param_herbList, selectedHerbs as Serializable)
        setResult(RESULT_OK, intent)

        //保存选中的科室
        var depId = ""
        // If several tags are flagged, the last one wins; the all tag is stored as an empty id.
        val children = binding!!.flowlayout.children
        for (v in children) {
            val tag = v.tag as DepItem?
            if (tag != null && tag.selected && tag.labelId != "allDep") {
                depId = tag.labelId
            }
        }
        // drop(1) skips the all entry at index 0.
        val specificEffects = effects.drop(1)
        //保存选中的功效
        var savedEffectJson = ""
        val savedEffects = specificEffects.filter { it.selected }
        val selectedEffectId = savedEffects.map { it.labelId }
        if (selectedEffectId.isNotEmpty()){
            savedEffectJson = gson.toJson(selectedEffectId)
        }

        val sharedPrefKeys = getSharedPrefKeys()
        if (fromTpl){
            //如果是新建模版，使用发送广播的方式实现，其余模版，保存在本地
            if (tplId != null) {
                // For a new template, the selection is fired to MsgCenter under tempTplEffectData
                // instead of being stored; initData likewise skips restoring in this case.
                if (tplId!!.isEmpty()){
                    MsgCenter.fireNull("tempTplEffectData",depId,savedEffectJson)
                }else{
                    saveSelection(
                        sharedPrefKeys,
                        depId,
                        savedEffectJson
                    )
                }
            }
        }else{
            saveSelection(
                sharedPrefKeys,
                depId,
                savedEffectJson
            )
        }
        super.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // If the herb was already picked, its weight and usage are copied onto the row's herb
            // before the dialog opens, so the dialog shows the current values. A new herb starts
            // at weight 1.
            R.id.tv_add_to -> {
                val herb = v.tag as TcmppHerb?
                if (herb == null) return

                //更新选中的处方
                val index = selectedHerbs.indexOfFirst {
                    it.herbId == herb.herbId
                }
                if (index == -1) {
                    herb.weight = 1
                    showUsageDialog(herb, false)
                } else {
                    herb.weight = selectedHerbs[index].weight
                    herb.method = selectedHerbs[index].method
                    showUsageDialog(herb, true)
                }
            }
            // Same prefill as adding, but opens HerbIntroduceActivity. defaultMethod keeps the
            // first usage seen and is taken from method when blank or new.
            R.id.tv_detail -> {
                val tag = v.tag as TcmppHerb?
                if (tag == null) return
                //更新选中的处方
                val index = selectedHerbs.indexOfFirst {
                    it.herbId == tag.herbId
                }
                if (index == -1) {
                    tag.weight = 1
                    tag.defaultMethod = tag.method
                    HerbIntroduceActivity.jumpIntent(this, false, tag)
                } else {
                    tag.weight = selectedHerbs[index].weight
                    tag.defaultMethod =
                        if (tag.defaultMethod != null && tag.defaultMethod.isNotBlank()) tag.defaultMethod else tag.method
                    tag.method = selectedHerbs[index].method
                    HerbIntroduceActivity.jumpIntent(this, true, tag)
                }
            }
            // Toggles one effect chip and keeps the all entry exclusive: choosing all clears the
            // others, choosing another clears all, and unselecting the last chip selects all
            // again. Example: from [all*, a, b], tapping a gives [all, a*, b], and tapping a again
            // gives [all*, a, b].
            R.id.tv_func -> {
                val child = v.tag as Child?
                if (child != null) {
                    child.selected = child.selected.not()
                    if (child.selected) {
                        if (child.labelId == "allEffect") {
                            //选择全部，取消其他选择
                            if (effects.size > 1) {
                                for (i in 1 until effects.size) {
                                    effects[i].selected = false
                                }
                            }
                        } else {
                            //取消“全部”选择
                            effects[0].selected = false
                        }
                    } else {
                        //无选中标签，自动选择“全部”
                        if (effects.none { it.selected }) {
                            effects[0].selected = true
                        }
                    }
                    funcTabAdapter?.notifyDataSetChanged()
                    page = 1
                    searchHerbs(searchText)
                }
            }
        }
    }

    /**
     * patientId, pharmacyId, keyword, depId, effectIds
     * @param page
     * @param size
     */
    private fun requestStorage(
        patientId: String? = "",
        pharmacyId: String? = "",
        keyword: String? = "",
        depId: String? = "",
        effectIds: String? = "",
        page: Int = startPage,
        size: Int = pageSize
    ) {
        // The reply goes through okHttpCallback; onSuccess picks it out by its url.
        DoctorAPI.getStorage(
            patientId,
            pharmacyId,
            keyword,
            depId,
            effectIds,
            page,
            size,
            okHttpCallback
        )
    }

    /**
     * Handles only the drug search url and leaves every other url to the base class.
     */
    override fun onSuccess(json: JSONObject, url: String) {
        super.onSuccess(json, url)
        if (url.contains("doctor/suggestion/searchDrugStorage")) {
            loading = false
            val drugs = gson.fromJson(json.toString(), Drugs::class.java)
            // Page 1 replaces the rows and removes any end footer.
            if (page == 1) {
                herbs.clear()
                drugListAdapter?.notifyDataSetChanged()
                if (footerView != null) {
                    binding!!.rcList.removeFooterView(footerView)
                }
            }
            // An empty page after earlier rows adds the end footer, which also stops the scroll
            // listener from paging. An empty first page adds no footer and shows the empty view
            // instead.
            if (drugs.datas == null || drugs.datas.isEmpty()) {
                if (herbs.size != 0) {
                    //显示到底加载到底
                    footerView = LayoutInflater.from(this)
                        .inflate(R.layout.listview_footer_end_trans, null)
                    if (binding!!.rcList.footerViewsCount == 0) {
                        binding!!.rcList.addFooterView(footerView)
                    }
                }
            } else {
                drugs.datas.let { herbs.addAll(it) }
                drugListAdapter?.notifyDataSetChanged()
            }
            if (herbs.size == 0) {
                binding!!.layoutEmpty.visibility = View.VISIBLE
            } else {
                binding!!.layoutEmpty.visibility = View.GONE
                if (page == 1) {
                    // Jumps back to the top after a new search.
                    binding!!.rcList.setSelection(0)
                }
            }
        }
    }

    companion object {
        const val param_herbList = "herbList"
        val PATIENT_ID = "patientId"
        val PHARMACY_ID = "pharmacyId"
        val FROM_TPL = "fromTpl"

        val TPL_ID = "tplId"

        //fromTpl==false时有效
        val PHONE = "phone"

        /**
         * Starts this screen for a result with request code 202; the caller gets the herb list
         * back under param_herbList. A null tplId becomes empty in readIntentExtras, so with
         * fromTpl it is handled as a new template.
         */
        fun jumpIntent(
            context: Activity,
            patientId: String,
            pharmacyId: String,
            herbList: List<TcmppHerb>,
            fromTpl: Boolean,
            phone: String,
            tplId:String?
        ) {
            val intent = Intent(context, DrugStorageAct::class.java)
            intent.putExtra(PATIENT_ID, patientId)
            intent.putExtra(PHARMACY_ID, pharmacyId)
            intent.putExtra(param_herbList, herbList as Serializable)
            intent.putExtra(FROM_TPL, fromTpl)
            intent.putExtra(PHONE, phone)
            intent.putExtra(TPL_ID, tplId)
            context.startActivityForResult(intent, 202)
        }
    }
}
