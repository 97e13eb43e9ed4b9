/*
 * Shows one ArcanaPreFragment per template of the MfPreview passed in the intent, in a ViewPager
 * with tabs. Four toggles mirror pids in model.showInfo. Each tap adds or removes its pid through
 * XLUtil and broadcasts the new showInfo as "show_info". The opening tab comes from shared
 * preferences under patientId, else model.selectedTemplateId, else the first. finish stores the
 * current tab's templateId back under that key. parseIntent must run before initView and
 * setupPosters because both dereference model.
 */
package com.zenmerix.mvp.fragment.prescNew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenmerix.mvp.bean.prescribe.MfPreview
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActArcanaPreBinding
import com.zenmerix.doctor.fragments.ArcanaPreFragment
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.EnumPosterSet

class ArcanaPreviewAct : ToolbarBaseActivity() {


    private var binding: ActArcanaPreBinding? = null
    val _binding get() = binding!!
    var model: MfPreview? = null
    lateinit var patientId: String

    fun parseIntent() {
        val intent = intent
        // The cast throws if "cache" is missing or not an MfPreview, so the activity relies on
        // goPreview to start it.
        model = intent.getSerializableExtra("cache") as MfPreview
        patientId = intent.getStringExtra("patientId")?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActArcanaPreBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding.root)
        parseIntent()
        initView()
        setupPosters()
    }

    private lateinit var adapter: PrescriptionAdapter

    private fun initView() {
        _binding.tvModifyArcana.setOnClickListener { finish() }
        _binding.tvConfirmPost.setOnClickListener { postCurrent() }
        // Each toggle starts selected only if showInfo already contains its pid.
        _binding.tvJigou.isSelected = XLUtil.contain(model!!.showInfo, EnumPosterSet.JIGOU.getPid())
        _binding.tvKeshi.isSelected = XLUtil.contain(model!!.showInfo, EnumPosterSet.KESHI.getPid())
        _binding.tvZhicheng.isSelected = XLUtil.contain(model!!.showInfo, EnumPosterSet.ZHICHENG.getPid())
        _binding.tvJiage.isSelected = XLUtil.contain(model!!.showInfo, EnumPosterSet.JIAGE.getPid())
        _binding.tvJigou.setOnClickListener {
            // The new state is the inverse of the tapped view's state. The view is updated first,
            // then the model and the listeners.
            val b = !it.isSelected
            _binding.tvJigou.isSelected = b
            updateShowInfo(b, EnumPosterSet.JIGOU.getPid())
        }
        _binding.tvKeshi.setOnClickListener {
            val b = !it.isSelected
            _binding.tvKeshi.isSelected = b
            updateShowInfo(b, EnumPosterSet.KESHI.getPid())
        }
        _binding.tvZhicheng.setOnClickListener {
            val b = !it.isSelected
            _binding.tvZhicheng.isSelected = b
            updateShowInfo(b, EnumPosterSet.ZHICHENG.getPid())
        }
        _binding.tvJiage.setOnClickListener {
            val b = !it.isSelected
            _binding.tvJiage.isSelected = b
            updateShowInfo(b, EnumPosterSet.JIAGE.getPid())
        }
    }

    /**
     * 根据对处方的修改设置图片上的信息
     */
    private fun updateShowInfo(b: Boolean, type: Int) {
        // true adds the type to showInfo, false removes it. The model is updated in place and the
        // resulting value goes out on "show_info".
        if (b) {
            model!!.showInfo = XLUtil.add(model!!.showInfo, type)
        } else {
            model!!.showInfo = XLUtil.del(model!!.showInfo, type)
        }
        MsgCenter.fireNull("show_info", model!!.showInfo)
    }

    /**
     * 确认发布当前选中的海报
     */
    private fun postCurrent() {
        // Tabs were built from the same ViewPager, so the tab position indexes the adapter's list.
        // The cast holds because setupPosters only adds ArcanaPreFragment pages.
        val currentItem = _binding.tabLayout.selectedTabPosition
        val fragment = adapter.getItem(currentItem) as ArcanaPreFragment
        fragment.confirmPublish()
    }

    private fun setupPosters() {
        val list: MutableList<Fragment> = ArrayList()
        // Index i tells each fragment which template it renders. All of them share the same model.
        for (i in model!!.templateInfo.indices) {
            list.add(ArcanaPreFragment.newInstance(model!!, i, patientId))
        }
        adapter = PrescriptionAdapter(supportFragmentManager, list)
        _binding.viewPager.setAdapter(adapter)
        // Creates one tab per adapter page, so getTabAt(i) below exists for every template.
        _binding.tabLayout.setupWithViewPager(_binding.viewPager)

        // tab标题设置自定义样式
        for (i in model!!.templateInfo.indices) {
            val tabTitle =
                View.inflate(this, R.layout.tab_poster, null) as TextView
            tabTitle.text = model!!.templateInfo.get(i).name
            // Only the first title is pre-marked selected, even if the selection made at the end
            // picks another tab.
            if (i == 0) {
                tabTitle.isSelected = true
            }
            val tabAt = _binding.tabLayout.getTabAt(i)
            tabAt?.customView = tabTitle
            // The tag keeps the same TextView, reachable from the tab later.
            tabAt?.tag = tabTitle
        }

        // 根据各种判断情况定位切换到哪个海报
        var selectedIndex = model!!.templateInfo.indexOfFirst { it.templateId ==model!!.selectedTemplateId }
        // No template matching selectedTemplateId falls back to the first. For example, ids
        // ["a","b"] with "c" give -1, which becomes 0.
        if (selectedIndex == -1){
            selectedIndex = 0
        }
        val sharedPreferences = SharedPreferencesUtil.getSharedPreferences(this)
        val string = sharedPreferences.getString(patientId, "")
        // A stored id overrides selectedTemplateId only if it still matches a template. An empty
        // or stale value keeps the earlier choice.
        if (!TextUtils.isEmpty(string)) {
            val i= model!!.templateInfo.indexOfFirst { it.templateId == string }
            if (i != -1){
                selectedIndex = i
            }
        }
        // The safe call tolerates an empty template list, where no tab exists.
        _binding.tabLayout.getTabAt(selectedIndex)?.select()
    }

    override fun finish() {
        val selectedIndex = _binding.tabLayout.selectedTabPosition
        // getOrNull skips saving when no valid tab is selected, for example position -1.
        val templateId = model!!.templateInfo.getOrNull(selectedIndex)?.templateId
        if (templateId != null) {
            SharedPreferencesUtil.editSharedPreference(this, patientId, templateId)
        }
        super.finish()
    }

    companion object {

        /**
         * The model goes in as a Serializable extra under "cache", read back by parseIntent.
         */
        fun goPreview(model: MfPreview, context: Context, patientId: String) {

            val intent = Intent(context, ArcanaPreviewAct::class.java)
            intent.putExtra("cache", model)
            intent.putExtra("patientId", patientId)
            context.startActivity(intent)
        }
    }
}
