/*
 * Shows a doctor's income details as swipeable tabs, one fragment per page, with the mode, time
 * grouping and tab titles taken from the launch intent. jumpIntent packs those values under keys
 * that onCreate reads back. setupTabs then builds the fragments, hands them to a pager adapter,
 * links the tab strip to the pager and gives each tab an inflated label. The last tab starts
 * selected in both modes, and the back image closes the screen.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.PrescriptionAdapter;
import com.zenmerix.doctor.fragments.IncomeDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class DoctorIncomeTabActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tabLayout_income_title)
    public TabLayout tabLayoutIncomeTitle;
    @BindView(R.id.viewPager_income)
    public ViewPager viewPagerIncome;
    /**
     * Picks the three-tab set (medicalIncome, consultIncome, herb) or the two-tab set (income,
     * herb); false when the extra is absent.
     */
    public boolean threeTab;
    /**
     * Passed unchanged to every fragment's newInstance, and may be null if the caller sent none.
     */
    public String timeGroup;
    public ArrayList<String> nameList = null;

    /**
     * These extra keys must stay identical to the ones onCreate reads; nameList may be null, which
     * in two-tab mode falls back to built-in labels.
     */
    public static void jumpIntent(Context context, boolean threeTab, String timeGroup, ArrayList<String> nameList) {
        Intent intent = new Intent(context, DoctorIncomeTabActivity.class);
        intent.putExtra("threeTab", threeTab);
        intent.putExtra("timeGroup", timeGroup);
        intent.putStringArrayListExtra("nameList", nameList);
        context.startActivity(intent);
    }

    public final void initView() {

    }

    /**
     * Must run after ButterKnife.bind and after the extras are read, because it uses the bound tab
     * strip and pager and the threeTab, timeGroup and nameList fields.
     */
    public final void setupTabs() {
        Fragment fragment = null;
        List<Fragment> fragments = new ArrayList<>();

        if (threeTab) {

            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tab = tabLayoutIncomeTitle.newTab();
                tabLayoutIncomeTitle.addTab(tab);
                switch (i) {
                    case 0:
                        fragment = IncomeDetailFragment.newInstance("medicalIncome", timeGroup);
                        break;

                    case 1:
                        fragment = IncomeDetailFragment.newInstance("consultIncome", timeGroup);
                        break;

                    case 2:
                        fragment = IncomeDetailFragment.newInstance("herb", timeGroup);
                        break;
                }
                // Fragments are appended in loop order, so pager page i shows the fragment built
                // for i.
                fragments.add(fragment);
            }

        } else {

            for (int i = 0; i < 2; i++) {
                TabLayout.Tab tab = tabLayoutIncomeTitle.newTab();
                tabLayoutIncomeTitle.addTab(tab);
                switch (i) {
                    case 0:
                        fragment = IncomeDetailFragment.newInstance("income", timeGroup);
                        break;
                    case 1:
                        fragment = IncomeDetailFragment.newInstance("herb", timeGroup);
                        break;
                }
                fragments.add(fragment);
            }
        }

        PrescriptionAdapter adapter = new PrescriptionAdapter(getSupportFragmentManager(), fragments);
        viewPagerIncome.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab list from the adapter, so the custom labels below
        // must be set after this call or they would be discarded.
        tabLayoutIncomeTitle.setupWithViewPager(viewPagerIncome);

        if (threeTab) {
            // A missing list, or one of another size such as two names, skips this block and
            // leaves the tabs without custom labels; three-tab mode has no default titles.
            if (nameList != null && nameList.size() == 3) {
                for (int i = 0; i < 3; i++) {
                    TextView inflate = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_tab_income, null);
                    switch (i) {
                        case 0:
                            inflate.setText(nameList.get(0));
                            break;

                        case 1:
                            inflate.setText(nameList.get(1));
                            break;

                        case 2:
                            inflate.setText(nameList.get(2));
                            inflate.setSelected(true);
                            break;
                    }

                    TabLayout.Tab tab = tabLayoutIncomeTitle.getTabAt(i);
                    tab.setCustomView(inflate);
                    // Storing the label as the tab's tag lets code that holds only the tab reach
                    // its TextView through getTag.
                    tab.setTag(inflate);
                }
                TabLayout.Tab tab = tabLayoutIncomeTitle.getTabAt(2);
                tab.select();//初始化后跳转herb tab
            }
        } else {
            // Only in two-tab mode does a missing list get two built-in titles.
            if (nameList == null) {
                nameList = new ArrayList<>();
                nameList.add("收入明细");
                nameList.add("流水明细");
            }
            // A supplied list of any other size, for example three names, leaves the tabs without
            // custom labels.
            if (nameList != null && nameList.size() == 2) {
                for (int i = 0; i < 2; i++) {
                    TextView inflate = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_tab_income, null);
                    if (i == 0) {
                        inflate.setText(nameList.get(0));
                    } else if (i == 1) {
                        inflate.setText(nameList.get(1));
                        // The second label starts selected to agree with tab 1 being selected
                        // below.
                        inflate.setSelected(true);
                    }
                    TabLayout.Tab tab = tabLayoutIncomeTitle.getTabAt(i);
                    tab.setCustomView(inflate);
                    tab.setTag(inflate);
                }
                TabLayout.Tab tab = tabLayoutIncomeTitle.getTabAt(1);
                tab.select();//初始化后跳转herb tab
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setupTabs, which uses the tab strip and pager fields.
        ButterKnife.bind(this);
        threeTab = getIntent().getBooleanExtra("threeTab", false);
        timeGroup = getIntent().getStringExtra("timeGroup");
        nameList = getIntent().getStringArrayListExtra("nameList");

        setupTabs();
        initView();
    }

    @Override
    public void OnViewClick(View view) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_income_tab;
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
