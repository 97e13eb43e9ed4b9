/*
 * Shows one helper's permission screen: it loads the helper's detail, fills in the name, phone and
 * a master authorization switch, then builds a grid of per-module checkboxes under group titles.
 * initData asks the presenter for the detail, and its callback drives addGroupTitle and
 * addModules, which call createModuleRow for each module. Every row registers its checkbox, label
 * and container in parallel lists, so the switch handler can restyle all rows at once. Each
 * checkbox's tag holds the module's operationId, which is used both for the submitted JSON and for
 * parent/child linking. Switch changes and name changes are broadcast over EventBus after the
 * server accepts them.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.zenmerix.basemodule.extension.color
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityAssistPermissionSettingBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.subAccount.HelperDetailBean
import com.zenmerix.mvp.bean.subAccount.HelperEmpowerStatusChangeEvent
import com.zenmerix.mvp.bean.subAccount.HelperNameChangeEvent
import com.zenmerix.mvp.bean.subAccount.ModuleBean
import com.zenmerix.mvp.function.subAccount.StudentPresenter

import org.greenrobot.eventbus.EventBus

/**
 * 助手权限设置
 */
class AssistantPermissionSettingActivity : ToolbarBaseActivity() {

    companion object {

        @JvmStatic
        fun open(context: Context?, helperId: String) {
            // A null context opens nothing. The extra key must match the one read in initData.
            context?.apply {
                startActivity(Intent(this, AssistantPermissionSettingActivity::class.java).apply {
                    putExtra("helperId", helperId)
                })
            }
        }

    }

    private lateinit var binding:ActivityAssistPermissionSettingBinding
    private lateinit var helperId:String
    /**
     * Stays null until the detail callback runs, so a submit before then always counts the name as
     * changed.
     */
    private var helperDetail: HelperDetailBean?=null

