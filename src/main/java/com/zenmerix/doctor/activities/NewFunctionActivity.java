/*
 * Shows a paged introduction to new features passed in the "newFeatureList" extra. initData builds
 * one NewFunctionFragment and one small radio-button dot per feature, and gives each dot the
 * feature's index as its id, so the checked id doubles as a list index. onPageSelected keeps the
 * dots in step with the ViewPager, and on the last page it swaps the dots for the action button.
 * Tapping that button opens ServiceSettingActivity for one forward action; either button then
 * closes this screen.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.activities.ServiceSettingActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.NewFunctionAdapter;
import com.zenmerix.doctor.fragments.NewFunctionFragment;
import com.zenmerix.doctor.models.NewFunctionModel;
import com.zenmerix.doctor.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class NewFunctionActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.tv_goto_function)
    public TextView tvGotoFunction;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    public List<NewFunctionModel.DatasBean.NewFeatureListBean> features;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_new_function;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // This is an unchecked cast. The list must be set before initData, which loops over it.
        features = (List<NewFunctionModel.DatasBean.NewFeatureListBean>) getIntent().getSerializableExtra("newFeatureList");

        initData();
    }

    /**
     * The override is empty, so failures reported to this callback show nothing.
     */
    @Override
    public void onFail(String msg) {

    }


    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_function: // 立即使用
                // This works because each dot's id equals its index. The button is visible only on
                // the last page, where onPageSelected has checked the last dot. Example: three
                // features give ids 0 to 2, and the tap reads features.get(2).
                NewFunctionModel.DatasBean.NewFeatureListBean bean =
                        features.get(radioGroup.getCheckedRadioButtonId());

                // Only this one forward action opens another screen; any other value, or none,
                // simply closes this one.
                if (!TextUtils.isEmpty(bean.getForwardAction())
                        && bean.getForwardAction().equals("zenmerix_quick_consult_config_tab")) {
                    Intent intent = new Intent(this, ServiceSettingActivity.class);
                    intent.putExtra("forwardAction",bean.getForwardAction());
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.img_close: // 关闭
                finish();
                break;
        }
    }

    public final void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        for (int i = 0; i < features.size(); i++) {
            Fragment fragment = new NewFunctionFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own feature under the "info" key.
            bundle.putSerializable("info", features.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);

            // 创建radiobutton
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            // Each dot is a 6 dp square with 4 dp margins on the left and right, converted to
            // pixels by DeviceUtil.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DeviceUtil.dip2px(6), DeviceUtil.dip2px(6));
            params.setMargins(DeviceUtil.dip2px(4), DeviceUtil.dip2px(0), DeviceUtil.dip2px(4), DeviceUtil.dip2px(0));
            radioButton.setBackgroundResource(R.drawable.selector_circle_orange_gray);
            radioGroup.addView(radioButton, params);
        }

        NewFunctionAdapter adapter = new NewFunctionAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // Called directly so the first dot is checked, and the choice between dots and button is
        // made, before any swipe happens.
        onPageSelected(0);

        radioGroup.setOnCheckedChangeListener(this);
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

        setViewClick(R.id.tv_goto_function);
        setViewClick(R.id.img_close);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // There is one dot per feature, so this test matches the last page. With a single feature,
        // the first page is already the last.
        if (position == radioGroup.getChildCount() - 1) {
            radioGroup.setVisibility(View.GONE);
            tvGotoFunction.setVisibility(View.VISIBLE);

            // 如果提供了按钮文案
            NewFunctionModel.DatasBean.NewFeatureListBean bean = this.features.get(position);
            if (!TextUtils.isEmpty(bean.getButton())) {
                tvGotoFunction.setText(bean.getButton());
            } else {
                tvGotoFunction.setText(getResources().getString(R.string.go_try));
            }
        } else {
            radioGroup.setVisibility(View.VISIBLE);
            tvGotoFunction.setVisibility(View.GONE);
        }

        // The dot is checked even when the group is hidden, and the button tap relies on that to
        // find the last feature.
        View view = radioGroup.getChildAt(position);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Checking a dot does not move the pager; the dots only follow page changes.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
