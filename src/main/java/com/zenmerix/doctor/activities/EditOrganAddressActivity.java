/*
 * Hosts an AMapFragment that lets the user pick an organisation address on a map, and hands the
 * chosen POIResult back to whoever started this screen. onCreate reads city, POI type, address and
 * coordinates from the launching intent, then adds the fragment on a first creation only. A result
 * can arrive in two ways: directly through the fragment's searchCallback, or through
 * onActivityResult from a screen started for request code 2001. Both routes end in searchCallback,
 * which sets RESULT_OK with the "organResult" extra and finishes.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.core.LatLonPoint;
import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.amap.fragment.AMapFragment;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;

public class EditOrganAddressActivity extends ToolbarBaseActivity implements AMapFragment.MapSearchCallback {
    /**
     * These four fields stay null when the intent has no extras, and they are passed to the
     * fragment as they are.
     */
    public String city;
    public String poiType;
    public String organAddress;
    public LatLonPoint latLonPoint;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_organ_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        // After recreation the fragment manager restores the fragment it already had, so adding it
        // again would stack a second map.
        if (savedInstanceState == null) {
            addMapFragment();
        }
    }


    public final void parseIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        city = bundle.getString("city");
        poiType = bundle.getString("poiType");
        organAddress = bundle.getString("organAddress");
        // The coordinates travel as a Parcelable under the key "latlon".
        latLonPoint = bundle.getParcelable("latlon");
    }

    public final void addMapFragment() {
        AMapFragment fragment = AMapFragment.newInstance(city, poiType, organAddress, latLonPoint);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.layout_fragment, fragment);
        // Allows the commit even when the activity state has already been saved, instead of
        // throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code, and results that carry no data, are ignored.
        if (requestCode != 2001) return;
        if (data == null) return;
        POIResult pOIResult = data.getParcelableExtra("organResult");
        searchCallback(pOIResult);
    }

    @Override
    public void searchCallback(POIResult pOIResult) {
        Intent intent = new Intent();
        intent.putExtra("organResult", pOIResult);
        // The caller reads the chosen place from the "organResult" extra of this intent.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