    /**
     * These three lists run in parallel, one entry per module row in creation order, and the
     * switch handler walks them together.
     */
    private val checkBoxes = ArrayList<CheckBox>()
    private val textViews = ArrayList<TextView>()
    private val layouts = ArrayList<LinearLayout>()
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        StudentPresenter(this)
    }
    /**
     * Holds every module bean in display order so that parent and child ids can be resolved to
     * their canOperate flag.
     */
    private val modules = ArrayList<ModuleBean>()

    override fun getLayout() = R.layout.activity_assist_permission_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssistPermissionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners are attached before any data arrives. initData assigns helperId synchronously
        // before its request, so the handlers always see it set.
        initView()
        initData()
    }

    private fun initData(){
        // A missing extra becomes the text "null" rather than throwing.
        helperId = intent.getStringExtra("helperId").toString()
        presenter.getHelperDetail(helperId){
            helperDetail = it
            binding.editName.setText(it.name)
            // An 11-character number is split 3-4-4, e.g. "13812345678" becomes "138 1234 5678".
            // Any other length, or null, is shown unchanged.
            binding.editPhone.setText(it.tel?.takeIf { s -> s.length==11 }?.let {
                    s->s.substring(0,3)+" "+s.substring(3,7)+" "+s.substring(7)
            }?:it.tel)
            // A switchStatus of 1 is shown as the selected (authorized) state.
            binding.ivCheck.isSelected = it.switchStatus==1
            if(it.adviser){//咨询师不允许放开授权
                binding.ivCheck.gone()
            }else{
                binding.ivCheck.show()
            }
            val groupModules = it.groupModules
            if(!groupModules.isNullOrEmpty()){
                // A divider is drawn only before groups after the first, so index 0 gets a title
                // with no line above it.
                groupModules.forEachIndexed { i,gm->
                    addGroupTitle(gm.groupName ?: "",i!=0)
                    addModules(gm.modules)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView(){
        binding.editName.hint = SpannableString("请输入团队成员的真实姓名").apply {
            setSpan(AbsoluteSizeSpan(16,true),0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.ivCheck.setOnClickListener {
            // The new state is applied only inside the success callback, so a failed request
            // leaves the switch and the rows as they were.
            val select = binding.ivCheck.isSelected.not()
            presenter.setHelperStatus(helperId,if(select) 1 else 0){
                EventBus.getDefault().post(HelperEmpowerStatusChangeEvent(helperId,select))
                binding.ivCheck.isSelected = select
                checkBoxes.forEachIndexed { i, cb->
                    cb.isSelected = select&&modules[i].canOperate
                    // Every row gets the same background rule used in createModuleRow, keyed on
                    // the switch and the module's canOperate.
                    cb.setBackgroundResource(if (cb.isSelected) R.drawable.selector_checkbox_dbdbdb else R.drawable.selector_checkbox_enable)
                }
                textViews.forEachIndexed { i, tv-> tv.isSelected = select&&modules[i].canOperate }
                // Row clicks stay gated in createModuleRow by the switch and canOperate, whatever
                // this flag is.
                layouts.forEach { l->l.isClickable = select }
            }
        }

        binding.tvEmpower.setOnClickListener {
            // Spaces are stripped before the empty check, so "  " is rejected and "A B" is sent as
            // "AB".
            val name = binding.editName.text?.toString()?.replace(" ","").toString()
            if(name.isEmpty()){
                toast("请输入团队成员姓名")
                return@setOnClickListener
            }
            // Produces a JSON array of the checked operationIds, e.g. ["x","y"]. The cast relies
            // on the String tag set in createModuleRow.
            val setting = Gson().toJson(checkBoxes.filter { cb -> cb.isChecked }.map { cb -> cb.tag as String })
            presenter.editDoctorHelper(
                setting,
                helperId,
                if(binding.ivCheck.isSelected) 1 else 0,
                name
            ){
                toast("授权成功")
                // The rename event is posted only when the trimmed name differs from the loaded
                // one.
                if(name!=helperDetail?.name){
                    EventBus.getDefault().post(HelperNameChangeEvent(helperId,name))
                }
                finish()
            }
        }
    }

    /**
     * Beans are added to modules before their rows are built, so cascade lookups can find them.
     * Rows are packed two per horizontal line: even indexes start a new line and odd ones join it.
     * For example, 5 modules give 3 lines, and the last line holds one row.
     */
    private fun addModules(list: List<ModuleBean>?){
        list?.also { ls->
            modules.addAll(ls)
            var ll:LinearLayout? = null
            for (i in 0 until ls.size){
                if(i%2==0){
                    ll = LinearLayout(this).apply {
                        addView(createModuleRow(ls[i]))
                    }
                    binding.llSetting.addView(ll)
                }else{
                    ll?.addView(createModuleRow(ls[i]))
                }
            }
        }
    }

    /**
     * 添加分组标题
     */
    private fun addGroupTitle(title:String,isShowDiv:Boolean){
        //分组分割线
        if(isShowDiv){
            // A thin full-width line with 16-unit side margins separates this group from the
            // previous one.
            View(this).apply {
                setBackgroundColor(color("#E9E9E9"))
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResKit.d(R.dimen.x0_5)).apply {
                    rightMargin = ResKit.d(R.dimen.x16)
                    leftMargin = ResKit.d(R.dimen.x16)
                }
                binding.llSetting.addView(this)
            }
        }

        //分组标题
        TextView(this).apply {
            text = title
            setTextColor(color("#9A9CA5"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX,ResKit.d(R.dimen.x16).toFloat())
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = ResKit.d(R.dimen.x16)
                topMargin = ResKit.d(R.dimen.x24)
                bottomMargin = ResKit.d(R.dimen.x24)
            }
            binding.llSetting.addView(this)
        }
    }

    @SuppressLint("ResourceType")
    private fun createModuleRow(bean: ModuleBean):LinearLayout{
        // The checkbox cannot be clicked directly; it changes only through the row click below. It
        // starts selected only when the switch is on and the module is operable.
        var cb = CheckBox(this).apply {
            setButtonDrawable(null)
            isClickable = false
            isChecked = bean.access
            isSelected = binding.ivCheck.isSelected&&bean.canOperate
            layoutParams = LinearLayout.LayoutParams(ResKit.d(R.dimen.x18),ResKit.d(R.dimen.x18)).apply {
                rightMargin = ResKit.d(R.dimen.x12)
            }
            setBackgroundResource(if (isSelected) R.drawable.selector_checkbox_dbdbdb else R.drawable.selector_checkbox_enable)
        }

        var tv = TextView(this).apply {
            text = bean.name
            isClickable = false
            isSelected = binding.ivCheck.isSelected&&bean.canOperate
            setTextColor(ContextCompat.getColorStateList(context,R.drawable.selector_color_333333_dbdbdb))
            setTextSize(TypedValue.COMPLEX_UNIT_PX,ResKit.d(R.dimen.x16).toFloat())
        }

        // A "new" badge image is added only when needNewFlag is set.
        var iv = if(bean.needNewFlag){
            ImageView(this).apply {
                setImageResource(R.drawable.ic_img_new)
            }
        }else null


        //ModuleView
        val ll = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(ResKit.d(R.dimen.x168),-2).apply {
                bottomMargin = ResKit.d(R.dimen.x24)
            }
            gravity = Gravity.CENTER_VERTICAL
            setPadding(ResKit.d(R.dimen.x16),0,0,0)
            // Clicks do nothing unless the switch is on and this module is operable.
            setOnClickListener {
                if(binding.ivCheck.isSelected&&bean.canOperate){
                    //点击的时候将对应状态改变，并更改前置菜单与后置菜单的状态。
                    cb.isChecked = !cb.isChecked
                    //照顾前置
                    if(cb.isChecked){
                        // Checking a module also checks its parent's box, but only if the parent
                        // module is operable. Unchecking clears each operable child. The cascade
                        // sets isChecked directly and does not fire clicks, so it reaches one
                        // level only.
                        bean.parentOperationId?.also { qz->
                           checkBoxes.firstOrNull { ennable->
                               val m = modules.firstOrNull { m-> m.operationId==qz }
                               qz == ennable.tag&&m?.canOperate==true
                           }?.also { it.isChecked = true }
                        }
                    }else{//连带后置
                        bean.childOperationIds?.forEach { hz->
                            checkBoxes.firstOrNull { ennable->
                                val m = modules.firstOrNull { m-> m.operationId==hz }
                                hz == ennable.tag&&m?.canOperate==true
                            }?.also { it.isChecked = false }
                        }
                    }
                }
            }
            addView(cb)
            addView(tv)
            iv?.also { i->addView(i) }
        }
        checkBoxes.add(cb)
        textViews.add(tv)
        layouts.add(ll)
        // The tag is the key that submit and the parent/child cascade use to find this checkbox.
        cb.tag = bean.operationId
        return ll
    }

}
