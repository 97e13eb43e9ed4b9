/*
 * Shows the recommendation intro screen, whose button asks the server to switch recommendation on
 * or off. On success, the button's selected state is flipped. If it is now selected, the status
 * text changes, a "UPDATE_MAIN_HOS" message is fired, and this screen closes and opens
 * OrganImListActivity. The close icon just finishes the activity.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.activity.organIm.OrganImListActivity;

import org.json.JSONObject;

public class LLYIntroActivity extends ToolbarBaseActivity {


    @BindView(R.id.btn_recommend)
    public ImageView btnRecommend;

    @BindView(R.id.tv_status_recommend)
    public TextView tvStatusRecommend;

    @Override
    public int getLayout() {
        return R.layout.activity_llyintro;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen here, before any click or server response, or btnRecommend and
        // tvStatusRecommend stay null.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // Responses are routed by URL substring, so only the recommend-switch call is handled
        // here.
        if (url.contains("v2p7/his/organ/switchRecommend")) {
            //开启停用功能
            btnRecommend.setSelected(!btnRecommend.isSelected());
            if (btnRecommend.isSelected()){
                tvStatusRecommend.setText("开启");
                MsgCenter.fireNull("UPDATE_MAIN_HOS");
                finish();
                ToolbarBaseActivity.jumpIntent(this, OrganImListActivity.class);
            }


        }
    }

    @OnClick({R.id.img_close,R.id.btn_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.btn_recommend:
                // Requests the opposite of the current state without changing the button; the
                // visible flip waits for the server's success in onSuccess.
                DoctorAPI.switchRecommend(!btnRecommend.isSelected(), okHttpCallback);
                showProgressDialog();
                break;
        }
    }
}
