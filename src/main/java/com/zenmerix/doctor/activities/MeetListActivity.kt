package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActivityMeetRecordBinding
import com.zenmerix.doctor.fragments.MeetCalendarFragment
import com.zenmerix.doctor.fragments.MeetFragment
import com.zenmerix.doctor.fragments.MeetTodayFragment
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.activity.setting.SafetyCenterActivity

class MeetListActivity : ToolbarBaseActivity() {

    lateinit var binding: ActivityMeetRecordBinding

    // 待约见列表
    var firstFragment: MeetFragment? = null

    var secondFragment: MeetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeetRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initTabLayout()
        initView()
    }

    fun initTabLayout() {
        val fragmentList = ArrayList<Fragment>()

        // Today's meetings and the calendar come first, so the type jumpIntent passes is the tab
        // shown: 0 today, 1 calendar, 2 the pending list (the default).
        fragmentList.add(MeetTodayFragment.newInstance(intent.getIntExtra("secondType", 0), intent.getStringExtra("title")))
        fragmentList.add(MeetCalendarFragment.newInstance())
        var i = 0
        // Runs exactly twice, i = 0 then 1, so fragment 2 is the pending list and fragment 3 the
        // met list, matching tab order.
        while (true) {
            when (i) {
                0 -> {
                    firstFragment = MeetFragment.newInstance(0)
                    fragmentList.add(firstFragment!!)
                }

                1 -> {
                    secondFragment = MeetFragment.newInstance(1)
                    fragmentList.add(secondFragment!!)
                }
            }

            if (++i > 1) break
        }

        binding.viewPager.adapter = PrescriptionAdapter(supportFragmentManager, fragmentList)
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views are attached
        // only after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val type = intent.getIntExtra("type", 2)
        binding.viewPager.currentItem = type


        i = 0
        while (true) {
            val v = LayoutInflater.from(this)
                .inflate(R.layout.layout_tab_meet, null) as TextView
            v.text = arrayOf("今日诊疗", "排班", "待约见", "已约见")[i]
            // The tab of the type passed is the initially selected page, so its view starts
            // selected and bold before any listener fires.
            v.isSelected = i == type
            v.paint.isFakeBoldText = i == type

            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = v
            tab?.tag = v

            if (++i > 3) break
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The casts assume every tab got a TextView custom view in the loop above;
                // selection only toggles bold.
                val v = tab?.customView
                (v as TextView).paint.isFakeBoldText = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val v = tab?.customView
                (v as TextView).paint.isFakeBoldText = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    fun initView() {

    }

    override fun rightOption(view: View?) {
        jumpIntent(this, SafetyCenterActivity::class.java)
    }

    fun initData() {

    }

    companion object {
        /**
         * Opens the meetings on tab type (0 today, 1 calendar, 2 pending); secondType is the
         * today tab's preselected status (EnumMeetToday) and title the order it scrolls to.
         * firstType (EnumMeetType) travels along for the pending list.
         */
        fun jumpIntent(context: Context, type: Int, firstType: Int, secondType: Int, title: String = "") {
            val intent = Intent(context, MeetListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("firstType", firstType)
            intent.putExtra("secondType", secondType)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
