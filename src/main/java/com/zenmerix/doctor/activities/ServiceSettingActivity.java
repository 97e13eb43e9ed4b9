/*
 * Builds the doctor's service-settings screen, a ViewPager of setting fragments with a matching
 * TabLayout. onCreate binds the views and reads the optional forwardAction extra. initView then
 * uses the DoctorInfoSingle flags to pick the title, append up to two optional pages, style each
 * tab and, when forwardAction names a known page, preselect it. Closing the screen through either
 * back path reports result code 200 to the caller.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.PrescriptionAdapter;
import com.zenmerix.doctor.fragments.AfterConsultFragmnet;
import com.zenmerix.doctor.fragments.AliSwitchFragment;
import com.zenmerix.doctor.fragments.BaiduSwitchFragment;
import com.zenmerix.doctor.fragments.OnlineServiceFragment;
import com.zenmerix.doctor.fragments.QuickSettingFragment;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServiceSettingActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /*传进来的字段, 用来指定type*/
    private String forwardAction = "";

    @Override
    public int getLayout() {
        return R.layout.activity_service_setting;
    }

    @Override
    public void OnViewClick(View v) {

    }

    /**
     * Mirrors onBackPressed, so the caller gets result code 200 whether the header back layout or
     * the system back key closes the screen.
     */
    @OnClick({R.id.layout_back})
    public void back() {
        setResult(200);
        finish();
    }

    @Override
    public void onFail(String errorMsg) {

    }

    @Override
    public void onBackPressed() {
        setResult(200);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which writes to tvTitle, viewPager and tabLayout;
        // initData must also come first because the tab selection reads forwardAction.
        ButterKnife.bind(this);
        initData();
        initView();

    }

    /**
     * Parallel lists matched only by position: pages come from fragments and labels from
     * tabTitles, so each add must append to both in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();


    private void initData() {
        forwardAction = getIntent().getStringExtra("forwardAction");
    }


    private void initView() {
        // An onlyConsult value of 1 switches both this title and the first tab label below to
        // fixed strings; any other value uses the onLineSetting resource and the alternate label.
        if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1) {
            tvTitle.setText("咨询设置");
        } else {
            tvTitle.setText(getResources().getString(R.string.onLineSetting));
        }


        //用来决定那些tab显示
        int baiduConsultShow = DoctorInfoSingle.getInstance(this).getDoctorInfo().getBaiduConsultShow();
        int aliHospitalConsultShow = DoctorInfoSingle.getInstance(this).getDoctorInfo().getAliHospitalConsultShow();


        fragments.add(OnlineServiceFragment.newInstance());
        fragments.add(AfterConsultFragmnet.Companion.newInstance(""));

        tabTitles.add(DoctorInfoSingle.
                getInstance(getApplicationContext())
                .getDoctorInfo()
                .getOnlyConsult() == 1
                ? "在线咨询" : "问诊服务");
        tabTitles.add("提问服务");


        fragments.add(QuickSettingFragment.Companion.newInstance());//极速问诊
        tabTitles.add("极速问诊");

        // The three pages above are always added; each flag equal to 1 appends one more page, so
        // the pager holds three to five pages, for example five when both flags are 1.
        if (baiduConsultShow == 1) {
            fragments.add(BaiduSwitchFragment.Companion.newInstance());//百度接入
            tabTitles.add("百度咨询");
        }

        if (aliHospitalConsultShow == 1) {
            fragments.add(AliSwitchFragment.Companion.newInstance());//阿里健康接入
            tabTitles.add("阿里健康");
        }

        // Keeps up to three pages on each side of the current one, so with five pages only the
        // page four positions away is ever released.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new PrescriptionAdapter(getSupportFragmentManager(), this.fragments));

        // This creates one tab per adapter page, so getTabAt(i) lines up with tabTitles.get(i);
        // the custom views must be set after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.size(); i++) {
            TextView tab;
            tab = (TextView) View.inflate(this, R.layout.layout_tab_service, null);
            tab.setText(tabTitles.get(i));
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tab);
            }
        }


        //微调padding

        int tabCount = tabLayout.getTabCount();
        // Four or more tabs only happen when an optional page was added. For five tabs, index 0
        // keeps its start padding, indexes 1 to 3 get an x36 left inset, and index 4 gets x36 plus
        // its own right padding and the centred background.
        if (tabCount >= 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (i == 0) {
                    tabAt.view.setPadding(tabAt.view.getPaddingStart(), 0, 0, 0);
                    tabAt.view.setBackgroundResource(R.drawable.bg_line_tab_68);
                } else if (i == tabCount - 1) {
                    tabAt.view.setPadding((int) getResources().getDimension(R.dimen.x36), 0,
                            tabAt.view.getPaddingRight(), 0);
                    tabAt.view.setBackgroundResource(R.drawable.bg_line_tab_68_center);
                } else {
                    tabAt.view.setPadding((int) getResources().getDimension(R.dimen.x36), 0,
                            0, 0);
                    tabAt.view.setBackgroundResource(R.drawable.bg_line_tab_68);
                }
            }
        } else {
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                tabAt.view.setBackgroundResource(R.drawable.bg_line_tab);
            }
        }


        //当存在其他页面跳转过来的情况, 需要选中对应的tab
        if (!TextUtils.isEmpty(forwardAction)) {
            String action = forwardAction;
            switch (action) {
                case "zenmerix_quick_consult_config_tab":
                case "baidu_quick_consult_config_tab":
                    tabLayout.getTabAt(indexOfFragment(QuickSettingFragment.class)).select();
                    break;
                case "baidu_setting":
                    // If this optional page was not added, indexOfFragment falls back to 0 and the
                    // first tab is selected instead.
                    tabLayout.getTabAt(indexOfFragment(BaiduSwitchFragment.class)).select();
                    break;
                default:
            }
        }


    }

    @Override
    public void onSuccess(JSONObject jsonobj, String uriString) {
        super.onSuccess(jsonobj, uriString);
    }


    /**
     * Matches the runtime class exactly, so subclasses do not count; returns 0 when nothing
     * matches, making callers select the first tab rather than fail.
     */
    private int indexOfFragment(Class<?> clazz) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment.getClass().equals(clazz)) {
                return i;
            }
        }
        return 0;
    }
}
