/*
 * Shows two booking lists, built as BookingListFragment with "1" and "2", in a tabbed ViewPager,
 * plus a popup title for choosing one duty from the list the starting intent carries. onCreate
 * reads that list, builds the fragments and tabs, then fills the popup. Each time a duty is
 * picked, its id and customer organ go to both fragments. The duty list must be non-empty, because
 * initView selects its first entry and the delayed callback reads it again.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.PrescriptionAdapter;
import com.zenmerix.doctor.fragments.BookingListFragment;
import com.zenmerix.doctor.models.DutyInfo;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.pop.PopBean;
import com.zenmerix.mvp.widgets.PopupTypeView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

//预约记录和已接单界面
public class AppointmentRecordActivity extends ToolbarBaseActivity {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Both fragments are set only in initTabLayout, and updateDutyData calls into them, so no duty
     * may be applied before initTabLayout has run.
     */
    public BookingListFragment listFragment1;
    public BookingListFragment listFragment2;

    @BindView(R.id.pop_title)
    public PopupTypeView popTitle;
    /**
     * Replaced in initData by the "nameList" extra; initView needs the result to be non-null and
     * to hold at least one duty.
     */
    public ArrayList<DutyInfo> dutyList = new ArrayList<>();

    public final void initTabLayout() {
        List<Fragment> listFragments = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            tabLayout.addTab(tabLayout.newTab());
            switch (i) {
                case 0:
                    listFragment1 = BookingListFragment.newInstance("1");
                    listFragments.add(listFragment1);
                    break;
                case 1:
                    listFragment2 = BookingListFragment.newInstance("2");
                    listFragments.add(listFragment2);
                    break;
            }
        }

        viewPager.setAdapter(new PrescriptionAdapter(getSupportFragmentManager(), listFragments));
        // The adapter is set before linking, so the tabs follow the pager's pages and the custom
        // views below are attached to tabs 0 and 1 by index.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < 2; i++) {

            // Each tab gets its own inflated TextView, stored both as the custom view and as the
            // tab's tag so it can be reached from the tab later.
            TextView tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_tab_income, null);
            if (i == 0) {
                tabView.setText("待接诊");
                // Only the first label starts selected, which matches page 0 being shown first.
                tabView.setSelected(true);
            } else {
                tabView.setText("已接诊");
            }
            final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(tabView);
            tabAt.setTag(tabView);

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_appointment_record;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initData fills dutyList, initTabLayout creates the fragments, and
        // initView selects a duty, which leads to updateDutyData using both.
        initData();
        initTabLayout();
        initView();

    }

    public final void initData() {
        // This unchecked cast expects the ArrayList that jumpIntent stores under the same key.
        dutyList = (ArrayList<DutyInfo>) getIntent().getSerializableExtra("nameList");

    }
    private void onPopSelected(PopBean bean) {
        updateDutyData(bean);
    }


    /**
     * Runs 500 ms after initView. It applies the first duty to both fragments and gives the popup
     * the combined height of the tab bar and the pager, read after layout has had time to run.
     */
    private void onInitialPopReady(ArrayList<PopBean> s) {
        updateDutyData(s.get(0));
        popTitle.setOutSideHeight(tabLayout.getHeight()+viewPager.getHeight());

    }
    public final void initView() {
        setViewClick(R.id.img_back);
        ArrayList<PopBean> datas = new ArrayList<>();
        for (int i = 0; i < dutyList.size(); i++) {
            // Each duty becomes a PopBean that keeps its name as the label and its duty id, the id
            // that updateDutyData later matches against.
            datas.add(new PopBean(dutyList.get(i).getName(), dutyList.get(i).getDutyId()));
        }
        popTitle.setTitleLimit(12);
        popTitle.setData(datas, this::onPopSelected);
        // datas has one entry per duty, so this throws when the intent brought an empty list.
        popTitle.select(datas.get(0));

        // The Handler is created in onCreate on the main thread, so the callback runs on that
        // thread.
        new Handler().postDelayed(() -> onInitialPopReady(datas), 500);
    }

    /**
     * Starts clz with the duty list stored under "nameList", the same key initData reads back.
     */
    public static void jumpIntent(Context context, Class<?> clz, ArrayList<DutyInfo> dutyNames) {
        Intent intent = new Intent(context, clz);
        intent.putExtra("nameList", dutyNames);
        context.startActivity(intent);
    }

    public final void updateDutyData(@NotNull PopBean bean) {
        String dutyId = bean.getId();
        DutyInfo data = null;
        // The scan has no break, so if two duties share an id the last one wins. An id that
        // matches nothing returns early and leaves the fragments unchanged.
        for (DutyInfo dutyInfo : dutyList) {
            if (dutyId.equals(dutyInfo.getDutyId()))
                data = dutyInfo;
        }
        if (data == null) return;

        listFragment1.updateData(data.getDutyId(), data.getCustomerOrgan());
        listFragment2.updateData(data.getDutyId(), data.getCustomerOrgan());
    }
}
