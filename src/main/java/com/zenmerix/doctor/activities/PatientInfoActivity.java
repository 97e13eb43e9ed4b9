/*
 * Shows a doctor one patient's profile, relatives, groups, hospital photos and paged medical
 * history, and starts the chat, prescribing, remark, group and visibility actions from that
 * screen. onCreate runs initData, then initView, then requests the profile and history page 1.
 * Every network reply comes back through onSuccess, onError or onFail, which pick a branch by
 * matching the request URL. The shared state is the parsed patientInfo, withdrawn, remoteType and
 * historyPage, plus the right title text, which checkPatientVisible reads as the blacklist flag.
 * Photo picking, compression and upload replies pass through myHandler, and HistoryAdapter and
 * UserTabAdapter report row actions through handler.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.adapter.HistoryAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AddReplyActivity;
import com.zenmerix.doctor.activities.AgreementWebViewActivity;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.EditInfoDialogActivity;
import com.zenmerix.doctor.activities.HistoryPicListActivity;
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.adapter.UserTabAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.HistoryBean;
import com.zenmerix.doctor.models.HistoryDataModel;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PatientInfo;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.basemodule.utils.DensityUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;
import com.zenmerix.mvp.activity.group.ChooseGroupActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.db.DBManager;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.DBTopicDao;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.im.topic.ITopicView;
import com.zenmerix.mvp.function.im.topic.TopicPresenter;
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView;
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zhy.http.okhttp.OkHttpUtils;

import com.zenmerix.basemodule.config.BaseConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Callbacks from the photo adapter, the upload and alert presenters, MyHandler and the topic
 * presenter all land on this activity, so they all act on the same patientInfo and
 * recordPhotoAdapter.
 */
