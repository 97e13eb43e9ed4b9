/*
 * Shows a doctor's QR business card, and lets the user save it as images or share it through a
 * bottom sheet. onCreate reads the doctor from the launching intent and fills the header views in
 * init. It then requests the large-card data through DoctorAPI. When that call succeeds, onSuccess
 * stores the description text and the QR URL, then calls bindViews to fill the second card layout.
 * The share sheet view is inflated once and shown in a reused dialog, and every tap inside it goes
 * to onClick.
 */
package com.zenmerix.doctor.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.PicGenerateKit;
import com.zenmerix.doctor.widgets.CircleImageView;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ShareUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as its own click listener for the share sheet and its own EasyPermissions callback for the
 * storage request.
 */
public class DoctorCardActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Intent extra key; the launcher must put a Serializable DoctorInfoBean under it.
     */
    public static final String DOCTOR_INFO = "doctor_info";

    public TextView alwaysBottomView;
    public ImageView cardCodeView;
    /**
     * Stays null when the extra is absent; bindViews and the share handlers read it without a
     * check, so they expect it to be set.
     */
    public NewHomeDataModel.DoctorInfoBean doctorInfo;
    /**
     * Created on the first share tap and reused afterwards.
     */
    public AlertDialog dialog;
    public String shareUrl;
    public View shareView;
    public String content;
    public String qrUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_doctor_card;
    }

    /**
     * The annotation makes EasyPermissions call this again once the permission is granted under
     * the same request code; it only asks when the permission is not yet held.
     */
    @AfterPermissionGranted(Constants.REQUEST_WRITE_EXTERNAL)
    public final void requestStoragePermission() {
        //权限检查
        String perms = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_tips_write),
                                               Constants.REQUEST_WRITE_EXTERNAL, perms);
        }
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Tells the user that saving the card will not work without the permission.
        ToastUtil.showCenter(getApplicationContext(), "将无法使用保存名片功能");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init has to run before the request, because onSuccess writes into cardCodeView and
        // alwaysBottomView, which init assigns.
        init();
        DoctorAPI.getMaxCard(okHttpCallback);//大名片数据获取
        showProgressDialog();
        requestStoragePermission();
    }

    @Override
    public void onDestroy() {
        // Drops the QR bitmap from the view so the image is not kept after the activity is gone.
        ZhongYiBangApplication.getInstance().removeActivities(this);
        if (cardCodeView != null) {
            cardCodeView.setImageBitmap(null);
        }
        super.onDestroy();
        System.gc();
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide animation on every exit, including the back button.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    public final void init() {
        doctorInfo = (NewHomeDataModel.DoctorInfoBean) getIntent().getSerializableExtra(DOCTOR_INFO);
        ImageButton backButton = (ImageButton) findViewById(R.id.back);
        backButton.setOnClickListener(v-> onBackClick(v));
        // Share link built from the web host, the doctor id and the WeChat app id, giving HOSTWX +
        // "/doctor-share.html?doctorId=<EUID>&appId=<id>".
        shareUrl = BaseConfigration.HOSTWX
                + "/doctor-share.html?doctorId=" + BaseConfig.EUID
                + "&appId=" + DoctorInfoSingle.getInstance(this.getApplicationContext())
                .getWeChatAppId();
        TextView title = findViewById(R.id.title_right);
        title.setOnClickListener(v-> onSaveCardClick(v));
        if (doctorInfo != null) {
            if (!TextUtils.isEmpty(doctorInfo.getHeadUrl())) {
                CircleImageView head = (CircleImageView) findViewById(R.id.doctor_head);
                ImgLoadUtil.loadDefaultCircle(this, doctorInfo.getHeadUrl(), head);
            }
            // cardCodeView and alwaysBottomView are only assigned inside this branch, so with no
            // doctor the later onSuccess has no views to fill.
            cardCodeView = (ImageView) findViewById(R.id.card_code);

            TextView name = (TextView) findViewById(R.id.doctor_name);
            name.setText(doctorInfo.getName());

            TextView bottom = (TextView) findViewById(R.id.tv_card_bottom);
            alwaysBottomView = (TextView) findViewById(R.id.tv_always_bottom);
            // An onlyConsult value of 1 labels the card "online consultation"; any other value
            // labels it "follow-up prescription".
            if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo()
                    .getOnlyConsult() == 1) {
                bottom.setText("在 线 咨 询");
            } else {
                bottom.setText("复 诊 调 方");
            }
            bottom.getPaint().setFakeBoldText(true);
            TextView doctorTitle = (TextView) findViewById(R.id.doctor_title);
            doctorTitle.setText(doctorInfo.getTitle());
            TextView org = (TextView) findViewById(R.id.doctor_org);
            org.setText(doctorInfo.getOrgan().getName());
        }

        TextView shareCard = findViewById(R.id.tv_share_card);
        // Inflated once with no parent, so the same view object is attached each time the dialog
        // opens.
        shareView = LayoutInflater.from(this).inflate(R.layout.layout_share, null);
        //微信
        ImageView weChat = shareView.findViewById(R.id.img_weChat);
        //朋友
        ImageView pengyou = shareView.findViewById(R.id.img_pengyou);
        //QQ
        ImageView QQ = shareView.findViewById(R.id.img_QQ);
        //QQ空间
        ImageView Qzone = shareView.findViewById(R.id.img_Qzone);
        //完成
        ImageView finished = shareView.findViewById(R.id.img_finished);
        TextView txtNext = shareView.findViewById(R.id.txt_next);
        TextView txtContent = shareView.findViewById(R.id.txt_share);
        TextView txtTitle = shareView.findViewById(R.id.tv_title);
        txtContent.setText(getString(R.string.share_card_content));
        txtTitle.setText(getString(R.string.share_card_title));

        // All six controls in the sheet share this activity's onClick, which tells them apart by
        // view id.
        finished.setOnClickListener(this);
        txtNext.setOnClickListener(this);
        Qzone.setOnClickListener(this);
        QQ.setOnClickListener(this);
        pengyou.setOnClickListener(this);
        weChat.setOnClickListener(this);

        shareCard.setOnClickListener(v-> onShareCardClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveCardClick(View v) {
        // Saves the card twice: once with the hospital line shown and once with it hidden, giving
        // two images.
        View namePlate = findViewById(R.id.layout_card);
        saveViewTo(namePlate, true);
        saveViewTo(namePlate, false);
    }

    private void onShareCardClick(View v) {
        showSharePopup(shareView);
    }

    public void saveViewTo(View view, boolean isHos) {
        TextView textView = view.findViewById(R.id.tv_doctor_hos);
        // INVISIBLE rather than GONE keeps the line's space, so both images have the same layout;
        // the line is left hidden after saving.
        textView.setVisibility(isHos ? View.VISIBLE : View.INVISIBLE);
        PicGenerateKit.Companion.save(view, this);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Only the large-card response is handled here; any other URL is left to the base class.
        if (url.contains("v2/doctor/maxCard")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            content = datas.optString("content");
            qrUrl = datas.optString("qrUrl");
            if (!TextUtils.isEmpty(qrUrl)) {
                ImgLoadUtil.loadDefaultCircle(this, qrUrl, cardCodeView);
            }
            // content and qrUrl must be set before bindViews, which reads both.
            alwaysBottomView.setText(content);
            bindViews();
        }

    }

    public final void bindViews() {
        TextView tvName = findViewById(R.id.tv_doctor_name);
        TextView tvTitle = findViewById(R.id.tv_doctor_title);
        TextView tvHos = findViewById(R.id.tv_doctor_hos);
        TextView tvDescOne = findViewById(R.id.tv_desc_one);
        TextView tvDescTwo = findViewById(R.id.tv_desc_two);
        ImageView qrCode = findViewById(R.id.img_qr_code);
        ImageView headView = findViewById(R.id.img_doctor_head);
        tvName.setText(doctorInfo.getName());
        tvTitle.setText(doctorInfo.getTitle());
        tvHos.setText(doctorInfo.getOrganName());
        if (!TextUtils.isEmpty(doctorInfo.getHeadUrl())) {
            ImgLoadUtil.loadDefaultCircle(this, doctorInfo.getHeadUrl(), headView);
        }

        ImgLoadUtil.loadDefaultCircle(this, qrUrl, qrCode);
        // A limit of 2 splits only at the first newline, so "A\nB\nC" gives "A" for the first line
        // and "B\nC" for the second. Text with no newline goes entirely into tvDescTwo, and
        // tvDescOne keeps its layout text.
        String[] split = content.split("\n", 2);
        if (split.length > 1) {
            tvDescOne.setText(split[0]);
            tvDescTwo.setText(split[1]);
        } else {
            tvDescTwo.setText(split[0]);
        }

    }

    public final void shareCardImage(final String title, final String desc, final int type) {
        showProgressDialog();
        // Loads the head image as a 200 by 200 bitmap; the progress dialog is hidden on both
        // success and failure before sharing.
        Glide.with(this)
                .asBitmap()
                .load(doctorInfo.getHeadUrl())
                .into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            @Nullable Transition<? super Bitmap> transition) {
                        hideProgressDialog();
                        ShareUtil.share(DoctorCardActivity.this, title, desc, shareUrl, resource, type);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideProgressDialog();
                        // On failure the URL string is passed instead of a bitmap, so the share
                        // still goes ahead.
                        ShareUtil.share(DoctorCardActivity.this, title, desc, shareUrl, doctorInfo.getHeadUrl(), type);
                    }
                });
    }

    public final void showSharePopup(View view) {
        // Reused across taps so that only one dialog ever holds shareView.
        if (dialog == null) {
            dialog = new android.app.AlertDialog.Builder(this).create();
            dialog.setCancelable(true);
        }
        dialog.show();
        // Set after show because AlertDialog installs its own content while it is first shown,
        // which would replace a view set earlier.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopupAnimation);    // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the sheet to the full display width so it spans the bottom edge.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_weChat:
                // WeChat and Moments (types 3 and 4) wait for a downloaded bitmap, or get the head
                // URL when it fails to load. QQ and Qzone (types 1 and 2) get the head URL as it is.
                shareCardImage(doctorInfo.getName() + "医生的邀请|小鹿中医",
                               "这是我的二维码名片,如有需要可随时线上咨询", 3);
                break;
            case R.id.img_pengyou:
                shareCardImage(doctorInfo.getName() + "医生邀请您扫描二维码名片|小鹿中医",
                               "", 4);
                break;
            case R.id.img_QQ:
                ShareUtil.share(DoctorCardActivity.this, doctorInfo.getName() + "医生的邀请|小鹿中医",
                                "扫码后可在微信上随时找我咨询", shareUrl, doctorInfo.getHeadUrl(), 1);
                break;

            case R.id.img_Qzone:
                // Qzone gets an empty title, and the invitation text goes in the description
                // instead.
                ShareUtil.share(DoctorCardActivity.this, "",
                                doctorInfo.getName() + "医生邀请您扫描二维码名片|小鹿中医", shareUrl, doctorInfo.getHeadUrl(), 2);
                break;
            // These controls exist only inside the dialog, so the dialog has already been created
            // and shown by the time they are tapped.
            case R.id.img_finished:
            case R.id.txt_next:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
