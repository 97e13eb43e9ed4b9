/*
 * Shows an organ's appointment schedule month by month and links to its guide and visiting-time
 * settings. initData registers for edit updates, reads action and dutyId, requests the schedule
 * and attaches both adapters to the shared days list. Each reply is parsed with Gson into
 * appointModel, rebuilds dayKeys and refills days for the month at currentIndex, and the arrows
 * move currentIndex through dayKeys. A message on the update channel triggers a fresh request. A
 * unit tapped in the right grid comes back through unitHandler to open its detail screen.
 */
package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.AppointLeftAdapter;
import com.zenmerix.doctor.adapter.AppointRightAdapter;
import com.zenmerix.doctor.models.AppointSettingModel;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

public class OrganSettingActivity extends ToolbarBaseActivity {
    @BindView(R.id.listview_schedule_left)
    public ListViewForScrollView listviewScheduleLeft;
    @BindView(R.id.gridview_schedule_right)
    public GridViewForScrollview gridviewScheduleRight;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_guide)
    public TextView tvGuide;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.tv_calendar_title)
    public TextView tvCalendarTitle;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_appoint_ok)
    public TextView tvAppointOk;
    @BindView(R.id.toolbar)
    public XLToolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView txtTitle;

    @BindColor(R.color.slate_grey)
    public int colorSlateGray;
    @BindColor(R.color.brown_grey)
    public int brownGrey;

    public MsgListener msgListener;
    /**
     * Defaults to "create" and is replaced by the intent extra, with an empty extra restoring the
     * default; it is sent with every schedule request.
     */
    public String action = "create";
    public String dutyId = "";
    public String guideUrl;

    public AppointSettingModel appointModel;
    /**
     * Shared by both adapters, so it is cleared and refilled in place, never reassigned, or the
     * adapters would keep showing the old list.
     */
    public List<AppointSettingModel.DaysBean> days = new ArrayList<>();
    public AppointLeftAdapter leftAdapter;
    public AppointRightAdapter rightAdapter;
    /**
     * Month keys taken from the model's days map, in that map's key order; null until the first
     * reply.
     */
    public List<Integer> dayKeys;
    /**
     * Index into dayKeys of the month on screen; it is kept across reloads.
     */
    public int currentIndex = 0;

    public Gson gson = new Gson();

    @SuppressLint("HandlerLeak")
    public Handler unitHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AppointSettingModel.DaysBean.UnitDetailsBean detailsBean = (AppointSettingModel.DaysBean.UnitDetailsBean) msg.obj;
                InClinicInfoActivity.Companion.jumpIntent(OrganSettingActivity.this, detailsBean, appointModel.getModelDuty().isPublicOrgan(), appointModel.getOutPatientTypeList(), dutyId,"");
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_organ_setting;
    }

    /**
     * Only "UPDATE_EDIT_BOOKING" is acted on; it reloads the schedule so edits made on other
     * screens show up.
     */
    private void onBookingUpdated(Object obj, String type, Object[] args) {
        switch (type) {
            case "UPDATE_EDIT_BOOKING":
                fetchAppointmentInfo();
                break;
        }
    }

    @Override
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        switch (view.getId()) {
            case R.id.img_left:
                // Already on the first month, so there is nothing to move to.
                if (currentIndex == 0) {
                    return;
                }
                currentIndex--;
                updateArrows();
                updateDay();
                break;
            case R.id.img_right:
                // Stops at the last month, or at once when the reply had no months.
                if (currentIndex >= dayKeys.size() - 1) {
                    return;
                }
                currentIndex++;
                updateArrows();
                updateDay();
                break;
        }
    }

    public final void fetchAppointmentInfo() {
        // The request goes out first and the progress dialog follows; the reply arrives in
        // onSuccess or onError.
        DoctorAPI.getAppointmentInfo(okHttpCallback, dutyId, action);
        showProgressDialog();
    }

    public final void updateArrows() {
        // Index 0 is tested first, so with a single month the right arrow stays visible, and its
        // click is then ignored by the bound check in OnViewClick.
        if (currentIndex == 0) {
            imgLeft.setVisibility(View.GONE);
            imgRight.setVisibility(View.VISIBLE);
        } else if (currentIndex == dayKeys.size() - 1) {
            imgLeft.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.GONE);
        } else {
            imgLeft.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.VISIBLE);
        }
    }

    public final void updateDay() {
        int key = (int) dayKeys.get(currentIndex);
        // The key is split as year * 100 + month: dividing by 100 gives the year shown, and the
        // remainder gives the month.
        tvCalendarTitle.setText((key / 100) + "年" + (key % 100) + "月");
        if (appointModel.getDays() == null) {
            return;
        }
        days.clear();
        // Refilling the shared list and notifying both adapters redraws the left and right columns
        // for the chosen month.
        days.addAll(appointModel.getDays().get(key));
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    public final void initData() {
        // Kept in a field so onDestroy can remove the same instance from MsgCenter.
        msgListener = (obj, type, args) -> onBookingUpdated(obj, type, args);
        MsgCenter.addListener(msgListener, "UPDATE_EDIT_BOOKING");
        Intent intent = getIntent();
        action = intent.getStringExtra("action");
        dutyId = intent.getStringExtra("dutyId");
        if (TextUtils.isEmpty(action)) {
            action = "create";
        }
        fetchAppointmentInfo();
        // Both adapters receive the same days list, which updateDay refills; the right one also
        // gets dutyId and unitHandler for tapped units.
        leftAdapter = new AppointLeftAdapter(this, days);
        listviewScheduleLeft.setAdapter(leftAdapter);
        rightAdapter = new AppointRightAdapter(this, days, dutyId, unitHandler);
        gridviewScheduleRight.setAdapter(rightAdapter);
    }

    public final void initView() {
        setViewClick(R.id.tv_medical_city);
        setViewClick(R.id.tv_medicalName);
        setViewClick(R.id.img_left);
        setViewClick(R.id.img_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops MsgCenter from calling back into a destroyed activity; the null
        // check and reset make a repeat call harmless.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Cancels in-flight OkHttp requests carrying this tag, so no reply reaches the destroyed
        // activity.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/appointment/appointmentInfo");
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject jsonObject, String sourceUrl) {
        String code = jsonObject.optString("code");
        // Code "1018" shows the server's own message instead of going through the default error
        // handling.
        if (code.equals("1018")) {
            ToastUtil.showCenter(getApplicationContext(), jsonObject.optString("message"));
        } else{
            super.onError(jsonObject, sourceUrl);
        }
    }

    @Override
    public void onFail(String sourceUrl) {
        super.onFail(sourceUrl);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String sourceUrl) {
        super.onSuccess(jsonObject, sourceUrl);
        if (sourceUrl.contains("v2p7/doctor/appointment/appointmentInfo")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            if (datas == null) {
                return;
            }
            appointModel = gson.fromJson(datas.toString(), AppointSettingModel.class);
            if (appointModel == null) {
                return;
            }
            // Names up to 10 characters are shown whole. Longer ones keep their first 9 characters
            // and gain "...", so a 12-character name shows as 9 characters plus the dots.
            if (appointModel.getModelDuty().getOrganName().length() <= 10) {
                toolbar.setToolTitle(appointModel.getModelDuty().getOrganName());
            } else {
                String deptName = appointModel.getModelDuty().getOrganName().substring(0, 9);
                toolbar.setToolTitle(deptName + "...");
            }

            if (appointModel.getModelDuty().isPublicOrgan()) {
                tvAppointOk.setText(getResources().getString(R.string.tip_public));
            } else {
                tvAppointOk.setText(getResources().getString(R.string.tip_private));
            }
            // Rebuilt on every reply. currentIndex is not reset, so a reload after an edit stays
            // on the same index, or on the last month if the index no longer exists.
            dayKeys = appointModel.getDays() == null ? new ArrayList<>() : new ArrayList<>(appointModel.getDays().keySet());
            // With no months the method returns here, so the guide and time text are left as they
            // were.
            if (dayKeys.size() == 0) {
                return;
            }
            // For example, index 3 after a reply with two months is clamped to 1, the last month.
            if (currentIndex >= dayKeys.size()) {
                currentIndex = dayKeys.size() - 1;
            }
            updateDay();
            String gStr = datas.optString("appointmentGuide");
            String timeStr = datas.optString("appointmentTime");
            // Saved for the guide editor, which receives it in a one-item list.
            guideUrl = datas.optString("appointmentGuideUrl");
            tvGuide.setText(gStr);
            tvTime.setText(SpannableStringUtils.getBuilder("").regular(timeStr, colorSlateGray, brownGrey).create());
        }
    }

    @OnClick({R.id.tv_set_guide, R.id.tv_set_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_guide:
                // Opens the editor in guide mode with the current guide text and URL; guideUrl is
                // null until a reply has set it.
                Intent inte = new Intent(OrganSettingActivity.this, AliDocWordAct.class);
                inte.putExtra("dutyId", dutyId);
                inte.putExtra("type", "guide");
                inte.putExtra("content", tvGuide.getText().toString());
                ArrayList<String> strArr = new ArrayList<>();
                strArr.add(guideUrl);
                inte.putStringArrayListExtra("url", strArr);
                startActivity(inte);
                break;
            case R.id.tv_set_time:
                // A loaded model is needed for the organ name, so taps before the first reply are
                // ignored.
                if (appointModel == null || appointModel.getModelDuty() == null) {
                    return;
                }
                Intent i = new Intent(OrganSettingActivity.this, VisitSettingActivity.class);
                i.putExtra("dutyId", dutyId);
                i.putExtra("hosName", appointModel.getModelDuty().getOrganName());
                startActivity(i);
                break;
        }
    }
}