public class PatientInfoActivity extends BaseActivity implements UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>, IUploadPhotoView, MyHandler.HandlerCallback, IAlertPatientView, ITopicView {
    @BindView(R.id.listView_medical)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_change_remark)
    ImageView tvChangeRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(com.zenmerix.im.R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.img_head_doctor)
    CircleImageView imgHeadDoctor;
    @BindDrawable(R.drawable.ic_left)
    Drawable icLeft;
    @BindDrawable(R.drawable.ic_left_white)
    Drawable icLeftWhite;
    @BindColor(com.zenmerix.amap.R.color.white)
    int colorWhite;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    int slateGrey;
    @BindDimen(com.zenmerix.im.R.dimen.x8)
    int x8;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    int x5;

    @BindColor(com.zenmerix.im.R.color.orangeTwo)
    int orangeTwo;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    int orange;
    @BindDimen(com.zenmerix.im.R.dimen.x7)
    int x7;
    @BindDimen(com.zenmerix.im.R.dimen.x10)
    int x10;
    @BindView(R.id.rc_users)
    RecyclerView rcUsers;
    @BindView(R.id.tv_withdraw)
    TextView tvDrawwith;
    /**
     * Points at the same list object that initUserTabs hands to userTabAdapter, so clearing and
     * refilling it in bindPatientInfo changes the tabs in place.
     */
    private List<PatientInfo.UserInfoBean.RelateListBean> relateList;
    @BindView(R.id.img_u_type)
    ImageView imgUType;
    @BindView(com.zenmerix.im.R.id.tv_right)
    TextView tvTitleRight;
    @BindView(R.id.layout_option)
    LinearLayout layoutOption;
    @BindView(R.id.tv_goto_diagnosis)
    TextView tvGotoDiagnosis;
    @BindView(R.id.tv_goto_consult)
    TextView tvGotoConsult;
    @BindView(R.id.applayout)
    AppBarLayout applayout;
    private TextView alertPatientText;
    private LinearLayout allergicLayout;
    private LinearLayout anamnesisLayout;
    private LinearLayout personalHistoryLayout;
    private TextView anamnesisText;
    private TextView allergicText;
    private TextView personalHistoryText;
    private TextView heightText;
    private LinearLayout heightLayout;
    private TextView viewAllText;
    private LinearLayout aliOptLayout;
    private LinearLayout specialTimeLayout;
    private TextView specialTimeText;
    /**
     * Created in initHeaderView, so it stays null until initView has run.
     */
    private TextView addHistoryButton;//补录按钮

    private List<HistoryBean> historyList = new ArrayList<>();
    private UserTabAdapter userTabAdapter;
    private HistoryAdapter historyAdapter;
    /**
     * Comes from the intent extra or the deep-link query, and is the key for every profile,
     * history, photo and visibility request.
     */
    private String patientId;
    /**
     * Set only for deep-link openings. onHistoryLoaded clears it once the matching diagnosis row
     * is found.
     */
    private boolean scrollToDiagnosis;
    /**
     * When true, the bottom consult and prescribe bar stays hidden, and onResume skips
     * ZhongYiBangUtil.jumpToDiagnosis.
     */
    private boolean fromIm;
    private Gson gson;
    /**
     * The 1-based history page last requested. It is raised before a scroll-triggered request and
     * lowered again when that request fails, so the same page is asked for next time.
     */
    private int historyPage = 1;
    /**
     * Guards the scroll listener against a second page request while one is in flight. It is
     * cleared on success and on failure.
     */
    private boolean loadingHistory = false;
    private LinearLayoutManager historyLayoutManager;
    private LinearLayoutManager userLayoutManager;
    private LinearLayout noResultLayout;
    private MsgListener msgListener;
    private PatientInfo patientInfo;
    /**
     * Set right after each history request is sent. The history success branch passes it to
     * ReportDataSingle.
     */
    private long requestStartTime;
    private RelativeLayout groupTagLayout;
    private FlowLayout groupFlow;
    private View groupDivider;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private Runnable appBarRunnable;
    /**
     * Copied from the profile reply before bindPatientInfo runs, because binding reads it to
     * decide whether the photo add cell shows.
     */
    private boolean withdrawn;
    /**
     * Holds the profile's remote type string. Empty until the first profile reply, so before that
     * no remote-type branch matches.
     */
    private String remoteType = "";
    private HeaderAndFooterWrapper headerFooterWrapper;

    /**
     * Receives row actions from HistoryAdapter and UserTabAdapter. It must exist before initView,
     * which passes it to both adapters, and initData creates it first for that reason.
     */
    private Handler handler;
    /**
     * A value containing the guide string marks a guide conversation. Such a conversation blocks
     * photo upload and hides the remark, visibility and group controls.
     */
    private String topicId = "";
    /**
     * The cached chat topic for topicId, looked up after each profile reply. startConsult falls
     * back to fetching by id when it is null.
     */
    private DBTopic topic;
    /**
     * Used only for deep-link openings, to find which history row to scroll to.
     */
    private String diagnosisId;
    private RecyclerViewPhoto photoRecycler;
    private RecordPhotoAdapter recordPhotoAdapter;
    private GalleryFinal.OnHandlerResultCallback photoResultCallback;
    private DialogUtil photoDialog;
    private UploadPhotoPresenter uploadPresenter;
    /**
     * Set from an UPDATE_TOP_INFO message. When it equals "picker", the next profile reply opens
     * the photo dialog once and then resets it.
     */
    private String pickerType;
    /**
     * Remembers the photo whose server delete is in flight, so the delete success branch knows
     * which adapter item to remove.
     */
    private RecordPhotoInfo pendingPhoto;
    private AlertUploadPresenter alertPresenter;
    private LinearLayout dynamicInfoLayout;
    private MyHandler myHandler;
    private LinearLayout organLayout;
    /**
     * Starts from the profile flag and is turned on by successAgreeUpload or a
     * PATIENT_AGREE_UPLOAD_PIC message. optionAddItem asks the patient for consent while it is
     * false.
     */
    private boolean canUpload;
    private TopicPresenter topicPresenter;
    private DialogDataUtil dialogDataUtil;

    @BindString(R.string.guideCantUpload)
    String toastGuideCantUpload;
    @BindString(R.string.photo)
    String strPhoto;
    @BindString(R.string.cancel)
    String strCancel;
    @BindString(R.string.camera)
    String strCamera;

    @Override
    public int getLayout() {
        return R.layout.activity_patient_info;
    }

    /**
     * Shows or hides the row for each of the five disease fields, depending on whether its value
     * is empty.
     */
    private void bindDiseaseInfo(PatientInfo.UserInfoBean userInfo, LinearLayout layoutDiseaseInfo) {
        bindDiseaseField(R.id.tv_diseased, layoutDiseaseInfo, userInfo.getDiseased());
        bindDiseaseField(R.id.tv_presentHistory, layoutDiseaseInfo, userInfo.getPresentHistory());
        bindDiseaseField(R.id.tv_familyHistory, layoutDiseaseInfo, userInfo.getFamilyHistory());
        bindDiseaseField(R.id.tv_liver, layoutDiseaseInfo, userInfo.getLiver());
        bindDiseaseField(R.id.tv_renal, layoutDiseaseInfo, userInfo.getRenal());
    }

    /**
     * Each direct child is cast to ViewGroup, so both layouts must contain only row groups. The
     * personal-history row is skipped, and only a first child that is a TextView gets the width.
     */
    private void setChildWidths(int width, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            ViewGroup layoutChild = (ViewGroup) parent.getChildAt(i);
            if (layoutChild.getId() != R.id.layout_personal_history) {
                if (layoutChild.getChildAt(0) instanceof TextView) {
                    TextView tvChild = (TextView) layoutChild.getChildAt(0);
                    tvChild.setWidth(width);
                }
            }
        }
    }

    private void applyLabelWidthAll(int width) {
        setChildWidths(width, dynamicInfoLayout);
        setChildWidths(width, aliOptLayout);
    }

    /**
     * Waits for a layout pass, then gives every label in both info sections one width. Taking the
     * width inside onGlobalLayout means it is read after measuring rather than as 0. The listener
     * removes itself, so each bind aligns once.
     */
    private void alignLabelWidths() {
        ViewGroup aliLayout = (ViewGroup) aliOptLayout.findViewById(R.id.tv_diseased).getParent();
        final View tvChild = aliLayout.getChildAt(0);
        tvChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = tvChild.getWidth();

                int allInfoWidth = heightLayout.getChildAt(0).getWidth();

               // Uses the diseased-row label width when that row and its section are showing (the
               // ALIHOSPITAL case). Otherwise it uses the height row's label width, because the
               // other width would come from a hidden view.
               if (aliOptLayout.getVisibility() == View.VISIBLE &&aliLayout.getVisibility()==View.VISIBLE) {
                    applyLabelWidthAll(width);
                }
                else {
                        applyLabelWidthAll(allInfoWidth);
                    }
                tvChild.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Looks up the value view by id inside parent and toggles its whole row. An empty or null
     * value gives GONE, so no blank label is left behind.
     */
    private void bindDiseaseField(int resId, ViewGroup parent, String value) {

        ViewGroup layoutChild = (ViewGroup) parent.findViewById(resId).getParent();
        if (!TextUtils.isEmpty(value)) {
            layoutChild.setVisibility(View.VISIBLE);
            TextView tvChild = (TextView) parent.findViewById(resId);
            tvChild.setText(value);
        } else {
            layoutChild.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after bindPatientInfo in the profile branch, so for a withdrawn patient it overrides
     * the visibility binding just set. It hides the right button, remark, upload reminder and
     * add-history button and shows the withdrawn label.
     */
    private void hideActionsIfWithdrawn() {
        if (!withdrawn) {
            return;
        }
        tvTitleRight.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
        alertPatientText.setVisibility(View.GONE);
         addHistoryButton.setVisibility(View.GONE);

        tvDrawwith.setVisibility(View.VISIBLE);
    }

    private void updateConsultButtons(PatientInfo.UserInfoBean userInfo) {
        // chatBtnStatus 0 makes the consult button active and 2 hides it. Any other value leaves
        // it visible but inactive, and OnViewClick then only shows the no-patient toast for
        // NOPATIENT.
        tvGotoConsult.setSelected(userInfo.getChatBtnStatus() == 0);
        tvGotoConsult.setVisibility(userInfo.getChatBtnStatus() == 2 ? View.GONE : View.VISIBLE);

        // Local doctors never see the prescribe button.
        if (BaseConfigration.LOCAL_DOCTOR) {
        tvGotoDiagnosis.setVisibility(View.GONE);
        }else {
            tvGotoDiagnosis.setVisibility(View.VISIBLE);
            tvGotoDiagnosis.setSelected(true);
            // Example: prescBtnStatus 1, or a doctor with onlyConsult 1, leaves the button visible
            // but inactive. prescBtnStatus 2 hides it only when the first condition failed, so
            // onlyConsult 1 with status 2 still shows an inactive button.
            if (userInfo.getPrescBtnStatus() == 1
                    || DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult()==1) {
                tvGotoDiagnosis.setSelected(false);
            } else if (userInfo.getPrescBtnStatus() == 2) {
                tvGotoDiagnosis.setVisibility(View.GONE);
            }

        }


        // This only ever hides the bar and never shows it. A GONE set in initData for chat
        // openings therefore stays in place.
        if (tvGotoConsult.getVisibility() == View.GONE && tvGotoDiagnosis.getVisibility() == View.GONE) {
            layoutOption.setVisibility(View.GONE);
        }
    }

    private void updateRightButton() {
        // Hides the visibility toggle when the account may not use the blocked-patients setting.
        // It is applied each time the button is made visible, so it is not overridden.
        if (AccountUtil.getInstance().cantUse(getString(R.string.Setting_BlockedPatients))) {
            tvTitleRight.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the tag flow from scratch. A null or empty list hides the flow and its divider once
     * the old tags are removed.
     */
    private void bindGroups(List<GroupBean> list) {
        groupFlow.removeAllViews();
        if (list == null || list.size() <= 0) {
            groupFlow.setVisibility(View.GONE);
            groupDivider.setVisibility(View.GONE);

            return;
        }
        for (GroupBean bean : list) {
            LinearLayout newItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_group, groupFlow, false);

            TextView tvGroupName = newItem.findViewById(R.id.tv_group);
            tvGroupName.setText(bean.getGroupName());
            groupFlow.addView(newItem);
        }
        groupFlow.setVisibility(View.VISIBLE);
        groupDivider.setVisibility(View.VISIBLE);

    }

    /**
     * Needs patientInfo to be set, and is called only from the profile success branch. Later steps
     * override earlier ones: the consult type, then LOCAL_DOCTOR, then remoteType each change the
     * same right button, add-history button and photo section.
     */
    private void bindPatientInfo() {
        PatientInfo.UserInfoBean userInfo = patientInfo.getUserInfo();
        relateList.clear();
        if (userInfo.getRelateList() != null) {
            relateList.addAll(userInfo.getRelateList());
            userTabAdapter.notifyDataSetChanged();
        }
        // Scrolls the relatives strip so the current patient's tab sits 95dp from the start.
        // findPatientIndex falls back to 0 when the id is not in the list.
        userLayoutManager.scrollToPositionWithOffset(findPatientIndex(), DensityUtil.dip2px(this, 95));
        userInfo.getWeixinUid();

        historyAdapter.setHeadUrl(userInfo.getHeadUrl());

        historyAdapter.setCanUpload(userInfo.isDoctorCanUploadEntityOrganImage());

        String allergicHistory = userInfo.getAllergicHistory();
        String headUrl = userInfo.getHeadUrl();
        String strAnamnesis = userInfo.getAnamnesis();
        String strSex = userInfo.getSex();
        String strNickname = userInfo.getNickName();
        String strRemark = userInfo.getRemark();

        /* 能否上传实体报告单 */
        canUpload = userInfo.isDoctorCanUploadEntityOrganImage();

        /* 年龄 */
        String age = AgeUtil.convertAge(userInfo.getAge());
        tvPatientName.setText(strNickname);
        tvPatientSex.setText(strSex);
        if (TextUtils.isEmpty(userInfo.getCity())) {
            tvPatientAge.setText(age);
        } else {
            // Example: age text "30岁" and city "Beijing" give "30岁 · Beijing".
            tvPatientAge.setText(age.concat(" · ").concat(userInfo.getCity()));
        }

        /* 身高体重 */
        if (TextUtils.isEmpty(userInfo.getHeight()) && TextUtils.isEmpty(userInfo.getWeight())) {
            heightLayout.setVisibility(View.GONE);
        } else {
            heightLayout.setVisibility(View.VISIBLE);
            // Each part is dropped when empty but the two-space gap stays. Height "170" with no
            // weight gives "170cm  ".
            String strWeight = (TextUtils.isEmpty(userInfo.getHeight()) ? "" : userInfo.getHeight() + "cm") + "  " + (TextUtils.isEmpty(userInfo.getWeight()) ? "" : userInfo.getWeight() + "kg");
            heightText.setText(strWeight);
        }
        /* 当前时期 */
        if (TextUtils.isEmpty(userInfo.getSpecialPhase())) {
            specialTimeLayout.setVisibility(View.GONE);
        } else {
            specialTimeLayout.setVisibility(View.VISIBLE);
            specialTimeText.setText(userInfo.getSpecialPhase());
        }

        ImgLoadUtil.loadDefaultCircle(PatientInfoActivity.this, headUrl, imgHeadDoctor);
        if (TextUtils.isEmpty(userInfo.getSourceIcon())) {
            imgUType.setVisibility(View.GONE);
        } else {
            imgUType.setVisibility(View.VISIBLE);
            ImgLoadUtil.loadDefaultCircle(PatientInfoActivity.this, userInfo.getSourceIcon(), imgUType);
        }

        anamnesisText.setText(TextUtils.isEmpty(strAnamnesis) ? "暂未填写" : strAnamnesis);
        tvRemark.setText(TextUtils.isEmpty(strRemark) ? "未备注" : strRemark);
        allergicText.setText(TextUtils.isEmpty(allergicHistory) ? "暂未填写" : allergicHistory);

        int allergicLength = allergicHistory == null ? 0 : allergicHistory.length();
        int anamnesisLength = strAnamnesis == null ? 0 : strAnamnesis.length();
        // Both rows switch together so their labels line up. Example: a 13-character allergy text
        // stacks the allergy and anamnesis rows vertically even if the anamnesis is short.
        if (allergicLength > 12 || anamnesisLength > 12) {
            allergicLayout.setOrientation(LinearLayout.VERTICAL);
            anamnesisLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            allergicLayout.setOrientation(LinearLayout.HORIZONTAL);
            anamnesisLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        // Consult patients show the personal-history row. The next block also hides their photo
        // section and visibility button.
        if (userInfo.isConsult()) {
            personalHistoryLayout.setVisibility(View.VISIBLE);
            String strPersonalHistory = userInfo.getPersonalHistory();
            if (strPersonalHistory.length() > 12) {
                personalHistoryLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                personalHistoryLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            personalHistoryText.setText(strPersonalHistory);
        } else {
            personalHistoryLayout.setVisibility(View.GONE);

        }
        if (userInfo.isConsult()) {
            organLayout.setVisibility(View.GONE);
            tvTitleRight.setVisibility(View.GONE);
        } else {
            organLayout.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.VISIBLE);
            updateRightButton();
        }


        if (BaseConfigration.LOCAL_DOCTOR) {
            addHistoryButton.setVisibility(View.GONE);}
        else {addHistoryButton.setVisibility(View.VISIBLE);}

        alertPatientText.setVisibility(userInfo.isReminderPatientUpgrade() ? View.VISIBLE : View.GONE);
        alertPatientText.setOnClickListener(v -> requestPatientUpload(userInfo, v));

        /* 医院照片 */
        List<OrganPhotoBean> photoList = userInfo.getEntityOrganImages();
        recordPhotoAdapter.data.clear();
        recordPhotoAdapter.addRecordItem(photoList);
        // A withdrawn patient never gets the add cell, whatever the server flag says.
        boolean showAddItem = !withdrawn && userInfo.isShowUploadEntityOrganImage();
        recordPhotoAdapter.setShowAddItem(showAddItem);

        if (!TextUtils.isEmpty(userInfo.getConsultPhone())) {
            tvPhoneNum.setVisibility(View.VISIBLE);
            tvPhoneNum.setText("手机号 " + userInfo.getConsultPhone());
        } else {
            tvPhoneNum.setVisibility(View.GONE);
        }

        updateConsultButtons(userInfo);

        // Reset before the switch so that only the ALIHOSPITAL case shows the disease fields.
        aliOptLayout.setVisibility(View.GONE);
        remoteType = userInfo.getRemoteType();
        EnumRemoteType remoteTypeEnum = EnumRemoteType.Companion.getValue(remoteType);
        switch (remoteTypeEnum) {
            case BAIDU:
                tvTitleRight.setVisibility(View.GONE);
                addHistoryButton.setVisibility(View.GONE);
                historyAdapter.setRemoteType(remoteType);
                headerFooterWrapper.notifyDataSetChanged();

                // For BAIDU patients the photo section disappears only when nothing can be added
                // and there are zero photos. Otherwise it stays for viewing.
                if (!showAddItem && photoList.size() == 0) { //不能添加且没有图片时不显示拍照布局
                    organLayout.setVisibility(View.GONE);
                }
                break;
            case ALIHOSPITAL:

                aliOptLayout.setVisibility(View.VISIBLE);
                bindDiseaseInfo(userInfo, aliOptLayout);

                organLayout.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.GONE);
                addHistoryButton.setVisibility(View.GONE);

                // The history adapter gets the type, and the wrapper is refreshed so existing rows
                // redraw with it.
                historyAdapter.setRemoteType(remoteType);
                headerFooterWrapper.notifyDataSetChanged();
                break;
            default:
                break;
        }
        // Runs after all visibility changes above, because the width chosen depends on which
        // sections ended up visible.
        alignLabelWidths();
        bindGroups(patientInfo.getGroups());

    }

    /**
     * The dialog is built once and reused. Later calls only show it again.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new DialogUtil(this, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
            View layout = photoDialog.getLayout();
            TextView tvCamera = layout.findViewById(R.id.tv_optionOne);
            TextView tvPhoto = layout.findViewById(R.id.tv_optionTwo);
            tvCamera.setOnClickListener(this::openCamera);
            tvPhoto.setOnClickListener(this::openPhotoPicker);
        }
        photoDialog.showCustomBottomDialog();

    }

    private void openPhotoPicker(View view) {
        // Request code 1001 marks album picks, and onPhotoCompressed keeps those source files.
        GalleryFinalUtil.cameraPhoto("photo", 1001, photoResultCallback);
        photoDialog.dismiss();
    }

    private void openCamera(View view) {
        // Request code 1000 marks camera shots, and onPhotoCompressed deletes the original after
        // compressing.
        GalleryFinalUtil.cameraPhoto("camera", 1000, photoResultCallback);
        photoDialog.dismiss();
    }

    private void requestPatientUpload(PatientInfo.UserInfoBean userInfo, View v) {
        // An invisible patient gets no reminder, and no message is shown.
        if (!checkPatientVisible()) {
            return;
        }
        alertPresenter.alertUpload(patientId, "profile", userInfo.getConsultPhone(), "");
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setLightMode(this);
    }

    private void uploadPhoto(RecordPhotoInfo info) {
        // 上传进度在此不处理
        uploadPresenter.uploadPhoto("profile", patientId, patientInfo.getUserInfo().getConsultPhone(), info.getPhotoPath(), (current, total, key) -> {
        });
    }

    /**
     * Linear search by patient id. Returns 0 when the list is empty or has no match, so the strip
     * then shows its first tab.
     */
    private int findPatientIndex() {
        for (int i = 0; i < relateList.size(); i++) {
            if (relateList.get(i).getPatientId().equals(patientId)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void optionNormalItem(RecordPhotoInfo info, int pos) {
        // A photo that never reached the server is tapped to retry the upload. Any other photo
        // opens the viewer.
        if (!info.isUpdateSuccess() && TextUtils.isEmpty(info.getPicUrl())) {
            uploadPhoto(info);
        } else {
            // The adapter position includes the add cell when it is shown, so the index is lowered
            // by one. With the add cell, position 3 opens picture 2.
            PicsViewActivity.jumpIntent(this, recordPhotoAdapter.getPicUrls(), recordPhotoAdapter.hasAddItem() ? pos - 1 : pos, "");
        }
    }

    @Override
    public void optionRemoveItem(RecordPhotoInfo info) {
        new DialogHelper.Builder(this)
                .setContent("是否确认删除此图片?")
                .setLeftStr("取消")
                .setRightStr("确定")
                .setCloseClickRight(true)
                .setContentGravity(Gravity.CENTER)
                .setRightClickListener(() -> {
                    deletePhoto(info);
                })
                .create()
                .show();
    }

    /**
     * A photo with no server URL exists only on the device and is dropped at once. Otherwise the
     * server delete runs and the item is removed in the delete success branch.
     */
    private void deletePhoto(RecordPhotoInfo info) {
        pendingPhoto = info;
        if (TextUtils.isEmpty(info.getPicUrl())) {
            recordPhotoAdapter.removeItem(info);
        } else {
            DoctorAPI.deleteOrganPic("profile", patientId, patientInfo.getUserInfo().getConsultPhone(), info.getPicUrl(), okHttpCallback);
            showProgressDialog();
        }


    }

    /**
     * Checks run in order: guide conversations get a toast, an invisible patient returns silently,
     * missing consent sends a reminder, and missing basic info opens the edit dialog. Only after
     * all four pass does the photo source dialog appear.
     */
    @Override
    public void optionAddItem() {
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(R.string.guide))) {
            ToastUtil.showCenter(getApplicationContext(), toastGuideCantUpload);
            return;
        }
        if (!checkPatientVisible()) {
            return;
        }
        if (!canUpload) {
            alertPresenter.remindPatientAgreeUpload(patientId);
        } else {
            if (patientInfo.getUserInfo().isUpdatePatientBasicInfo()) {
                PatientInfo.UserInfoBean userInfo = patientInfo.getUserInfo();
                String strName = userInfo.getNickName();
                String strSex = userInfo.getSex();
                EditInfoDialogActivity.jumpIntent(this, strName, strSex, userInfo.getAge(), patientId, "patientInfo");
            } else {
                showPhotoDialog();
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // Message codes: 0 opens pictures, 1 opens a web page, 2 hides a picture, 100 confirms a
        // record delete, and 200 switches to a relative. It is created on the main thread, so
        // every case runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // 病历图片
                        int pos = msg.arg1;
                        // obj must hold the picture URL list and arg1 the starting index.
                        List<String> picUrls = (List<String>) msg.obj;
                        PicsViewActivity.jumpIntent(PatientInfoActivity.this, picUrls, pos, "");
                        break;

                    case 1:
                        // 外部网址
                        String htmlUrl = (String) msg.obj;
                        if (!TextUtils.isEmpty(htmlUrl)) {
                            BaseWebViewActivity.jumpIntent(PatientInfoActivity.this, htmlUrl);
                        }
                        break;

                    case 2:
                        // 隐藏图片
                        String picId = (String) msg.obj;
                        if (!TextUtils.isEmpty(picId)) {
                            // On success the hiddenPicture branch fires UpdatePatientHistory,
                            // which reloads history from page 1.
                            DoctorAPI.hiddenPic(okHttpCallback, picId, patientId);
                            showProgressDialog();
                        }
                        break;

                    case 100:
                        // 删除病历
                        final String recordId = (String) msg.obj;
                        new DialogUtil(PatientInfoActivity.this, "是否确认删除此病历",
                                "取消", "确定", new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                DoctorAPI.deleteRecord(okHttpCallback, recordId);
                                showProgressDialog();
                            }
                        }, new DialogUtil.NativeInterface() {
                            @Override
                            public void NativeTodo() {

                            }
                        }).showCustomDialog();
                        break;

                    case 200:
                        final PatientInfo.UserInfoBean.RelateListBean bean = (PatientInfo.UserInfoBean.RelateListBean) msg.obj;//点击切换患者
                        // The current screen closes before the replacement starts, so finish()
                        // also cancels its pending requests. The new instance inherits the
                        // chat-origin flag and the visibility read from the title text, which
                        // finish leaves unchanged.
                        PatientInfoActivity.this.finish();
                        PatientInfoActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        Intent intent = new Intent(PatientInfoActivity.this, PatientInfoActivity.class);
                        intent.putExtra("patientId", bean.getPatientId());
                        intent.putExtra("topicId", bean.getTopicId());
                        intent.putExtra("fromIM", fromIm);
                        intent.putExtra("notBlack", checkPatientVisible());
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    /**
     * Depends on initData having created handler and read patientId. The wrapper must exist before
     * initHeaderView, which adds the header to it.
     */
    public void initView() {
        updateRightButton();

        historyLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(historyLayoutManager);
        historyAdapter = new HistoryAdapter(this, R.layout.item_history_medical_text, patientId, historyList, handler);
        headerFooterWrapper = new HeaderAndFooterWrapper(historyAdapter);
        initHeaderView();
        recyclerView.setAdapter(headerFooterWrapper);

        initUserTabs();
        tvChangeRemark.setOnClickListener(this);

        setViewClick(R.id.img_back);
        setViewClick(R.id.tv_goto_diagnosis);
        setViewClick(R.id.tv_goto_consult);
        setViewClick(com.zenmerix.im.R.id.tv_right);
        tvGotoConsult.setSelected(false);
        tvGotoDiagnosis.setSelected(false);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // IDLE and DRAGGING fall through to the SETTLING case, so the end-of-list check runs on
        // every scroll state change.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {

                    case RecyclerView.SCROLL_STATE_IDLE:

                    case RecyclerView.SCROLL_STATE_DRAGGING:

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (layoutManager == null) {
                            ToastUtil.showCenter(getApplicationContext(), "layoutManager == null");

                            return;
                        }

                        // getItemCount counts the wrapper's header and any footer, so the last
                        // position is the final history row or the end footer. The page number is
                        // raised before the request, and onHistoryLoadFailed lowers it again.
                        if (!loadingHistory && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                            if (historyList.size() == 0) {
                                return;
                            }
                            // 已显示到底部的尾部视图时不再加载
                            if (headerFooterWrapper.getFootersCount() > 0) {
                                return;
                            }

                            requestHistoryRecords(++historyPage);
                            loadingHistory = true;
                            showProgressDialog();
                        }


                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Opens with the defaults used outside chat: bottom bar shown, patient treated as visible, not
     * from prescribing.
     */
    public static void jumpIntent(Context context, String patientId, String topicId) {
        jumpIntent(context, patientId, topicId, false, true, false);
    }

    /**
     * fromIM hides the bottom actions as when opened from the chat; notBlack tells whether the
     * patient is visible (not on the blacklist); fromDiag marks an opening from the prescribing
     * page.
     */
    public static void jumpIntent(Context context, String patientId, String topicId, boolean fromIM,
                                  boolean notBlack, boolean fromDiag) {
        Intent intent = new Intent(context, PatientInfoActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("fromIM", fromIM);
        intent.putExtra("notBlack", notBlack);
        intent.putExtra("fromDiag", fromDiag);
        context.startActivity(intent);
    }

    /**
     * A deep-link URI takes priority over the extras. It supplies patientId and diagnosisId, turns
     * on scroll-to-diagnosis and chat mode, and leaves notBlack true and topicId empty.
     */
    public void initData() {
        initHandler();
        gson = new Gson();

        Uri deepLinkUri = getIntent().getData();
        boolean notBlack = true;
        if (deepLinkUri != null) {
            Uri uri = getIntent().getData();
            patientId = uri.getQueryParameter("patientId");
            diagnosisId = uri.getQueryParameter("diagnosisId");
            scrollToDiagnosis = true;
            fromIm = true;
        } else {
            patientId = getIntent().getStringExtra("patientId");
            topicId = getIntent().getStringExtra("topicId");
            fromIm = getIntent().getBooleanExtra("fromIM", false);
            scrollToDiagnosis = false;
            notBlack = getIntent().getBooleanExtra("notBlack", true);
        }
        layoutOption.setVisibility(fromIm ? View.GONE : View.VISIBLE);
        // This text is the visibility state. checkPatientVisible compares against set_invisible,
        // so every later check depends on what is set here and after each defriend reply.
        setRightText(getString(notBlack ? R.string.set_invisible : R.string.cancel_invisible));//不在黑名单显示设为不可见，否则显示取消不可见
    }

    private void onHistoryLoaded(List<HistoryBean> list) {
        // Page 1 always replaces the list and drops the end footer. This is how UpdatePatientHistory
        // reloads after a hide or delete without duplicating rows, and the later pages load again.
        if (historyPage == 1) {
            historyList.clear();
            headerFooterWrapper.removeFooterView();
            headerFooterWrapper.notifyDataSetChanged();
        }
        // An empty page with earlier rows adds the end footer once, and that footer then stops the
        // scroll listener from asking for more. An empty first page leaves the list empty, and the
        // no-result view shows instead.
        if (list == null || list.size() == 0) {
            if (historyList.size() != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    View footerView = LayoutInflater.from(this)
                            .inflate(R.layout.listview_footer_end_gray, null);
                    footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    if (headerFooterWrapper.getFootersCount() == 0) {
                        headerFooterWrapper.addFootView(footerView);
                        headerFooterWrapper.notifyDataSetChanged();
                    }
                }
            }
        } else {
            historyAdapter.setWithdraw(withdrawn);
            historyList.addAll(list);
            headerFooterWrapper.notifyDataSetChanged();
        }

        if (historyList.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            noResultLayout.setVisibility(View.GONE);
        }

        // Searches every row's doctor plans for the deep-link diagnosisId. Scrolling to index + 1
        // skips the wrapper header at position 0. The delay gives the list time to lay out after
        // the app bar collapses, and any exception from the scroll is ignored.
        if (scrollToDiagnosis && historyList.size() != 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getDoctorPlans() != null && historyList.get(i).getDoctorPlans().size() > 0) {
                    for (int j = 0; j < historyList.get(i).getDoctorPlans().size(); j++) {
                        String diagnosisId = historyList.get(i).getDoctorPlans().get(j).getDiagnosisId();
                        if (!TextUtils.isEmpty(diagnosisId) && diagnosisId.equals(this.diagnosisId)) {
                            applayout.setExpanded(false);
                            final int index = i;
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        historyLayoutManager.scrollToPositionWithOffset(index + 1, 0);
                                    } catch (Exception e) {

                                    }
                                }
                            }, 500);
                            scrollToDiagnosis = false;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes the increment made before a scroll request, so the next scroll asks for the same page
     * again, and allows a new request.
     */
    private void onHistoryLoadFailed() {
        historyPage--;
        loadingHistory = false;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_consult:
                if (view.isSelected()) {
                    // The first time, outside guide conversations, the agreement page opens with
                    // the "patientInfo" tag. Its agree_agreement message with that tag then calls
                    // startConsult.
                    if (ZhongYiBangUtil.agreeCooperationIs0(this) && !topicId.contains(getString(R.string.guide))) {
                        AgreementWebViewActivity.jumpIntent(this, "", "patientInfo");
                    } else {
                        startConsult();
                    }
                } else {
                    if (remoteType.equals(EnumRemoteType.NOPATIENT.getType())) {
                        ToastUtil.showCenter(getApplicationContext(), "无对话患者，暂时无法进入");
                    }
                }
                break;

            case R.id.tv_goto_diagnosis:
                if (tvGotoDiagnosis.isSelected()) {
                    if (!checkPatientVisible()) {
                        ToastUtil.showCenter(getApplicationContext(), getString(R.string.invisible_cannot_do));
                        return;
                    }
                    if (remoteType == null) {
                        return;
                    }

                    String newPatientId = patientId;
                    int isNo = -1;
                    String consultPhone = "";
                    // For a patient with no conversation, the NOPATIENT type string replaces the
                    // patient id, isNo becomes 0, and the consult phone is passed. Otherwise the
                    // real id is sent with isNo -1 and an empty phone.
                    if (remoteType.equals(EnumRemoteType.NOPATIENT.getType())) {
                        newPatientId = EnumRemoteType.NOPATIENT.getType();
                        isNo = 0;
                        consultPhone = patientInfo.getUserInfo().getConsultPhone();
                    }

                    DiagRouter.getDiagnosisInfo(this, DiagRouter.paramsDiagnosis(newPatientId, consultPhone, "", true, "", ""),
                            topicId, isNo);
                } else {
                    if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1) {
                        ToastUtil.showCenter(getApplicationContext(), getString(R.string.only_consult_toast));
                    }
                }
                break;


            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add_history: {
                if (patientInfo == null) {
                    return;
                }
                PatientInfo.UserInfoBean userInfo = patientInfo.getUserInfo();
                Intent intent = new Intent(this, AddRecordActivity.class);
                intent.putExtra("isOwn", "true");
                intent.putExtra("patientId", patientId);
                intent.putExtra("nickName", userInfo.getNickName());
                intent.putExtra("sex", userInfo.getSex());
                intent.putExtra("age", userInfo.getAge());
                intent.putExtra("headUrl", userInfo.getHeadUrl());
                intent.putExtra("canUpload", canUpload);
                // Consult patients pass their personal history. Others pass allergy and anamnesis
                // joined by "、", so allergy "A" with anamnesis "B" gives "A、B", and allergy alone
                // gives "A、".
                if (userInfo.isConsult()) {
                    intent.putExtra("history", userInfo.getPersonalHistory());
                } else {
                    SpannableStringBuilder historyBuilder = new SpannableStringBuilder();
                    String allergicHistory = userInfo.getAllergicHistory();
                    if (!TextUtils.isEmpty(allergicHistory)) {
                        historyBuilder.append(allergicHistory).append("、");
                    }
                    if (!TextUtils.isEmpty(userInfo.getAnamnesis())) {
                        historyBuilder.append(userInfo.getAnamnesis());
                    }
                    intent.putExtra("history", historyBuilder.toString());
                }
                startActivity(intent);
                break;
            }
            case R.id.tv_add_tag:
                ChooseGroupActivity.jumpIntent(this, patientId);
                break;
            case R.id.tv_change_remark:
                // Selected only when the profile reply found a non-guide topic. The edited remark
                // returns through onActivityResult with request 200 and result 201.
                if (tvChangeRemark.isSelected()) {
                    if (patientInfo == null) {
                        return;
                    }
                    Intent intent = new Intent(this, AddReplyActivity.class);
                    intent.putExtra("type", "修改备注");
                    intent.putExtra("patientId", patientId);
                    intent.putExtra("content", patientInfo.getUserInfo().getRemark());
                    startActivityForResult(intent, 200);
                }
                break;

            case com.zenmerix.im.R.id.tv_right:
                // A visible patient first goes through defriendCheck, and the reply decides
                // whether to block. An invisible patient is unblocked with defriend 0 after a
                // confirm dialog.
                if (checkPatientVisible()) {
                    DoctorAPI.checkDefriend(patientId, 1, okHttpCallback);
                    showProgressDialog();
                } else {
                    new DialogUtil(this, getString(R.string.remove_blocklist), "取消", "确定", new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            DoctorAPI.defriend(patientId, 0, okHttpCallback);
                        }
                    }, new DialogUtil.NativeInterface() {
                        @Override
                        public void NativeTodo() {

                        }
                    }).showCustomDialog();
                }
                break;
            case R.id.tv_view_all:
                if (patientInfo == null) {
                    return;
                }
                if (!checkPatientVisible()) {
                    return;
                }
                HistoryPicListActivity.jumpIntent(this, HistoryPicListActivity.class, "profile", patientId, topicId,
                        patientInfo.getUserInfo(), withdrawn);
                break;
            default:
                break;
        }
    }

    private void onMsgReceived(Object source, String action, Object[] args) {
        switch (action) {
            case "agree_agreement":
                // Only acts on agreements opened from this screen, marked by the "patientInfo" tag
                // in the second argument.
                if (args.length >= 2 && ((String) args[1]).equals("patientInfo")) {
                    startConsult();
                }
                break;
            case "PATIENT_AGREE_UPLOAD_PIC":
                canUpload = true;
                String msg = (String) args[0];
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showCenterLong(getApplicationContext(), msg);
                }
                break;
            case "UpdatePatientHistory":
                // Resets to page 1 so onHistoryLoaded clears the list and footer before adding
                // rows. Hide and delete successes in onSuccess fire this same message.
                historyPage = 1;
                requestHistoryRecords(1);
                showProgressDialog();
                break;
            case "UPDATE_TOP_INFO":
                if (args.length > 0) {
                    pickerType = (String) args[0];
                }
                if (!TextUtils.isEmpty(patientId)) {
                    DoctorAPI.getPatientIfno(patientId, okHttpCallback);
                    showProgressDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void errorPhotoUpload(String photoPath, String message) {
        // Replies for photos no longer in the adapter are ignored.
        RecordPhotoInfo item = recordPhotoAdapter.getItem(photoPath);
        if (item == null) {
            return;
        }
        item.setUpdateSuccess(false);
        item.setShowUploadFail(true);
        recordPhotoAdapter.updateItem(photoPath);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenterLong(getApplicationContext(), message);
        }
    }

    @Override
    public void finish() {
        if (!checkPatientVisible()) {
            // Broadcasts CLOSE_IM when the patient is currently marked invisible.
            MsgCenter.fireNull("CLOSE_IM");
        }
        // In-flight requests are cancelled by their endpoint tags so their callbacks do not reach
        // a finished screen. The EventBus registration from onCreate is released here, and in
        // onDestroy if it is still held.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/defriend");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/getPatientInfo");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/getHistoryMedicalRecords");
        OkHttpUtils.getInstance().cancelTag("v2/doctor/defriendCheck");
        EventBus.getDefault().unregister(this);
        super.finish();
    }

    @Override
    public void handleMessage(Message message) {
        // Both codes come from this activity. Code 0 is posted by the compression callback, which
        // adds the new photo and starts its upload. Code 1 is posted by successPhotoUpload to
        // redraw the uploaded item.
        switch (message.what) {
            case 0:
                RecordPhotoInfo newPhoto = (RecordPhotoInfo) message.obj;
                recordPhotoAdapter.addItem(newPhoto, true);
                uploadPhoto(newPhoto);
                break;
            case 1:
                RecordPhotoInfo uploadedPhoto = (RecordPhotoInfo) message.obj;
                recordPhotoAdapter.updateItem(uploadedPhoto.getPhotoPath());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the new remark to the screen and the parsed profile, then to every cached chat
        // topic of this patient for the current account, so chat lists show it too.
        if (requestCode == 200 && resultCode == 201 && data != null) {
            String remark = data.getStringExtra("remark");
            tvRemark.setText(remark);
            patientInfo.getUserInfo().setRemark(remark);
            List<DBTopic> topics = DBManager.getInstance(this).getTopicDB().queryBuilder()
                    .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.PatientId.eq(patientId)).list();
            if (topics != null) {
                for (DBTopic dbTopic : topics) {
                    dbTopic.setPatientRemark(remark);
                    TopicManager.getInstance(this).updateTopic(dbTopic, true);
                }
            }
        } else if (requestCode == Constants.REQUEST_CODE_CHOOSE_GROUP && resultCode == RESULT_OK && data != null) {
            bindGroups((List<GroupBean>) data.getSerializableExtra("patientGroup"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Presenters and myHandler are created after the first requests are sent. Their results
        // come back asynchronously, so they exist by the time replies arrive.
        super.onCreate(savedInstanceState);
        initData();
        initView();
        EventBus.getDefault().register(this);
        // With no patient id, no request is sent and the screen stays unbound.
        if (!TextUtils.isEmpty(patientId)) {
            DoctorAPI.getPatientIfno(patientId, okHttpCallback);
            requestHistoryRecords(historyPage);
            showProgressDialog();
        }
        // REFUSE_AGREE is registered too, but onMsgReceived has no case for it.
        msgListener = (source, action, args) -> onMsgReceived(source, action, args);
        MsgCenter.addListener(msgListener, "agree_agreement", "REFUSE_AGREE", "UpdatePatientHistory",
                "UPDATE_TOP_INFO", "PATIENT_AGREE_UPLOAD_PIC");
        myHandler = new MyHandler(this, this);
        uploadPresenter = new UploadPhotoPresenter(this, this);
        alertPresenter = new AlertUploadPresenter(this, this);
        topicPresenter = new TopicPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        if (offsetListener != null) {
            // Removes the delayed app-bar task before its listener, so neither can run on a
            // destroyed screen.
            applayout.removeCallbacks(appBarRunnable);
            applayout.removeOnOffsetChangedListener(offsetListener);
            offsetListener = null;
            appBarRunnable = null;
        }
        // Drops pending photo messages so no adapter update runs after destruction.
        myHandler.removeCallbacksAndMessages(null);
        // finish() may already have unregistered, so the registration is checked first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject object, String url) {
        super.onError(object, url);
        // Only history failures need local recovery, because those roll back the page counter.
        // Other failures are left to the base class.
        if (url.contains("v2p7/doctor/getHistoryMedicalRecords")) {
            onHistoryLoadFailed();
        }
    }

    @Override
    public void onFail(String url) {
        if (url.contains("v2p7/doctor/getHistoryMedicalRecords")) {
            onHistoryLoadFailed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume of a screen not opened from chat, not only on the first.
        if (!fromIm) {
            ZhongYiBangUtil.jumpToDiagnosis(this);
        }
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        // Taken when the reply arrives. The history branch reports the request start, this time
        // and the time after binding.
        long currentTimeMillis = System.currentTimeMillis();
        if (url.contains("v2/doctor/consultation/enterChatPage")) {
            JSONArray array = object.optJSONObject("datas").optJSONArray("topics");
            List<ImTopicBean> topics = gson.fromJson(array.toString(), new TypeToken<List<ImTopicBean>>() {
            }.getType());
            // One topic opens directly. Several open a chooser listing each other doctor's name,
            // and the tapped position selects the topic. Zero topics do nothing.
            if (topics != null && topics.size() > 0) {
                if (topics.size() == 1) {
                    openTopic(topics.get(0));
                } else {
                    List<String> doctorNames = new ArrayList<>();
                    for (ImTopicBean topicBean : topics) {
                        doctorNames.add("专家医生 " + topicBean.getAnotherDoctorInfo().getDoctorName());
                    }
                    dialogDataUtil = new DialogDataUtil.Builder(this)
                            .setStrLeft(strCancel)
                            .setStrTitle("选择患者" + patientInfo.getUserInfo().getNickName() + "的会诊对话")
                            .setAdapter(new DialogStringAdapter(doctorNames, ""))
                            .setItemClickListener((DialogDataUtil.ItemClickInterface<String>) (item, position) -> {
                                openTopic(topics.get(position));
                                dialogDataUtil.dismiss();
                            })
                            .create()
                            .show();
                }
            }
            return;
        }
        // Both hide and delete successes reload the history through the UpdatePatientHistory
        // message, which this activity also listens to.
        if (url.contains("v2p7/doctor/hiddenPicture")) {
            MsgCenter.fireNull("UpdatePatientHistory");
            return;
        }
        if (url.contains("v2p7/doctor/deleteOwnMedicalRecord")) {
            MsgCenter.fireNull("UpdatePatientHistory");
            return;
        }
        if (url.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            recordPhotoAdapter.removeItem(pendingPhoto);
        } else if (url.contains("v2p7/doctor/getPatientInfo")) {
            JSONObject datas = object.optJSONObject("datas");
            patientInfo = gson.fromJson(datas.toString(), PatientInfo.class);
            // Read before binding, because bindPatientInfo and hideActionsIfWithdrawn both depend
            // on it.
            withdrawn = patientInfo.getUserInfo().isWithdraw();
            if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(R.string.guide))) {
                tvChangeRemark.setSelected(false);
                tvTitleRight.setVisibility(View.GONE);
                groupTagLayout.setVisibility(View.GONE);
            } else {
                tvChangeRemark.setSelected(true);
                tvTitleRight.setVisibility(View.VISIBLE);
                updateRightButton();
                groupTagLayout.setVisibility(View.VISIBLE);
            }
            bindPatientInfo();
            // Refreshed on each profile reply so startConsult uses the current cached topic.
            if (!TextUtils.isEmpty(topicId)) {
                topic = TopicManager.getInstance(this).getTopicByTopicId(topicId);
            }
            if (!TextUtils.isEmpty(pickerType) && pickerType.equals("picker")) {
                showPhotoDialog();
                pickerType = "";
            }
            hideActionsIfWithdrawn();
        } else if (url.contains("v2p7/doctor/getHistoryMedicalRecords")) {
            loadingHistory = false;
            HistoryDataModel model = gson.fromJson(object.toString(), HistoryDataModel.class);
            if (model != null) {
                onHistoryLoaded(model.getDatas());
            }
            // Reports even when the reply could not be parsed into a model.
            ReportDataSingle.getInstance()
                    .reportData(this, requestStartTime, currentTimeMillis, System.currentTimeMillis(), "Statistic_getPatientInfo");
        } else if (url.contains("v2/doctor/defriendCheck")) {
            JSONObject datas = object.optJSONObject("datas");
            if (datas == null) {
                return;
            }
            String errType = datas.optString("errType");
            String errMsg = datas.optString("errMsg");
            // OptionErrorType asks for confirmation and then blocks with defriend 1.
            // ConfirmErrorType only informs. Any other errType value shows nothing.
            if (errType.equals("OptionErrorType")) {
                new DialogUtil(this, errMsg, "取消", "确定", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        DoctorAPI.defriend(patientId, 1, okHttpCallback);
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                }).showCustomDialog();
            } else if (errType.equals("ConfirmErrorType")) {
                new DialogUtil(this, errMsg, getString(R.string.i_get_it), new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {

                    }
                }).showCustomDialog();
            }
        } else if (url.contains("v2/doctor/defriend")) {
            ToastUtil.showCenter(getApplicationContext(), "操作成功");
            // Visibility is read before the title text is flipped, so true means the patient has
            // just been blocked. The change is applied to every related patient id, or to this
            // patient when there are none.
            List<String> relatePatientIds = patientInfo.getUserInfo().getRelatePatientIds();
            if (checkPatientVisible()) {
                setRightText(getString(R.string.cancel_invisible));
                if (relatePatientIds != null && relatePatientIds.size() > 0) {
                    for (String relateId : relatePatientIds) {
                        TopicManager.getInstance(this).deFriendOption(relateId, true);
                    }
                } else {
                    TopicManager.getInstance(this).deFriendOption(patientId, true);
                }
            } else {
                setRightText(getString(R.string.set_invisible));
                if (relatePatientIds != null && relatePatientIds.size() > 0) {
                    for (String relateId : relatePatientIds) {
                        TopicManager.getInstance(this).deFriendOption(relateId, false);
                    }
                } else {
                    TopicManager.getInstance(this).deFriendOption(patientId, false);
                }
            }
            MsgCenter.fireNull("UPDATE_CONTACTS");
        }
    }

    private void openTopic(ImTopicBean bean) {
        // Local doctors with a consultation-sheet topic open the form. Everyone else enters chat
        // using the cached topic, or a new one built from the reply.
        if (BaseConfigration.LOCAL_DOCTOR && bean.isJumpToConsultationSheet()) {
            ConsultFormActivity.jumpIntent(this, patientId, bean.getOrderId());
        } else {
            DBTopic cachedTopic = TopicManager.getInstance(this).getTopicByTopicId(bean.getTopicId());
            enterChat(cachedTopic == null ? new DBTopic(BaseConfig.EUID, bean) : cachedTopic);
        }
    }

    /**
     * The request start time is taken after the send call so it can be paired with the reply time
     * when reporting.
     */
    private void requestHistoryRecords(int page) {
        ReportDataSingle.getInstance().setApiType("Statistic_getPatientInfo");
        DoctorAPI.getHistoryRecords(ReportDataSingle.getInstance().getReqId("Statistic_getPatientInfo"),
                "Statistic_getPatientInfo", page, patientId, okHttpCallback);
        requestStartTime = System.currentTimeMillis();
    }

    /**
     * 右上角按钮显示“设为不可见”时，患者当前可见
     */
    private boolean checkPatientVisible() {
        // Any text other than set_invisible, including cancel_invisible, counts as not visible.
        return tvTitleRight.getText().toString().equals(getString(R.string.set_invisible));
    }

    @Override
    public void successAgreeUpload() {
        canUpload = true;
    }

    @Override
    public void successGetTopicById(ImTopicBean bean, boolean isSend) {
        // With a server topic, it is cached and opened. Without one, a minimal topic is built from
        // the profile with the known topicId and zero timestamps, then cached and opened. Both
        // paths pass a non-null topic, so enterChat does not ask again.
        if (bean != null) {
            DBTopic newTopic = new DBTopic(BaseConfig.EUID, bean);
            TopicManager.getInstance(this).justCreateTopicInCache(newTopic);
            enterChat(newTopic);
        } else {
            PatientInfo.UserInfoBean userInfo = patientInfo.getUserInfo();
            topic = new DBTopic(BaseConfig.EUID, topicId, userInfo.getOrderId(), 0, patientId, userInfo.getNickName(),
                    userInfo.getAge(), userInfo.getSex(), userInfo.getHeadUrl(), userInfo.getRemark(), "", 0L, 0L);
            TopicManager.getInstance(this).justCreateTopicInCache(topic);
            enterChat(topic);
        }
    }

    @Override
    public void successPhotoUpload(String photoPath, String picUrl, String message) {
        RecordPhotoInfo item = recordPhotoAdapter.getItem(photoPath);
        if (item == null) {
            return;
        }
        item.setPicUrl(picUrl);
        item.setProgress(100);
        item.setUpdateSuccess(true);
        item.setShowUploadFail(false);
        item.setStatus("normalData");
        // The adapter refresh goes through myHandler, so it runs on that handler's thread rather
        // than in the presenter callback.
        Message msg = myHandler.obtainMessage();
        msg.obj = item;
        msg.what = 1;
        myHandler.sendMessage(msg);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenterLong(getApplicationContext(), message);
        }
    }

    /**
     * Needs a visible patient. Local doctors ask the server for their topics. Others need a
     * topicId, and enterChat fetches the topic when no cached one exists.
     */
    private void startConsult() {
        if (!checkPatientVisible()) {
            ToastUtil.showCenter(getApplicationContext(), getString(R.string.invisible_cannot_do));
            return;
        }
        if (BaseConfigration.LOCAL_DOCTOR) {
            DoctorAPI.enterChatPage(patientId, okHttpCallback);
            showProgressDialog();
        } else if (!TextUtils.isEmpty(topicId)) {
            enterChat(topic);
        } else {
            ToastUtil.showCenter(getApplicationContext(), "当前会话topicId不存在,请联系客服人员");
        }
    }

    /**
     * A null topic triggers a fetch whose reply, successGetTopicById, calls back here with a real
     * topic.
     */
    private void enterChat(DBTopic dbTopic) {
        if (dbTopic == null) {
            topicPresenter.getTopicById(topicId, true);
        } else {
            Intent intent = new Intent(this, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topicBean", dbTopic);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhotoStatus(MessageEvent<String[]> event) {
        String action = event.getAction();
        if (action.equals("uploadRecordPhoto")) {
            String[] values = event.getT();
            boolean canDelete = false;
            String photoPath = values[0];
            if (values.length >= 4) {
                canDelete = Boolean.parseBoolean(values[3]);
            }
            RecordPhotoInfo item = recordPhotoAdapter.getItem(photoPath);
            if (item != null) {
                item.setStatus(values[1]);
                if (values[1].equals("normalData")) {
                    item.setCanDelete(canDelete);
                }
                recordPhotoAdapter.updateItem(photoPath);
                String message = values[2];
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showCenterLong(getApplicationContext(), message);
                }
            }
        }
    }

    private void initHeaderView() {
        // Inflated without a parent and added to the wrapper as its only header, so history rows
        // start at position 1. That offset is why the deep-link scroll uses index + 1.
        View headerView = LayoutInflater.from(this).inflate(R.layout.patient_info_header, null);
        allergicLayout = (LinearLayout) headerView.findViewById(R.id.layout_allergic);
        anamnesisLayout = (LinearLayout) headerView.findViewById(R.id.layout_anamnesis);
        personalHistoryLayout = (LinearLayout) headerView.findViewById(R.id.layout_personal_history);
        organLayout = (LinearLayout) headerView.findViewById(R.id.layout_shiti_organ);
        groupFlow = (FlowLayout) headerView.findViewById(R.id.flow_group);
        anamnesisText = (TextView) headerView.findViewById(R.id.tv_anamnesis);
        allergicText = (TextView) headerView.findViewById(R.id.tv_allergic_his);
        personalHistoryText = (TextView) headerView.findViewById(R.id.tv_personal_history);
        noResultLayout = (LinearLayout) headerView.findViewById(R.id.layout_no_result);
        TextView addTagText = (TextView) headerView.findViewById(R.id.tv_add_tag);
        addHistoryButton = (TextView) headerView.findViewById(R.id.tv_add_history);
        groupDivider = headerView.findViewById(R.id.view_tag);
        groupTagLayout = (RelativeLayout) headerView.findViewById(R.id.layout_group_tag);
        heightText = (TextView) headerView.findViewById(R.id.tv_height);
        LinearLayout historyLayout = (LinearLayout) headerView.findViewById(R.id.layout_history);
        heightLayout = (LinearLayout) headerView.findViewById(R.id.layout_height);
        specialTimeLayout = (LinearLayout) headerView.findViewById(R.id.layout_special_time);
        specialTimeText = (TextView) headerView.findViewById(R.id.tv_special_time);
        viewAllText = (TextView) headerView.findViewById(R.id.tv_view_all);
        alertPatientText = (TextView) headerView.findViewById(R.id.tv_alert_patient);
        aliOptLayout = (LinearLayout) headerView.findViewById(R.id.layout_ali_opt);
        dynamicInfoLayout = (LinearLayout) headerView.findViewById(R.id.layout_all_info_dynamic);
        initPhotoRecycler(headerView);
        headerFooterWrapper.addHeaderView(headerView);
        // The activity is the click listener, and these three ids have cases in OnViewClick.
        viewAllText.setOnClickListener(this);
        addHistoryButton.setOnClickListener(this);
        addTagText.setOnClickListener(this);
    }

    private void initPhotoRecycler(View headerView) {
        GalleryFinalUtil.init(this);
        // A four-column grid. Nested scrolling is off so the grid does not scroll on its own
        // inside the history list header.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(0, 4, x7, x7, x7, x7, x7, 0, x10);
        photoRecycler = (RecyclerViewPhoto) headerView.findViewById(R.id.recycler_record);
        photoRecycler.addItemDecoration(decoration);
        photoRecycler.setLayoutManager(gridLayoutManager);
        recordPhotoAdapter = new RecordPhotoAdapter(this, this, true);
        photoRecycler.setAdapter(recordPhotoAdapter);
        photoRecycler.setNestedScrollingEnabled(false);
        photoResultCallback = new GalleryFinal.OnHandlerResultCallback() {
            // Replaces the picked path with the compressed file, marks the photo as uploading and
            // deletable, and hands it to myHandler with code 0, which adds it and starts the
            // upload.
            private void onPhotoCompressed(PhotoInfo info, int requestCode, String originalPath, String compressedPath) {
                info.setPhotoPath(compressedPath);
                info.setShowProgress(true);
                info.setCanDelete(true);
                // 拍照产生的原图在压缩后删除
                if (requestCode == 1000) {
                    GalleryFinal.cleanFileQuietly(new File(originalPath));
                }
                RecordPhotoInfo recordPhotoInfo = new RecordPhotoInfo();
                recordPhotoInfo.conversion(info);
                Message message = myHandler.obtainMessage();
                message.what = 0;
                message.obj = recordPhotoInfo;
                myHandler.sendMessage(message);
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                ToastUtil.showCenter(getApplicationContext(), errorMsg);
            }

            @Override
            public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Only the first result is used, because each pick brings back one photo.
                PhotoInfo info = resultList.get(0);
                String photoPath = info.getPhotoPath();
                BitmapCompressUtil.compressPic(PatientInfoActivity.this, photoPath,
                        compressedPath -> onPhotoCompressed(info, requestCode, photoPath, compressedPath));
            }
        };
    }

    private void initUserTabs() {
        userLayoutManager = new LinearLayoutManager(this);
        userLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcUsers.setLayoutManager(userLayoutManager);
        ArrayList<PatientInfo.UserInfoBean.RelateListBean> users = new ArrayList<>();
        // The adapter and relateList share this list object, so bindPatientInfo can refill it
        // without a new adapter.
        relateList = users;
        userTabAdapter = new UserTabAdapter(this, R.layout.item_user_info, users, handler, patientId);
        rcUsers.setAdapter(userTabAdapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
