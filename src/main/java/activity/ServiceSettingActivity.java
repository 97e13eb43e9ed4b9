/*
 * Builds a tabbed settings screen whose pages depend on flags in the doctor info. initData reads
 * the "forwardAction" extra; initView then fills the parallel fragments and tabTitles lists, hands
 * the fragments to the ViewPager through PrescriptionAdapter, and gives each tab an inflated
 * TextView holding its title. onCreate binds the views with ButterKnife before both init methods,
 * because initView uses the bound fields. Leaving through the back layout or the system back key
 * sets result code 200 before the screen closes.
 */
package activity;

import android.content.res.Resources;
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
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.adapter.PrescriptionAdapter;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import com.zenmerix.doctor.fragments.AfterConsultFragmnet;
import com.zenmerix.doctor.fragments.AliSwitchFragment;
import fragment.BaiduSwitchFragment;
import fragment.OnlineServiceFragment;
import fragment.QuickSettingFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServiceSettingActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.layout_back)
    public LinearLayout layoutBack;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Replaced in initData by the intent extra, which may be null; the tab selection in initView
     * treats null and empty alike through TextUtils.isEmpty.
     */
    public String forwardAction = "";

    /**
     * Kept in step with tabTitles: index i of each list describes the same page, and tab i gets
     * its label from tabTitles.get(i).
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Linear search on the exact runtime class, so subclasses do not match. It returns 0 when no
     * page matches, so asking for a page that was not added selects the first tab.
     */
    public final int getFragmentIndex(Class<?> fragmentClass) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass().equals(fragmentClass))
                return i;
        }
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_setting;
    }

    @Override
    public void OnViewClick(View view) {

    }

    @OnClick(R.id.layout_back)
    public void back() {
        // Same result code as onBackPressed, so both ways out report 200 to the caller.
        setResult(200);
        finish();
    }

    public final void initData() {
        forwardAction = getIntent().getStringExtra("forwardAction");
    }

    public final void initView() {
        // A value of 1 picks the fixed title; any other value, including 0, uses the string
        // resource.
        int onlyConsult = DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult();
        if (onlyConsult == 1) {
            tvTitle.setText("咨询设置");
        } else {
            Resources res = getResources();
            tvTitle.setText(res.getString(R.string.onLineSetting));
        }
        int baiduHospitalConsultShow = DoctorInfoSingle.getInstance(ServiceSettingActivity.this).getDoctorInfo().getBaiduConsultShow();
        int aliHospitalConsultShow = DoctorInfoSingle.getInstance(ServiceSettingActivity.this).getDoctorInfo().getAliHospitalConsultShow();


        // The first three pages are always added, at positions 0, 1 and 2. The title for page 0
        // reads onlyConsult again and follows the same rule as the screen title.
        fragments.add(OnlineServiceFragment.newInstance());
        fragments.add(AfterConsultFragmnet.Companion.newInstance(""));
        tabTitles.add(DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1 ? "在线咨询" : "问诊服务");
        tabTitles.add("提问服务");
        fragments.add(QuickSettingFragment.Companion.newInstance());
        tabTitles.add("极速问诊");

        // Optional pages are appended in this order. With both flags at 1 there are five pages
        // (positions 3 and 4), with one flag at 1 there are four, and with neither there are
        // three.
        if (baiduHospitalConsultShow == 1) {
            fragments.add(BaiduSwitchFragment.Companion.newInstance());
            tabTitles.add("百度咨询");
        }
        if (aliHospitalConsultShow == 1) {
            fragments.add(AliSwitchFragment.Companion.newInstance());
            tabTitles.add("阿里健康");
        }

        // Keeps pages within three positions of the current one alive, so the ViewPager does not
        // rebuild them on nearby swipes.
        viewPager.setOffscreenPageLimit(3);

        PrescriptionAdapter adapter = new PrescriptionAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // Creates one tab per adapter page, so the loop below can find tab i by index. This relies
        // on tabTitles being exactly as long as fragments.
        tabLayout.setupWithViewPager(viewPager);

        TextView textView;
        for (int i = 0; i < tabTitles.size(); i++) {
            // A new TextView is inflated for each tab because one view cannot be the custom view
            // of two tabs.
            textView = (TextView) View.inflate(this, R.layout.layout_tab_service, null);
            textView.setText(tabTitles.get(i));
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null)
                tabAt.setCustomView(textView);
        }
        int tabCount = tabLayout.getTabCount();
        // Four or more tabs means at least one optional page. The tabs then scroll; the first
        // keeps only its start padding, the last gets x36 start padding, its own right padding and
        // the centre background, and the middle tabs get x36 start padding. Example: with four
        // tabs, tab 0 takes the first branch, tab 3 the last, and tabs 1 and 2 the middle branch.
        if (tabCount >= 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (int j = 0; j < tabCount; j++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(j);

                if (j == 0) {
                    tabAt.view.setPadding(tabAt.view.getPaddingStart(), 0, 0, 0);
                    tabAt.view.setBackgroundResource(R.drawable.bg_line_tab_68);
                } else if (j == tabCount - 1) {
                    tabAt.view.setPadding((int) getResources().getDimension(com.zenmerix.im.R.dimen.x36), 0, tabAt.view.getPaddingRight(), 0);
                    tabAt.view.setBackgroundResource(R.drawable.bg_line_tab_68_center);
                } else {
                    tabAt.view.setPadding((int) getResources().getDimension(com.zenmerix.im.R.dimen.x36), 0, 0, 0);
                    tabAt.view.setBackgroundResource(R.drawable.bg_line_tab_68);
                }

            }

        } else {

            // This branch is reached only with exactly three tabs, which keep the layout's tab
            // mode and share the plain line background.
            for (int j = 0; j < tabCount; j++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(j);
                tabAt.view.setBackgroundResource(R.drawable.bg_line_tab);
            }

        }

        // Select the tab requested by the caller
        if (!TextUtils.isEmpty(forwardAction))
            switch (forwardAction) {
                // Both actions open the same quick-setting page, found at position 2 by
                // getFragmentIndex.
                case "baidu_quick_consult_config_tab":
                case "zenmerix_quick_consult_config_tab":
                    tabLayout.getTabAt(getFragmentIndex(QuickSettingFragment.class)).select();
                    break;
                case "baidu_setting":
                    // If the flag for this optional page was not 1, the page is absent,
                    // getFragmentIndex returns 0 and the first tab is selected. An unknown action
                    // selects nothing, so the pager stays on page 0.
                    tabLayout.getTabAt(getFragmentIndex(BaiduSwitchFragment.class)).select();
                    break;
            }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the superclass call finishes the activity, so the caller
        // receives it.
        setResult(200);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        // initData runs first so that forwardAction is already set when initView picks the
        // starting tab.
        initView();
    }

    @Override
    public void onFail(String str) {

    }

    @Override
    public void onSuccess(JSONObject object, String message) {
        super.onSuccess(object, message);
    }


}
