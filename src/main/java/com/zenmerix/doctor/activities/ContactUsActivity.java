/*
 * Contact screen with a back button and a phone row that dials the number in the TELENUM string
 * resource. onCreate registers the activity in the application's activity list, wires both views
 * by id and asks for call permission; onDestroy removes it from that list. finish is overridden so
 * every close, including the back button, plays the slide-out animation.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.utils.CallPhoneUtils;

public class ContactUsActivity extends BaseActivity {

    public ImageButton backButton2;
    public RelativeLayout telContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZhongYiBangApplication.getInstance().addActivities(this);
        init();
        CallPhoneUtils.requestCallPermission(this);
    }

    @Override
    public void onDestroy() {
        ZhongYiBangApplication.getInstance().removeActivities(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Must come right after super.finish() to set this screen's exit transition.
        this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * findViewById is used here instead of view binding; both ids must exist in
     * activity_contact_us, or the listener setup fails.
     */
    public final void init() {
        backButton2 = (ImageButton) findViewById(R.id.back);
        backButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        telContainer = (RelativeLayout) findViewById(R.id.tel_container);
        telContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallPhoneUtils.callPhone(ContactUsActivity.this, getString(R.string.TELENUM));
            }
        });
    }

    /**
     * Left empty because both click listeners are set directly in init.
     */
    @Override
    public void OnViewClick(View view) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_contact_us;
    }

}
