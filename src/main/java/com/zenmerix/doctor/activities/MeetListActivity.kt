package com.zenmerix.doctor.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.PrescriptionAdapter
import com.zenmerix.doctor.databinding.ActivityMeetRecordBinding
import com.zenmerix.doctor.fragments.MeetFragment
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

        var i = 0
        // Runs exactly twice, i = 0 then 1, so fragment 0 is the pending list and fragment 1 the
        // met list, matching tab order.
        while (true) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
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


        i = 0
        while (true) {
            val v = LayoutInflater.from(this)
                .inflate(R.layout.layout_tab_meet, null) as TextView
            if (i == 0) {
                v.text = "待约见"
                // Tab 0 is the initially selected page, so its view starts selected and bold
                // before any listener fires.
                v.isSelected = true
                v.paint.isFakeBoldText = true
            } else {
                v.text = "已约见"
                v.paint.isFakeBoldText = false
            }

            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = v
            tab?.tag = v

            if (++i > 1) break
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

    companion object
}
