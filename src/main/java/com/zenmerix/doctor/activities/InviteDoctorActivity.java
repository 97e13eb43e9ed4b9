/*
 * Shows how many doctors the user has invited, with the reward label, rules, a tip and a wave
 * gauge, and lets them share an invite link. The invite details are requested in onCreate, and
 * onSuccess parses them, fills the views, stores the share title, content and URL, and enables the
 * share button. The share dialog is built once on first use, and its buttons send clicks to
 * OnViewClick, which shares, copies or dismisses. The pending request is cancelled by tag when the
 * activity is destroyed.
 */
package com.zenmerix.doctor.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.InviteDoctorModel;
import com.zenmerix.doctor.utils.WaveHelper;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.WaveView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ShareUtil;
import com.zenmerix.basemodule.utils.SpannableUtil;

public class InviteDoctorActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right)
    TextView txtRight;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.tv_inviteShare)
    TextView tvInviteShare;
    @BindView(R.id.tv_inviteRewardTitle)
    TextView tvInviteRewardTitle;
    @BindView(R.id.viewLine2)
    View viewLine2;
    @BindView(R.id.tv_inviteRule)
    TextView tvInviteRule;
    @BindView(R.id.waveView_invite)
    WaveView waveViewInvite;
    @BindView(R.id.activity_invite_doctor)
    LinearLayout activityInviteDoctor;
    private View shareView;
    private AlertDialog shareDialog;

    private String shareContent;
    private String shareTitle;
    private String shareUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_invite_doctor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoctorAPI.getInviteDetail(okHttpCallback);
        initView();
    }

    @Override
    public void onDestroy() {
        // Cancels any unfinished invite-detail request, under the tag it was sent with, so its
        // callback does not run after the activity is gone.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/inviteDetail");
        super.onDestroy();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_inviteShare: // 邀请好友
                showShareDialog();
                break;
            // These ids exist only inside the share dialog, so shareDialog has already been built
            // when they are clicked.
            case R.id.img_finished:
            case R.id.txt_next:
                shareDialog.dismiss();
                break;
            case R.id.img_weChat:
                // The last argument selects the share channel in ShareUtil; the two share buttons
                // differ only in that value.
                ShareUtil.share(this, shareTitle, shareContent, shareUrl, 3);
                shareDialog.dismiss();
                break;
            case R.id.img_pengyou:
                ShareUtil.share(this, shareTitle, shareContent, shareUrl, 4);
                shareDialog.dismiss();
                break;
            case R.id.img_copy:
                // The link is copied only when one was received; the dialog closes either way.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ZhongYiBangUtil.goClipboard(this, shareUrl);
                }
                shareDialog.dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObj, String apiTag) {
        super.onSuccess(jsonObj, apiTag);
        JSONObject datas = jsonObj.optJSONObject("datas");
        InviteDoctorModel inviteDoctorModel = new Gson().fromJson(datas.toString(), InviteDoctorModel.class);
        bindInviteData(inviteDoctorModel);
        // Enabled once the share title, content and URL have been filled in.
        tvInviteShare.setEnabled(true);
    }

    private void initView() {
        setTitle(getString(R.string.inviteDoctorTitle));
        setViewClick(R.id.img_back);
        setViewClick(R.id.tv_inviteShare);
        waveViewInvite.setBorder(1, Color.parseColor("#ffded3"));
    }

    /**
     * The dialog and its view are created on the first call and reused afterwards; the QQ and
     * Qzone buttons are hidden, and copy is shown.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new AlertDialog.Builder(this).create();
            shareDialog.setCancelable(true);
            shareView = LayoutInflater.from(this).inflate(R.layout.layout_share, null);
            ImageView imgQQ = (ImageView) shareView.findViewById(R.id.img_QQ);
            ImageView imgQzone = (ImageView) shareView.findViewById(R.id.img_Qzone);
            ImageView imgWeChat = (ImageView) shareView.findViewById(R.id.img_weChat);
            ImageView imgPengyou = (ImageView) shareView.findViewById(R.id.img_pengyou);
            ImageView imgCopy = (ImageView) shareView.findViewById(R.id.img_copy);
            ImageView imgFinished = (ImageView) shareView.findViewById(R.id.img_finished);
            TextView txtNext = (TextView) shareView.findViewById(R.id.txt_next);

            imgWeChat.setOnClickListener(this);
            imgPengyou.setOnClickListener(this);
            imgFinished.setOnClickListener(this);
            txtNext.setOnClickListener(this);
            imgCopy.setOnClickListener(this);

            TextView tv_title = (TextView) shareView.findViewById(R.id.tv_title);
            tv_title.setText(getString(R.string.shareInviteDoctorTitle));

            TextView txtContent = (TextView) shareView.findViewById(R.id.txt_share);
            txtContent.setText(getString(R.string.shareInviteDoctorContent));

            imgQQ.setVisibility(View.GONE);
            imgQzone.setVisibility(View.GONE);
            imgCopy.setVisibility(View.VISIBLE);
        }

        // The content view is set after show(), so it replaces the alert layout installed when the
        // dialog is shown.
        shareDialog.show();
        shareDialog.setContentView(shareView);
        Window window = shareDialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopupAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog is made as wide as the display and, with the bottom gravity above, sits along
        // the bottom edge.
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth() * 1;
        window.setAttributes(wl);
    }

    private void bindInviteData(InviteDoctorModel inviteDoctorModel) {
        tvInviteRewardTitle.setText(inviteDoctorModel.getInvitedData().getTotalInvitedEarningLabel());
        int inviteNum = inviteDoctorModel.getInvitedData().getInvitedNum();
        shareContent = inviteDoctorModel.getMsgData().getMsgContent();
        shareTitle = inviteDoctorModel.getMsgData().getMsgTitle();
        shareUrl = inviteDoctorModel.getMsgData().getMsgShowUrl();

        // Three parts, a label, the count and a unit, are passed to SpannableUtil for the invite
        // count text.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.invited));
        list.add(String.valueOf(inviteNum));
        list.add(getString(R.string.people));

        SpannableUtil.Builder build = SpannableUtil.getBuilder(list);
        tvInviteNum.setText(build.defaultSetting());
        SpannableUtil.Builder arrayBuilder = SpannableUtil.getArrayBuilder();
        arrayBuilder.setDefaultColor(getResources().getColor(R.color.main_color_orange));
        arrayBuilder.setDefaultForegroundColor(getResources().getColor(R.color.slate_grey));
        String inviteRuleStr = inviteDoctorModel.getLabel();
        tvInviteRule.setText(SpannableUtil.getArrayBuilder().regular(inviteRuleStr));
        // Water level follows the invite count, clamped to 0.1..0.9
        float progress = inviteNum / 12F;
        // Examples: 6 invites give 0.5, 12 or more give 0.9, and 0 gives 0.1.
        if (progress > 0.9) {
            progress = 0.9F;
        } else if (progress == 0.00f) {
            progress = 0.1f;
        }
        waveViewInvite.setWaterLevelRatio(progress);
        // Starts the wave animation at the level just set.
        new WaveHelper(waveViewInvite).start();
        tvTip.setText(inviteDoctorModel.getBottomTip());
    }
}
