/*
 * Shows a doctor's list of organ duty entries fetched from the server, one inflated row per entry,
 * and drives editing, deleting, pausing over a date range and sharing from those rows. onCreate
 * registers a MsgCenter listener, builds the static views and starts the load; every server reply
 * comes back through onSuccess or onError, which pick a branch by a substring of the request URL.
 * A load replaces organAppointmentBeans and rebuilds layoutList from it. Delete, pause and share
 * each keep state in fields (deleteDutyId, pauseDutyId with startTime and endTime, shareOrgans)
 * between the user action, the request and its reply.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AddOrganActivity;
import com.zenmerix.doctor.activities.AppointmentRecordActivity;
import com.zenmerix.doctor.activities.OrganSettingActivity;
import com.zenmerix.doctor.activities.SendToGroupActivity;
import com.zenmerix.doctor.adapter.AppointAdapter;
import com.zenmerix.doctor.adapter.ShareOrganAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.DutyInfo;
import com.zenmerix.doctor.models.OrganAppointment;
import com.zenmerix.doctor.models.ShareOrganList;
import com.zenmerix.doctor.utils.CalKit;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.HeadTagTextView;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.ShareUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class OrganListActivity extends ToolbarBaseActivity {

    @BindColor(R.color.dark_blue)
    int dark_blue;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    int mainOrange;
    @BindColor(com.zenmerix.im.R.color.cool_grey)
    int cool_grey;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    int slateGrey;

    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.layout_list)
    LinearLayout layoutList;
    @BindView(R.id.empty_view)
    EmptyResultView emptyView;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    /**
     * Set by each successful appointmentSetting reply; the share, edit, date picker and
     * activity-result paths read it and so assume that reply has arrived.
     */
    private OrganAppointment appointment;
    /**
     * Backing list for the rows in layoutList, kept in the same order; cleared and refilled on
     * every load.
     */
    private final List<OrganAppointment.OrganAppointmentsBean> organAppointmentBeans = new ArrayList<>();
    /**
     * Candidates from the last shareDutyOrganList reply; the selection dialog's adapter and
     * getSelectedOrganIdsJson both work on these same objects through isSelected.
     */
    private final List<ShareOrganList.ShareOrgan> shareOrgans = new ArrayList<>();
    /**
     * Held so onDestroy can unregister the same instance from MsgCenter.
     */
    private MsgListener msgListener;
    private Gson gson = new Gson();
    private String shareTitle = "医生分享了门诊预约信息，点击了解更多";
    private String shareDesc = "扫码关注公众号，可以直接在线预约";
    /**
     * Empty until a load supplies it; while empty, the WeChat, moment and copy-link targets do
     * nothing but close the dialog.
     */
    private String shareUrl = "";
    /**
     * Duty chosen for pausing; reused by the confirmed resend after error code 1074.
     */
    private String pauseDutyId = "";
    /**
     * Bottom share dialog, built once by initShareDialog and reused; distinct from the selection
     * dialog created in showShareDialog.
     */
    private DialogUtil shareDialog;
    private DialogUtil noticeDialog;
    private DialogUtil stopDateDialog;
    /**
     * Millisecond tags read from the date views on OK; the confirmed resend after code 1074 sends
     * the same pair again.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Package-private so PhoneCallSpan can show it.
     */
    DialogUtil callDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_organ_list;
    }

    @OnClick(R.id.btn_share)
    public void share() {
        // The reply lands in the shareDutyOrganList branch of onSuccess, which opens the selection
        // dialog.
        DoctorAPI.shareDutyList(okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void OnViewClick(View view) {
        // JSON array of the selected organ ids, URL-encoded and appended as organIds; if encoding
        // throws, encodeUrl stays null.
        String ids = getSelectedOrganIdsJson();
        String encodeUrl = null;
        try {
            encodeUrl = this.shareUrl + "&organIds=" + URLEncoder.encode(ids, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        switch (view.getId()) {
            case R.id.tv_share_wechat:
                if (!TextUtils.isEmpty(this.shareUrl)) {
                    ShareUtil.share(this, BaseConfigration.DOCTOR_NAME + this.shareTitle, this.shareDesc, encodeUrl, 3);
                }
                shareDialog.dismiss();
                break;
            case R.id.tv_share_moment:
                if (!TextUtils.isEmpty(this.shareUrl)) {
                    ShareUtil.share(this, BaseConfigration.DOCTOR_NAME + this.shareTitle, this.shareDesc, encodeUrl, 4);
                }
                shareDialog.dismiss();
                break;
            case R.id.tv_share_contact:
                // Sends the raw JSON ids and the remaining count and does not depend on shareUrl.
                SendToGroupActivity.jumpIntent(this, "fromBookingMultiOrgan", ids, appointment.getDutyRemainder());
                shareDialog.dismiss();
                break;
            case R.id.tv_share_url:
                if (!TextUtils.isEmpty(this.shareUrl)) {
                    ZhongYiBangUtil.goClipboard(this, encodeUrl);
                }
                shareDialog.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is registered before the first request, and initView here only clears
        // layoutList because the list is still empty.
        initData();
        initView();
        loadAppointments();
        showProgressDialog();
    }

    @Override
    public void onDestroy() {
        // Removed so MsgCenter stops delivering messages to a destroyed activity.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    private void initData() {
        // UPDATE_BOOKING reloads the list; UPDATE_EDIT_HOS_INFO, fired by onEditOrgan with a duty
        // id and an action, opens OrganSettingActivity.
        MsgCenter.addListener(msgListener = new MsgListener() {
            @Override
            public void onMsg(Object entity, String tag, Object... data) {
                if (tag.equals("UPDATE_BOOKING")) {
                    //更新预约设置列表
                    loadAppointments();
                } else if (tag.equals("UPDATE_EDIT_HOS_INFO")) {
                    // Both payload entries are required, and both are cast to String.
                    if (data.length < 2) return;
                    String dutyId = (String) data[0];
                    String action = (String) data[1];
                    Intent intent = new Intent(OrganListActivity.this, OrganSettingActivity.class);
                    intent.putExtra("dutyId", dutyId);
                    intent.putExtra("action", action);
                    intent.putExtra("poiType", appointment.getGaudPOITypeCode());
                    startActivity(intent);
                }
            }
        }, "UPDATE_BOOKING", "UPDATE_EDIT_HOS_INFO");
    }

    private void initView() {
        findViewById(R.id.tv_right_add).setOnClickListener(this::openAddOrgan);
        // Confirming this dialog dials the same TELENUM shown in the contact line.
        callDialog = new DialogUtil(this, getString(R.string.TELENUM),
                "取消", "立即拨号", () -> CallPhoneUtils.callPhone(this, getString(R.string.TELENUM)));

        // Grey lead-in, then the phone number in dark blue and clickable through PhoneCallSpan,
        // then a grey tail.
        SpannableStringBuilder str = SpannableStringUtils.getBuilder("若机构名称或地址等信息有误，请联系顾问 或 拨打\n客服电话 ")
                .setForegroundColor(cool_grey)
                .append(getString(R.string.TELENUM))
                .setForegroundColor(dark_blue)
                .setClickSpan(new PhoneCallSpan(this))
                .append(" 修改")
                .setForegroundColor(cool_grey)
                .create();
        tvContact.setText(str);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        tvContact.setMovementMethod(LinkMovementMethod.getInstance());
        refreshOrganList();
    }

    private void loadAppointments() {
        // Every reload, including those triggered by UPDATE_BOOKING and a successful pause, passes
        // an empty id.
        fetchAppointmentSetting("");
    }

    private void fetchAppointmentSetting(String id) {
        DoctorAPI.getAppointmentSetting(okHttpCallback, id);
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);
        if (url.contains("v2p7/doctor/appointment/delDuty")) {
            ToastUtil.showCenter(getApplicationContext(), "删除成功");
            for (int i = 0; i < layoutList.getChildCount(); i++) {
                // Row tags are the duty ids set in refreshOrganList; only the first row matching
                // deleteDutyId is removed, and organAppointmentBeans is left as it was.
                if (!TextUtils.isEmpty(deleteDutyId) && layoutList.getChildAt(i).getTag() == deleteDutyId) {
                    layoutList.removeViewAt(i);
                    break;
                }
            }
            deleteDutyId = "";
        } else if (url.contains("v2p7/doctor/appointment/appointmentSetting")) {
            JSONObject data = json.optJSONObject("datas");
            // A reply without datas leaves the current list and views untouched.
            if (data == null) return;
            appointment = gson.fromJson(data.toString(), OrganAppointment.class);
            List<OrganAppointment.OrganAppointmentsBean> beans = appointment.getOrganAppointments();
            organAppointmentBeans.clear();
            organAppointmentBeans.addAll(beans);
            // An empty list shows the empty view and hides the share button; otherwise the
            // reverse.
            if (organAppointmentBeans.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                btnShare.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                btnShare.setVisibility(View.VISIBLE);
            }
            shareUrl = appointment.getShareUrl();
            refreshOrganList();
            // The notice dialog is rebuilt on every load, but showNoticeDialog shows it only while
            // the preference flag is unset.
            initNoticeDialog();
            showNoticeDialog();
        } else if (url.contains("v2p7/doctor/appointment/shareDutyOrganList")) {
            // Parses the whole reply, not its datas object.
            ShareOrganList shareOrganList = gson.fromJson(json.toString(), ShareOrganList.class);
            if (shareOrganList == null) return;
            shareOrgans.clear();
            shareOrgans.addAll(shareOrganList.getDatas());
            showShareDialog();
        } else if (url.contains("v2p7/doctor/appointment/dutyCloseSetting")) {
            if (stopDateDialog != null) {
                stopDateDialog.dismiss();
            }
            // Builds the M.D range for the toast; endTime is moved back one day, matching how
            // showDatePicker reopens the end view. For example, an endTime at the start of 3.8
            // with a start of 3.5 gives 已取消3.5-3.7的坐诊.
            DateTime ds = new DateTime(startTime);
            String startDesc = ds.monthOfYear().getAsString() + "." + ds.getDayOfMonth();
            DateTime de = new DateTime(endTime).minusDays(1); //删除当天
            String endDesc = de.monthOfYear().getAsString() + "." + de.getDayOfMonth();
            String txt = "已取消" + startDesc + "-" + endDesc + "的坐诊";
            ToastUtil.showCenter(getApplicationContext(), txt);
            // Reloads so the rows reflect the pause.
            loadAppointments();
        }
    }

    @Override
    public void onError(JSONObject json, String url) {
        if (url.contains("v2p7/doctor/appointment/delDuty")) {
            String msg = json.optString("message");
            ToastUtil.showCenter(getApplicationContext(), msg);
        } else if (url.contains("v2p7/doctor/appointment/dutyCloseSetting")) {
            if (stopDateDialog != null) {
                stopDateDialog.dismiss();
            }
            String code = json.optString("code");
            String msg = json.optString("message");
            // For code 1074, the server message goes into a dialog whose left button resends the
            // same pause with confirmed set to true; any other code only shows a toast.
            if (code.equals("1074")) {
                new DialogHelper.Builder(this)
                        .setContent(msg)
                        .setLeftStr("确认设置")
                        .setRightStr("我再想想")
                        .setLeftClickListener(this::closeDutyNow)
                        .setCloseClickRight(true)
                        .create().show();
            } else {
                ToastUtil.showCenter(getApplicationContext(), msg);
            }
        } else {
            super.onError(json, url);
        }
    }

    /**
     * Set just before the delete request and cleared after the row is removed on success.
     */
    private String deleteDutyId;

    private void onEditOrgan(OrganAppointment.OrganAppointmentsBean organ, View v) {
        // tv_edit's selected state carries isCanEdit from createOrganView; unselected shows the
        // entry's own prompt instead.
        if (!v.isSelected()) {
            ToastUtil.showCenter(getApplicationContext(), organ.getNonEditablePrompt());
        } else {
            // Handled by the listener in initData, which opens the settings screen.
            MsgCenter.fireNull("UPDATE_EDIT_HOS_INFO", organ.getDutyId(), getResources().getString(R.string.update_param));
        }
    }

    private void confirmDeleteOrgan(OrganAppointment.OrganAppointmentsBean organ, View v) {
        DialogUtil dialog = new DialogUtil(this, "是否确认删除此机构？", "取消", "确定",
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // Stored so the success branch can find the row to remove.
                        deleteDutyId = organ.getDutyId();
                        DoctorAPI.delDuty(okHttpCallback, deleteDutyId);
                        showProgressDialog();
                    }
                }, () -> {
        });
        dialog.showCustomDialog();
    }

    /**
     * Only records the duty; no request is sent until OK in the date dialog passes its checks.
     */
    private void pauseOrgan(OrganAppointment.OrganAppointmentsBean organ, View v) {
        pauseDutyId = organ.getDutyId();
        showStopDateDialog();
    }

    private void closeDutyNow() {
        requestCloseDuty(true);
    }

    /**
     * First sent with confirmed false from confirmCloseDate, then with true from the code 1074
     * dialog.
     */
    private void requestCloseDuty(boolean confirmed) {
        DoctorAPI.closeDuty(okHttpCallback, pauseDutyId, startTime, endTime, confirmed);
    }

    /**
     * Inner, non-static class so updateDrawState can call the activity's getResources; subclasses
     * need an enclosing instance, as PhoneCallSpan supplies.
     */
    public abstract class NoUnderlineSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.dark_blue));
            ds.setUnderlineText(false);
        }
    }

    private void refreshOrganList() {
        // Rows are rebuilt from scratch; each is tagged with its duty id so a delete reply can
        // find it.
        layoutList.removeAllViews();
        for (int i = 0; i < organAppointmentBeans.size(); i++) {
            OrganAppointment.OrganAppointmentsBean organ = organAppointmentBeans.get(i);
            View view = createOrganView(organ);
            view.setTag(organ.getDutyId());
            layoutList.addView(view);
        }
    }

    private void showStopDateDialog() {
        // A new dialog each time, so both date views start with no text and no tag.
        stopDateDialog = new DialogUtil(this, R.layout.layout_set_stop_date);
        View.OnClickListener closeClick = this::dismissStopDateDialog;
        View layout = stopDateDialog.getLayout();
        TextView tvStart = layout.findViewById(R.id.tv_start);
        TextView tvEnd = layout.findViewById(R.id.tv_recover);
        TextView tvPause = layout.findViewById(R.id.tv_tip_pause);
        SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
        builder.setDefaultColor(getResources().getColor(com.zenmerix.im.R.color.cool_grey));
        builder.setDefaultForegroundColor(getResources().getColor(com.zenmerix.im.R.color.main_color_orange));
        tvPause.setText(builder.regular(getResources().getString(R.string.pause_date)));
        // Both views share one picker handler, which tells start from end by view id.
        tvStart.setOnClickListener(this::showDatePicker);
        tvEnd.setOnClickListener(this::showDatePicker);
        layout.findViewById(R.id.btn_cancel)
                .setOnClickListener(closeClick);
        layout.findViewById(R.id.btn_ok)
                .setOnClickListener(v -> confirmCloseDate(tvStart, tvEnd, v));
        stopDateDialog.showCustomDialog(0.9);
    }

    private void confirmCloseDate(TextView tvStart, TextView tvEnd, View v) {
        // The picker sets a view's text and tag together, so non-empty text means the Long tag
        // below is present.
        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showCenter(getApplicationContext(), "请选择开始停诊时间");
            return;
        }
        if (TextUtils.isEmpty(tvEnd.getText().toString())) {
            ToastUtil.showCenter(getApplicationContext(), "请选择结束停诊时间");
            return;
        }
        startTime = (Long) tvStart.getTag();
        endTime = (Long) tvEnd.getTag();
        // The end tag must lie after the start tag, otherwise nothing is sent.
        if (startTime >= endTime) {
            ToastUtil.showCenter(getApplicationContext(), "请核对您的停诊起始时间");
            return;
        }
        requestCloseDuty(false);
        showProgressDialog();
    }

    private void dismissStopDateDialog(View v) {
        stopDateDialog.dismiss();
    }

    private void showDatePicker(View v) {
        final TextView tvDate = (TextView) v;
        int titleId = R.layout.date_picker_btns;
        final DialogUtil dialog = new DialogUtil(this, titleId);
        View layout = dialog.getLayout();
        DatePicker datePicker = layout.findViewById(R.id.date_picker);
        Calendar c = Calendar.getInstance();
        // An existing end tag is moved back one day before display, so the picker shows the day
        // chosen earlier rather than the stored timestamp.
        if (v.getTag() != null) {
            if (v.getId() == R.id.tv_start) {
                c.setTime(new Date((Long) v.getTag()));
            } else {
                c.setTime(CalKit.Companion.getDateSub1Day((Long) v.getTag()));
            }
        } else {
            c.setTime(new Date(appointment.getTodayStartTimestamp()));
        }
        Integer[] ymd = CalKit.Companion.getYearMonthDay(c.getTime());
        // DatePicker months run from 0, hence the minus 1.
        datePicker.updateDate(ymd[0], ymd[1] - 1, ymd[2]);
        datePicker.setMinDate(appointment.getTodayStartTimestamp());
        DateTime d = new DateTime(c);
        // Latest selectable day: take Monday of the initial date's week, go back one day to the
        // Sunday before it, then add twelve weeks at start of day. The limit follows the initial
        // date, not today.
        long maxDate = d.withDayOfWeek(1).minusDays(1).plusWeeks(12).withTimeAtStartOfDay().getMillis();
        datePicker.setMaxDate(maxDate);
        layout.findViewById(R.id.tv_cancel)
                .setOnClickListener(e -> dialog.dismiss());
        layout.findViewById(R.id.tv_ok)
                .setOnClickListener(e -> {
                    Long tag;
                    if (v.getId() == R.id.tv_start) {
                        // Start stores getTS's Date as millis; end stores getTSPlus1Day's value
                        // directly, which the success toast and the reopen path both shift back by
                        // one day.
                        tag = CalKit.Companion.getTS(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()).getTime();
                    } else {
                        tag = CalKit.Companion.getTSPlus1Day(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    tvDate.setTag(tag);
                    // Evaluated left to right, so the month is added numerically first; month
                    // index 2 with day 5 gives 3.5.
                    tvDate.setText(datePicker.getMonth() + 1 + "." + datePicker.getDayOfMonth());
                    dialog.dismiss();
                });
        dialog.showCustomDialog(0.8);
    }

    private void showShareDialog() {
        // This local shadows the field; the selection dialog is created fresh for each share
        // request.
        DialogUtil shareDialog = new DialogUtil(this, R.layout.dialog_share_organ);
        View layout = shareDialog.getLayout();
        ListView listView = layout.findViewById(R.id.listview);
        TextView tvCancel = layout.findViewById(R.id.btn_cancel);
        TextView tvOk = layout.findViewById(R.id.btn_ok);
        tvCancel.setOnClickListener(v -> shareDialog.dismiss());
        tvOk.setOnClickListener(v -> onShareSelectionConfirmed(shareDialog, v));
        listView.setAdapter(new ShareOrganAdapter(shareOrgans, this));
        shareDialog.showCustomDialog(0.9);
    }

    private void onShareSelectionConfirmed(DialogUtil shareDialog, View v) {
        if (!hasSelectedShareOrgan()) {
            ToastUtil.showCenter(getApplicationContext(), "至少选中一个");
            return;
        }
        shareDialog.dismiss();
        // The bottom dialog is built on first use only.
        if (this.shareDialog == null) {
            initShareDialog();
        }
        this.shareDialog.showBottomDialog();
    }

    /**
     * Two selected ids, 7 and 9, give ["7","9"]; with none selected the result is [].
     */
    private String getSelectedOrganIdsJson() {
        List<String> ids = new ArrayList<>();
        for (ShareOrganList.ShareOrgan shareOrgan : shareOrgans) {
            if (shareOrgan.isSelected()) {
                ids.add(shareOrgan.getOrganId());
            }
        }
        return gson.toJson(ids);
    }

    private boolean hasSelectedShareOrgan() {
        for (ShareOrganList.ShareOrgan shareOrgan : shareOrgans) {
            if (shareOrgan.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void initShareDialog() {
        shareDialog = new DialogUtil(this, R.layout.layout_share_clinic);
        View shareView = shareDialog.getLayout();
        shareView.findViewById(com.zenmerix.im.R.id.img_close).setOnClickListener(this::dismissShareDialog);
        TextView tvShareContact = shareView.findViewById(R.id.tv_share_contact);
        TextView wechat = shareView.findViewById(R.id.tv_share_wechat);
        TextView moment = shareView.findViewById(R.id.tv_share_moment);
        TextView copyLink = shareView.findViewById(R.id.tv_share_url);
        // The activity is the click listener here, so these four taps arrive in OnViewClick.
        tvShareContact.setOnClickListener(this);
        wechat.setOnClickListener(this);
        moment.setOnClickListener(this);
        copyLink.setOnClickListener(this);
    }

    private void dismissShareDialog(View v) {
        shareDialog.dismiss();
    }

    private void initNoticeDialog() {
        SpannableStringBuilder noticeStr = SpannableStringUtils.getBuilder("")
                .regularBold(appointment.getClinicNotice(), "#")
                .create();
        // Title plus the clinic notice text, with no confirm callback.
        noticeDialog = new DialogUtil(this, "设置坐诊须知", noticeStr, "", false, null);
    }

    private void openAddOrgan(View v) {
        startActivity(new Intent(OrganListActivity.this, AddOrganActivity.class));
    }

    private void showNoticeDialog() {
        // Stored in shared preferences, so the notice appears on the first successful load only
        // and not again across app runs.
        boolean noticeDialogShow = SharedPreferencesUtil.getOneBooleanSharedElement(this, "noticeDialogShow", false);
        if (!noticeDialogShow) {
            noticeDialog.showCustomDialog(0.9);
            SharedPreferencesUtil.editBooleanSharedPreference(this, "noticeDialogShow", true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request 1001 returns OK with sendTimes true, the local remaining count drops by
        // one and never goes below 0; this is the value passed on the next contact share.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data == null) return;
            boolean sendTimes = data.getBooleanExtra("sendTimes", false);
            if (!sendTimes) return;
            int dutyRemainder = appointment.getDutyRemainder();
            if (dutyRemainder > 0) {
                appointment.setDutyRemainder(dutyRemainder - 1);
            }
        }
    }

    @Override
    public void rightOption(View v) {
        if (organAppointmentBeans == null) return;
        // DutyInfo entries are built in display order from the current list.
        ArrayList<DutyInfo> organs = new ArrayList<>();
        for (int i = 0; i < organAppointmentBeans.size(); i++) {
            OrganAppointment.OrganAppointmentsBean bean = organAppointmentBeans.get(i);
            DutyInfo info = new DutyInfo(bean.getOrganName(), bean.getDutyId(), bean.isCustomerOrgan());
            organs.add(info);
        }
        AppointmentRecordActivity.jumpIntent(this, AppointmentRecordActivity.class, organs);
    }

    private View createOrganView(OrganAppointment.OrganAppointmentsBean organ) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_appoint, null, false);
        HeadTagTextView tvName = view.findViewById(R.id.tv_hos_title);
        TextView tvAddr = view.findViewById(R.id.tv_hos_addr);
        GridViewForScrollview gridview = view.findViewById(R.id.gridview_book);
        TextView tvDel = view.findViewById(R.id.tv_del);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        TextView tvPause = view.findViewById(R.id.tv_pause);
        tvAddr.setText(organ.getOrganAddr());
        // The pause button appears only when the entry reports isCanDelete.
        tvPause.setVisibility(organ.isCanDelete() ? View.VISIBLE : View.GONE);
        tvEdit.setSelected(organ.isCanEdit());
        List<OrganAppointment.OrganAppointmentsBean.DaysBean> days = organ.getDays();
        AppointAdapter adapter = new AppointAdapter(this, days);
        // The adapter receives the duty id only for entries that are not customer organs.
        if (!organ.isCustomerOrgan()) {
            adapter.setDutyId(organ.getDutyId());
        }

        // The name gets a blue 公立 tag for public entries and an orange 非公立 tag otherwise.
        if (organ.isPublicOrgan()) {
            tvName.setTagText("公立", ContextCompat.getColor(this, R.color.sky_blue),
                    R.drawable.bg_2_solid_d9e7f8, organ.getOrganName());
        } else {
            tvName.setTagText("非公立", ContextCompat.getColor(this, R.color.orange),
                    R.drawable.bg_3_solid_ffeee9, organ.getOrganName());
        }
        gridview.setAdapter(adapter);
        tvEdit.setOnClickListener((v) -> onEditOrgan(organ, v));
        tvDel.setOnClickListener((v) -> confirmDeleteOrgan(organ, v));
        tvPause.setOnClickListener((v) -> pauseOrgan(organ, v));
        return view;
    }
}
