/*
 * Hosts an AMapFragment in R.id.layout_fragment and hands the fragment's search result back to the
 * caller. On first creation it adds a new fragment. After recreation it looks up the fragment the
 * manager restored instead, so no second copy is added. When the fragment reports a POIResult, the
 * activity returns it in the "organResult" extra with RESULT_OK and finishes.
 */
package com.zenmerix.amap;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.amap.fragment.AMapFragment;

public class DebugMapActivity extends AppCompatActivity implements AMapFragment.MapSearchCallback {

    public AMapFragment mapFragment;


    /**
     * 加载地图
     */
    public final void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mapFragment = new AMapFragment();
        transaction.add(R.id.layout_fragment, mapFragment);
        // This commit is allowed even after the state has been saved, so it never throws for that
        // reason, but the add can be lost if the activity is then restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_map);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            initFragment();
        } else {
            mapFragment = (AMapFragment) getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        }
    }

    /**
     * 搜索回调
     *
     * @param result
     */
    @Override
    public void searchCallback(POIResult result) {
        Intent intent = new Intent();
        intent.putExtra("organResult", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
