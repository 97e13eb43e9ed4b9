/*
 * Shows one pager page per OrganRecruitTabType constant, each a JDFragment built for that
 * constant's type, with a tab row linked to the pager. setupTabs builds the pages in enum order,
 * so a pager position and an enum ordinal index the same constant; refreshFragment and updateItem
 * use this to reach a fragment by tab type through pagerAdapter, which exists only once setupTabs
 * has run. A phone-call flow sits alongside: getCall checks the CALL_PHONE permission and dials or
 * asks for it, EasyPermissions re-runs getCall after a grant, a permanent denial opens the
 * app-settings dialog, and coming back from settings dials if the permission is now held.
 */
package com.zenmerix.mvvm.activity.multiPoint;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.PrescriptionAdapter;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.fragment.multiPoint.JDFragment;
import com.zenmerix.mvvm.enumBean.OrganRecruitTabType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MultiPointActivity extends ToolbarBaseActivity {
    @BindView(R.id.tabLayout_multi_point)
    public TabLayout tabLayoutMultiPoint;
    @BindView(R.id.viewPager_multi_point)
    public ViewPager viewPagerMultiPoint;
    @BindString(R.string.permission_call_phone)
    public String permissionCallPhone;
    /**
     * Null until setupTabs assigns it; refreshFragment and updateItem look up fragments through it
     * by pager position.
     */
    public PrescriptionAdapter pagerAdapter;
    @BindView(com.zenmerix.amap.R.id.tv_content)
    public TextView tvContent;

    @Override
    public int getLayout() {
        return R.layout.activity_multi_point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupTabs reads the tab layout and pager fields, so those views must already be bound
        // when it runs.
        setupTabs();
    }

    public final void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();

        OrganRecruitTabType[] types = OrganRecruitTabType.values();
        for (OrganRecruitTabType type : types) {
            TabLayout.Tab tab = tabLayoutMultiPoint.newTab();
            // Fragments are added in enum order, so page i belongs to types[i]; the lookups in
            // refreshFragment and updateItem depend on this order.
            fragments.add(JDFragment.newInstance(type.type));
            tabLayoutMultiPoint.addTab(tab);
        }

        pagerAdapter = new PrescriptionAdapter(getSupportFragmentManager(), fragments);
        viewPagerMultiPoint.setAdapter(pagerAdapter);

        // Keeps up to three pages on each side of the current one alive, so their fragments keep
        // their state while the user swipes between nearby tabs.
        viewPagerMultiPoint.setOffscreenPageLimit(3);
        // setupWithViewPager clears the tabs and rebuilds them from the adapter, so the tabs added
        // in the loop above are replaced; the tag and label must be set afterwards on the rebuilt
        // tabs.
        tabLayoutMultiPoint.setupWithViewPager(viewPagerMultiPoint);

        for (int i = 0; i < types.length; i++) {
            TabLayout.Tab tab = tabLayoutMultiPoint.getTabAt(i);
            tab.setTag(i);
            tab.setText(types[i].desc);
        }
    }

    public final void dialPhone() {
        // This call action dials at once rather than opening the dialer, and it needs CALL_PHONE,
        // so it is reached only after a permission check.
        startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:400\u20131234567")));
    }

    public void refreshFragment(int tabType) {
        OrganRecruitTabType[] types = OrganRecruitTabType.values();
        for (int i = 0; i < types.length; i++) {
            // Every constant whose type matches is refreshed; if no constant matches, nothing
            // happens.
            if (types[i].type == tabType) {
                JDFragment fragment = (JDFragment) pagerAdapter.getItem(i);
                fragment.refreshData();
            }
        }
    }

    public void setRemindContent(String content) {
        tvContent.setText(content);
    }

    public void updateItem(String recruitId, boolean interested, Integer... tabTypes) {
        OrganRecruitTabType[] types = OrganRecruitTabType.values();
        // Example: updateItem("r1", true, 2, 3) updates the row "r1" in each page whose type is 2
        // or 3; with no tab types passed, nothing changes.
        List<Integer> list = Arrays.asList(tabTypes);
        for (int i = 0; i < types.length; i++) {
            if (list.contains(types[i].type)) {
                JDFragment tabFragment = (JDFragment) pagerAdapter.getItem(i);
                tabFragment.updateItem(recruitId, interested);
            }
        }
    }

    /**
     * EasyPermissions calls this again once the REQUEST_DIAL permissions are granted, so a grant
     * goes straight on to dialing.
     */
    @AfterPermissionGranted(Constants.REQUEST_DIAL)
    public void getCall() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            dialPhone();
        } else {
            EasyPermissions.requestPermissions(this, permissionCallPhone, Constants.REQUEST_DIAL, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the app-settings screen re-checks the permission and dials if the
        // user granted it there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            boolean hasCallPermission = EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
            if (hasCallPermission) dialPhone();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {}

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial can no longer be asked in-app, so the user is sent to the system
        // settings with the same rationale text.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(permissionCallPhone).build().show();
        }
    }
}
