/*
 * Shows a to-do screen with a horizontal strip of days on top and a tab bar paired with a pager of
 * list fragments below. Every load goes through the view model's getTodo with the selected date:
 * on resume, on a day tap and on pull-to-refresh. The observer in initData then rebuilds the day
 * strip and, through populateTabs, the tabs and pages. selectedTabName and currentFragment carry
 * the user's tab across reloads, so that tab's fragment is reused and selected again. The time
 * between onResume and onPause is reported as the page's stay time.
 */
package com.zenmerix.mvvm.business.home.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActivityToDoListBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.home.adapter.ToDoListDateAdapter
import com.zenmerix.mvvm.business.home.bean.DayBean
import com.zenmerix.mvvm.business.home.bean.ItemBean
import com.zenmerix.mvvm.business.home.bean.TabBean
import com.zenmerix.mvvm.business.home.bean.ToDoListBean
import com.zenmerix.mvvm.business.home.fragment.ToDoListFragment
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel
import com.zenmerix.mvvm.datatrack.HomeDataTrack

class ToDoListActivity : ToolbarBaseActivity() {
    lateinit var binding: ActivityToDoListBinding

    val model by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(DoctorHospitalFragmentNewViewModel::class.java) }

    lateinit var dateAdapter: ToDoListDateAdapter
    lateinit var pageAdapter: PrescriptionAdapter

    /**
     * A null selectedTabName means no tab has been chosen yet, and populateTabs then falls back to
     * the first tab; selectedDate is null until a day is tapped.
     */
    var currentFragment: Fragment? = null
    var selectedDate: String? = null
    var selectedTabName: String? = null

    /**
     * These three lists are filled in step by populateTabs, so index i in each refers to the same
     * tab, its name and its page.
     */
    val tabNames = mutableListOf<String>()
    val tabs = mutableListOf<TabLayout.Tab>()
    val fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToDoListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Stays -1 until the first onResume, which sets the start point for the stay time reported in
     * onPause.
     */
    var resumeTime: Long = -1
    @SuppressLint("SimpleDateFormat")
    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        showProgressDialog()
        // Sends an empty string as the date when no day has been tapped yet.
        model.getTodo(false, selectedDate ?: "")
    }

    @SuppressLint("SetTextI18n")
    fun populateTabs(list: List<TabBean>?) {
        // Clears all tab state before rebuilding, so a reload never appends to the old tabs.
        binding.tabLayout.removeAllTabs()
        tabs.clear()
        tabNames.clear()
        fragments.clear()
        val newList = mutableListOf<TabBean>()
        // A null or empty tab list still yields one tab, so tabNames[0] and fragments[0] further
        // down always exist.
        if (list.isNullOrEmpty()) {
            newList.add(TabBean("全部", null))
        } else {
            newList.addAll(list)
        }
        // Stays 0 when no new tab matches selectedTabName, for example after a day tap has set it
        // to null.
        var selectedTabIndex = 0
        newList.forEachIndexed { index, tab ->
            addTab(index, tab)
            addFragment(tab)
            if (tab.name == selectedTabName) {
                selectedTabIndex = index
            }
        }
        pageAdapter.notifyDataSetChanged()
        if (selectedTabIndex < pageAdapter.count) {
            binding.vp.currentItem = selectedTabIndex
            binding.tabLayout.selectTab(tabs[selectedTabIndex])
        }
        // After a day tap, the first tab and its fragment become the remembered selection.
        if (selectedTabName == null) {
            selectedTabName = tabNames[0]
            currentFragment = fragments[0]
        }
    }

    fun addTab(index: Int, tab: TabBean) {
        tabNames.add(tab.name)
        val layout = binding.tabLayout.newTab()
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_todo_tab, null)
        contentView.findViewById<TextView>(com.zenmerix.amap.R.id.tv_content).text = tabNames[index]
        // The count shows how many items the tab holds, and 0 when its items are null.
        contentView.findViewById<TextView>(R.id.tv_count).text = (tab.items?.size ?: 0).toString()
        layout.customView = contentView
        // A tap only selects the tab; the tab listener in initView then moves the pager.
        contentView.setOnClickListener {
            binding.tabLayout.selectTab(tabs[index])
            HomeDataTrack.trackTodoPageModuleClick(tabNames[index],tab.items?.size?: 0)
        }
        tabs.add(layout)
        binding.tabLayout.addTab(layout)
    }

    fun addFragment(tab: TabBean) {
        val data = mutableListOf<ItemBean>()
        tab.items?.let { data.addAll(it) }
        if (tab.name == selectedTabName && currentFragment != null) {
            currentFragment?.also {
                (it as ToDoListFragment).resetData(data)
                fragments.add(it)
            }
        } else {
            fragments.add(ToDoListFragment.create(selectedDate, data))
        }
    }

    fun initData() {
        model.mTodoLiveData.observe(this) {
            // Stops both the pull-to-refresh spinner and the progress dialog, whichever one
            // started this load.
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgressDialog()
            when (it) {
                is StateBean.SuccessState<*> -> {
                    val data = it.t as ToDoListBean
                    // The last day flagged as selected wins, and position stays 0 when no day is
                    // flagged.
                    var position = 0
                    data.days?.forEachIndexed { index, day ->
                        if (day.selected) {
                            position = index
                        }
                    }
                    dateAdapter.setNewData(data.days)
                    // Skips the scroll when the list of days is null or empty.
                    if (position < dateAdapter.itemCount) {
                        binding.rv.smoothScrollToPosition(position)
                    }
                    populateTabs(data.tabs)
                }

                is StateBean.ErrorState<*> -> {
                    it.msg.toast()
                }
            }
        }
    }

    fun initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.toolbar)
        StatusBarUtil.setLightMode(this)
        binding.toolbar.run {
            setLeftBack(R.drawable.icon_left_arrow)
            setTitleColor(R.color.color_444444)
            setBackgroundResource(R.color.transparent)
            setToolTitle("待办事项")
        }

        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dateAdapter = ToDoListDateAdapter()
        binding.rv.adapter = dateAdapter
        dateAdapter.setListener(object : ToDoListDateAdapter.Listener {
            override fun onItemClick(bean: DayBean) {
                selectedDate = bean.date
                // Clearing the tab name means that no fragment is reused in populateTabs, and the
                // first tab becomes selected for the new date.
                selectedTabName = null
                showProgressDialog()
                model.getTodo(false, selectedDate ?: "")
                HomeDataTrack.trackCalendarClick(bean.day=="今")
            }
        })

        pageAdapter = PrescriptionAdapter(supportFragmentManager, fragments)
        binding.vp.adapter = pageAdapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextBold(tab, com.zenmerix.amap.R.id.tv_content, true)
                setTabTextBold(tab, R.id.tv_count, true)
                // The tab's index in tabs equals its page index, because both lists are built
                // together.
                binding.vp.setCurrentItem(tabs.indexOf(tab), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextBold(tab, com.zenmerix.amap.R.id.tv_content)
                setTabTextBold(tab, R.id.tv_count)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(com.zenmerix.amap.R.color.main_color_orange)
        // A refresh keeps the current date and shows no dialog, since the swipe spinner already
        // indicates loading.
        binding.swipeRefreshLayout.setOnRefreshListener { model.getTodo(false, selectedDate ?: "") }

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping pages updates the remembered tab and fragment, so a later reload restores
            // this page.
            override fun onPageSelected(position: Int) {
                if(position<tabNames.size){
                    selectedTabName = tabNames[position]
                    currentFragment = fragments[position]
                }
                binding.tabLayout.selectTab(tabs[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun onPause() {
        // Whole seconds through integer division; for example, 5999 ms is reported as 5.
        HomeDataTrack.trackCorePage("待办事项列表页", (System.currentTimeMillis()-resumeTime)/1000)
        super.onPause()
    }

    /**
     * Leaving out bold sets the text back to normal weight, which is how onTabUnselected uses it.
     */
    fun setTabTextBold(tab: TabLayout.Tab?, @IdRes viewId: Int, bold: Boolean = false) {
        tab?.customView?.findViewById<TextView>(viewId)?.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)

    }
}
