/*
 * Shows the user's drafts in two tabs, one for manually saved and one for automatically saved,
 * each backed by a DraftFragment in a ViewPager. A search bar opens SearchDraftAct. onCreate
 * inflates the binding before calling setupTabs, because setupTabs reads it to build the pager,
 * the custom tab views and the selection listener. The index of the last tapped tab is stored in
 * SharedPreferences under the draft_tab_choose string key and restored on the next start. Each
 * lifecycle method wraps its super call in page-tracing calls.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.efs.sdk.launch.LaunchManager
import com.google.android.material.tabs.TabLayout
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActDraftBinding
import com.zenmerix.doctor.databinding.LayoutTabDraftBinding
import com.zenmerix.doctor.fragments.DraftFragment
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity

class DraftAct : ToolbarBaseActivity() {
    companion object {
        /**
         * Starts this screen with no extras, so it always opens on the stored tab.
         */
        fun jumpIntent(context: Context) {
            val intent = Intent(context, DraftAct::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActDraftBinding
    var manualFragment: DraftFragment? = null  // 手动保存对应的数据Fragment
    var autoFragment: DraftFragment? = null  //自动保存对应的数据Fragment
    /**
     * Read on first use, which happens when the info dialog opens after onCreate, and used as that
     * dialog's only button label.
     */
    private val iKnow: String by lazy { getString(R.string.IKnow) }

    /**
     * Returns an empty string if setupTabs hasn't created the manual fragment yet or the fragment
     * returns null.
     */
    fun getContentText(): String = manualFragment?.getDataPrompt() ?: ""

    fun getLeftText(): String = iKnow

    /**
     * Needs binding to be set first, and runs once from onCreate.
     */
    fun setupTabs() {

        val tabLayout = binding.tabLayout
        val fragmentList: MutableList<Fragment?> = ArrayList<Fragment?>()
        // Position 0 gets the fragment built with 1 and position 1 the one built with 0. This
        // order fixes which fragment each tab pages to.
        for (i in 0..1) {
            val tab = tabLayout.newTab()
            tabLayout.addTab(tab)
            when (i) {
                0 -> {
                    manualFragment = DraftFragment.newInstance(1)
                    fragmentList.add(manualFragment)
                }

                1 -> {
                    autoFragment = DraftFragment.newInstance(0)
                    fragmentList.add(autoFragment)
                }
            }
        }
        // Linking the tabs to the pager keeps swipes and tab taps in step.
        binding.viewPager.adapter = PrescriptionAdapter(supportFragmentManager, fragmentList)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val sp_choose = resources.getString(R.string.draft_tab_choose)
        // Defaults to 0, the manual tab, when nothing is stored. Otherwise it holds the index last
        // written by a tab tap.
        val tabIndex = SharedPreferencesUtil.get(this, sp_choose, 0) as Int

        for (index in 0..1) {
            // This local shadows the activity's binding, so inside the loop binding means the
            // inflated tab view.
            var binding = LayoutTabDraftBinding.inflate(LayoutInflater.from(this))
            if (index == 0) {
                binding.tvTab.text = "手动保存"
                binding.imgTab.gone()
            } else {
                binding.tvTab.text = "自动保存"
                binding.imgTab.show()
                // Only the auto tab shows the icon. Tapping it opens a one-button dialog with a
                // close button, whose text comes from the manual fragment's prompt.
                binding.imgTab.setOnClickListener {
                    val dialog = DialogBuilder(this@DraftAct)
                        .setContent(getContentText())
                        .setLeftStr(getLeftText())
                        .setShowOneBtn(true).setFirstBtnSelected(true)
                        .setShowClosedBtn(true)
                        .create()
                    dialog.show()
                }
            }
            // For example, if the stored index is 1, only the auto tab's text starts in the
            // selected state. The listener and the final select() below set the backgrounds.
            if (index == tabIndex) {
                binding.tvTab.isSelected = true
            }
            // A tap stores the index before selecting the tab, so that tab reopens next time.
            // Swiping the pager changes tabs without writing the preference.
            binding.root.setOnClickListener {
                SharedPreferencesUtil.editSharedPreference(this@DraftAct, sp_choose, index)
                tabLayout.getTabAt(index)?.select()
            }
            // The tab keeps its binding as its tag. The safe call skips a position that has no
            // tab.
            tabLayout.getTabAt(index)?.apply {
                customView = binding.root
                tag = binding
            }
        }
        // Registered after the custom views exist so bind(it) can find tvTab. The selected tab's
        // text gets the bg_line_tab_60 drawable and the tab being left loses it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    LayoutTabDraftBinding.bind(it).tvTab.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_line_tab_60, null)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    LayoutTabDraftBinding.bind(it).tvTab.background = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }
        })

        // 设置默认选中的 Tab
        binding.tabLayout.getTabAt(tabIndex)?.select()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace begin and end calls bracket super.onCreate and the setup work, so the traced
        // span covers both.
        LaunchManager.onTracePage(this,"page_onCreate",true)
        PageManger.onTracePageBegin(this,"onCreate",true)
        super.onCreate(savedInstanceState)
        binding = ActDraftBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupTabs()
        binding.apply {
            //搜索
            searchBar.setOnClickListener {
                SearchDraftAct.jumpIntent(this@DraftAct)
            }
        }
        PageManger.onTracePageEnd(this,"onCreate",true)
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this,"onResume",true)
        super.onResume()
        // Runs on every resume, including returns from search or from an opened draft, not only on
        // the first show.
        ZhongYiBangUtil.jumpToDiagnosis(this)
        LaunchManager.onTracePage(this,"page_onResume",false)
        PageManger.onTracePageEnd(this,"onResume",true)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this,"onPause",true)
        super.onPause()
        PageManger.onTracePageEnd(this,"onPause",true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true)
        super.onRestart()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true)
        PageManger.onTracePageBegin(this,"onStart",true)
        super.onStart()
        PageManger.onTracePageEnd(this,"onStart",true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true)
        super.onStop()

    }


}
