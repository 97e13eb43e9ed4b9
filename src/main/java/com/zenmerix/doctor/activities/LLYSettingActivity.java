/*
 * Runs a settings screen with two server-backed toggles (recommend, patient phone calls), a row
 * that opens a bottom popup with four wheels for choosing an off-work time range, and a link to
 * BlockHosActivity. onCreate inflates the popup, configures its wheels and then loads the current
 * settings from the server. Every server reply arrives in onSuccess and is routed by URL. Toggles
 * flip only after success, the page load fills the toggles and time text, and a saved time
 * dismisses the popup and reloads. The four value strings hold the chosen time, shared between the
 * wheels, the server data and the save request.
 */
package com.zenmerix.doctor.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.wheelview.OnWheelScrollListener;
import com.zenmerix.doctor.wheelview.WheelView;
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LLYSettingActivity extends ToolbarBaseActivity {


    @BindView(R.id.btn_setting)
    public ImageView btnSetting;

    @BindView(R.id.btn_phone)
    public ImageView btnPhone;

    @BindView(R.id.layout_phone_setting)
    public RelativeLayout layoutPhoneSetting;

    @BindView(R.id.tv_block_hos)
    public TextView tvBlockHos;

    @BindView(R.id.tv_unwork_time)
    public TextView tvUnworkTime;

    /**
     * These wheels live inside popupView, not the activity layout, so they exist only after
     * initView has inflated it.
     */
    public WheelView hour1Wheel, minute1Wheel, hour2Wheel, minute2Wheel;
    /**
     * Inflated once in initView and reused every time the popup is shown.
     */
    public LinearLayout popupView;
    /**
     * Created lazily on the first showPop call and reused afterwards.
     */
    public PopupWindow popupWindow;

    /**
     * Hold either a raw wheel index such as "7" or a zero-padded "07" from the server or the save
     * path; Integer.valueOf in showPop parses both to 7.
     */
    public String hour1Value = "0";
    public String minute1Value = "0";
    public String hour2Value = "0";
    public String minute2Value = "0";

    @Override
    public int getLayout() {
        return R.layout.activity_llysetting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initTimePoP();
        requestMultiSitesPage();

    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the popup window from outliving the activity's window.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        if(popupView != null){
            popupView = null;
        }
        super.onDestroy();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // FLAG_DIM_BEHIND is added on each call and cleared only by the popup's dismiss listener,
        // which also passes 1f to restore full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * One listener is shared by all four wheels; whenever any wheel stops, all four values are
     * reread. Because every adapter starts at 0, the item index equals the hour or minute, e.g.
     * item 8 on an hour wheel gives "8".
     */
    public OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            hour1Value = hour1Wheel.getCurrentItem() + "";
            minute1Value = minute1Wheel.getCurrentItem() + "";
            hour2Value = hour2Wheel.getCurrentItem() + "";
            minute2Value = minute2Wheel.getCurrentItem() + "";
        }
    };

    /**
     * Must run after initView, because popupView is dereferenced immediately; reversing the two
     * calls in onCreate would throw.
     */
    public void initTimePoP() {
        hour1Wheel = popupView.findViewById(R.id.hour1);
        // Hours span 0..23 and are shown with the "%02d" pattern plus a suffix, so 5 renders as
        // "05" followed by the hour mark.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this, 0, 23, "%02d时");
        numericWheelAdapter1.setLabel("");
        numericWheelAdapter1.setItemResource(R.layout.item_hour);
        numericWheelAdapter1.setItemTextResource(R.id.tv_item_hour);
        hour1Wheel.setViewAdapter(numericWheelAdapter1);
        // 设置可循环滚动
        hour1Wheel.setCyclic(true);
        hour1Wheel.addScrollingListener(scrollListener);

        hour2Wheel = popupView.findViewById(R.id.hour2);
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(this, 0, 23, "%02d时");
        numericWheelAdapter2.setLabel("");
        numericWheelAdapter2.setItemResource(R.layout.item_hour);
        numericWheelAdapter2.setItemTextResource(R.id.tv_item_hour);
        hour2Wheel.setViewAdapter(numericWheelAdapter2);
        // 设置可循环滚动
        hour2Wheel.setCyclic(true);
        hour2Wheel.addScrollingListener(scrollListener);

        minute1Wheel = popupView.findViewById(R.id.sec1);
        // Minute wheels span 0..59 with the same two-digit pattern.
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(this, 0, 59, "%02d分");
        numericWheelAdapter3.setLabel("");
        numericWheelAdapter3.setItemResource(R.layout.item_hour);
        numericWheelAdapter3.setItemTextResource(R.id.tv_item_hour);
        minute1Wheel.setViewAdapter(numericWheelAdapter3);
        // 设置可循环滚动
        minute1Wheel.setCyclic(true);
        minute1Wheel.addScrollingListener(scrollListener);

        minute2Wheel = popupView.findViewById(R.id.sec2);
        NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(this, 0, 59, "%02d分");
        numericWheelAdapter4.setLabel("");
        numericWheelAdapter4.setItemResource(R.layout.item_hour);
        numericWheelAdapter4.setItemTextResource(R.id.tv_item_hour);
        minute2Wheel.setViewAdapter(numericWheelAdapter4);
        // 设置可循环滚动
        minute2Wheel.setCyclic(true);
        minute2Wheel.addScrollingListener(scrollListener);

        hour1Wheel.setVisibleItems(5);
        hour2Wheel.setVisibleItems(5);
        minute1Wheel.setVisibleItems(5);
        minute2Wheel.setVisibleItems(5);

        // Seeds the values from the wheels' initial positions, so confirming before any scroll
        // still sends the times they show.
        hour1Value = "" + hour1Wheel.getCurrentItem();
        minute1Value = "" + minute1Wheel.getCurrentItem();
        hour2Value = "" + hour2Wheel.getCurrentItem();
        minute2Value = "" + minute2Wheel.getCurrentItem();
    }

    public final void initView() {
        // The popup's three buttons use the activity's onClick, not onViewClicked, because they
        // are not in the bound layout.
        popupView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_time, null);
        TextView txtSure = popupView.findViewById(R.id.txt_sure_time);
        TextView txtCancel = popupView.findViewById(R.id.txt_cancel_time);
        TextView txtNoSetting = popupView.findViewById(R.id.txt_nosetting_time);

        txtNoSetting.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtSure.setOnClickListener(this);

    }

    public final void requestMultiSitesPage(){
        // The response is handled in the multiSitesSettingPage branch of onSuccess; this runs on
        // create and again after every successful time save.
        DoctorAPI.getMultiSitesPage(okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // Branches match URL substrings. For both toggles, the selected state flips only here,
        // after the server accepts the change made in onViewClicked.
        if (url.contains("v2p7/his/organ/switchRecommend")) {
            //开启停用功能
            btnSetting.setSelected(!btnSetting.isSelected());
        } else if (url.contains("v2p7/his/organ/switchTelConnection")) {
            //开启患者通电话
            btnPhone.setSelected(!btnPhone.isSelected());
        } else if (url.contains("v2p7/his/organ/multiSitesSettingPage")){
            JSONObject jsonObject = response.optJSONObject("datas");
            // optBoolean yields false when the key is missing, so an absent flag shows as off.
            boolean recommend = jsonObject.optBoolean("recommend");
            boolean allowTelConnection = jsonObject.optBoolean("allowTelConnection");
            JSONArray unWorkTimeArray = jsonObject.optJSONArray("doctorUnWorkTime");
            //处理数组
            List<String> dataList = unWorkTimeArray == null ? null : new Gson().<List<String>>fromJson(unWorkTimeArray.toString(), new TypeToken<List<String>>() {}.getType());
            showUnworkTime(dataList);
            btnSetting.setSelected(recommend);
            btnPhone.setSelected(allowTelConnection);
        } else if (url.contains("v2p7/his/organ/setMultiSitesUnWorkTime")){
            // The popup closes only after the server confirms the save, which also triggers the
            // dismiss listener that restores the screen's opacity.
            if(popupWindow != null){
                popupWindow.dismiss();
            }
            //重新获取数据
            requestMultiSitesPage();
        }
    }

    /**
     * Entries 0 to 3 fill hour1, minute1, hour2 and minute2 in that order. Each is padded to two
     * characters and joined as HH:MM-HH:MM; e.g. ["8","30","17","5"] gives "08:30-17:05". Extra
     * entries are ignored, and fewer give partial text, such as ["8","30"] giving "08:30-". Null
     * or empty clears the label.
     */
    public final void showUnworkTime(List<String> dataList){
        if(dataList != null && dataList.size() > 0){
            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < dataList.size(); i++){
                String data = dataList.get(i).trim();
                // Only single-character values are padded, so "7" becomes "07" while longer
                // strings pass through unchanged.
                if(data.length() == 1){
                    data = "0" + data;
                }
                switch (i){
                    case 0:
                        //第一片时段的小时
                        hour1Value = data;
                        builder.append(data);
                        builder.append(":");
                        break;
                    case 1:
                        //第一片时段的分钟
                        minute1Value = data;
                        builder.append(data);
                        builder.append("-");
                        break;
                    case 2:
                        //第二片时段的小时
                        hour2Value = data;
                        builder.append(data);
                        builder.append(":");
                        break;
                    case 3:
                        //第二片时段的分钟
                        minute2Value = data;
                        builder.append(data);
                        break;
                }
            }
            tvUnworkTime.setText(builder.toString());
        } else {
            tvUnworkTime.setText("");
        }
    }

    @OnClick({R.id.btn_setting, R.id.btn_phone, R.id.layout_phone_setting, R.id.tv_block_hos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                //设为首页推荐
                DoctorAPI.switchRecommend(!btnSetting.isSelected(), okHttpCallback);
                showProgressDialog();
                break;
            case R.id.btn_phone:
                //患者是否可通电话
                DoctorAPI.switchTelConnection(!btnPhone.isSelected(), okHttpCallback);
                showProgressDialog();
                break;
            case R.id.layout_phone_setting:
                // Dimming is applied after showPop; if the popup was open, showPop's dismiss runs
                // the listener that resets alpha to 1, and this call dims again.
                showPop(view, popupView);
                backgroundAlpha(0.5f);
                break;
            case R.id.tv_block_hos:
                ToolbarBaseActivity.jumpIntent(this, BlockHosActivity.class);
                break;
        }
    }

    public void showPop(View parent, View view) {
        // The popup is built once around popupView; a later call dismisses the existing one before
        // showing it again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.dismiss();
        }
        // A background drawable is set because PopupWindow relies on one for outside touches to
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Focusable is changed after showing, and update() applies that change; the update is
        // skipped only when SDK_INT is exactly N.
        popupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) popupWindow.update();


        // The listener is replaced on each show; it undoes backgroundAlpha(0.5f) and clears the
        // dim flag added there.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });

        // Positions the wheels at the stored values, so the popup reopens on the last loaded,
        // saved or scrolled time; "08" parses to item 8.
        hour1Wheel.setCurrentItem(Integer.valueOf(hour1Value));
        minute1Wheel.setCurrentItem(Integer.valueOf(minute1Value));
        hour2Wheel.setCurrentItem(Integer.valueOf(hour2Value));
        minute2Wheel.setCurrentItem(Integer.valueOf(minute2Value));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Pads each value to two digits and writes the padded strings back into the fields. For
        // example, "8", "0", "17" and "30" send "08:00-17:30", and a later showPop still parses
        // them correctly.
        if (i == R.id.txt_sure_time) {
            if (hour1Value.length() == 1){
                hour1Value = "0"+hour1Value;
            }
            if (minute1Value.length() == 1){
                minute1Value = "0"+minute1Value;
            }
            if (hour2Value.length() == 1){
                hour2Value = "0"+hour2Value;
            }
            if (minute2Value.length() == 1){
                minute2Value = "0"+minute2Value;
            }
            String timeText = hour1Value+":"+minute1Value+"-"+hour2Value+":"+minute2Value;
            //保存接口
            //设置医生停诊时间-多点执业
            DoctorAPI.setMultiUnWorkTime(timeText,okHttpCallback);
            showProgressDialog();
            // The label is updated before the server replies; the popup stays open until onSuccess
            // handles the save.
            tvUnworkTime.setText(timeText);

        } else if (i == R.id.txt_cancel_time) {
            // Closes without saving, but the values already set by the scroll listener stay in the
            // fields and are shown on the next open.
            if(popupWindow != null){
                popupWindow.dismiss();
            }
        } else if (i == R.id.txt_nosetting_time) {
            //设置医生停诊时间-多点执业
            DoctorAPI.setMultiUnWorkTime("暂不设置",okHttpCallback);
            showProgressDialog();
        }
    }
}
