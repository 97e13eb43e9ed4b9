/*
 * Renders an inquiry snapshot card holding the patient's profile, medical history and picture
 * strips, parsed from the message's client-meta JSON. setData stores the parsed snapshot in a
 * field that the card-level click and reminder clicks read when they fire, so they always act on
 * the most recently bound snapshot. Pictures are laid out in horizontal strips, and tapping one
 * calls showBigImage with a shared url list and that picture's position in it. Flags equal to "1"
 * decide whether the picture areas and reminder buttons are shown, and every action goes through
 * the ConsultIMActivity context.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.AgeUtil;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.models.InquirySnapshot;
import com.zenmerix.im.model.Message;

import java.util.ArrayList;
import java.util.List;

public class InquirySnapshotViewHolder extends MessageViewHolder {

    /**
     * Null when the client meta fails to parse or parses to null; the click handlers check it
     * before acting.
     */
    public InquirySnapshot snapshot;

    public TextView nameText, patientDescText, heightText, weightText, specialPhaseTimeText,
            allergyText, diseaseText, conditionText, orderTypeText;
    public LinearLayout facePicLayout, prescPicLayout, otherPicsLayout, specialPhaseLayout,
            emptyFaceLayout, organPicLayout;
    public FastHorizontalScrollView facePicScroll, organPicScroll;

    public TextView remindUploadText, remindHistoryText, remindSubmitText, submitText;

    /**
     * The pixel size derived from R.dimen.x77, used for both the width and height of every
     * thumbnail.
     */
    public int imageSize;
    public int greyColor;

    @Override
    public View newView(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.consult_im_big_inquiry, null);
        nameText = root.findViewById(R.id.tv_name);
        patientDescText = root.findViewById(R.id.tv_pat_desc);
        heightText = root.findViewById(R.id.tv_height);
        weightText = root.findViewById(R.id.tv_weight);
        specialPhaseTimeText = root.findViewById(R.id.tv_special_time);
        allergyText = root.findViewById(R.id.tv_allergy_history);
        diseaseText = root.findViewById(R.id.tv_disease_history);
        conditionText = root.findViewById(R.id.tv_self_desc);
        orderTypeText = root.findViewById(R.id.tv_pat_name);

        facePicLayout = root.findViewById(R.id.layout_pics);
        prescPicLayout = root.findViewById(R.id.layout_other_pics);
        otherPicsLayout = root.findViewById(R.id.ll_other_pics);
        specialPhaseLayout = root.findViewById(R.id.layout_special_phase);
        emptyFaceLayout = root.findViewById(R.id.layout_empty_face);
        organPicLayout = root.findViewById(R.id.layout_shiti_pics);
        facePicScroll = root.findViewById(R.id.horizontal_scroll_view);
        organPicScroll = root.findViewById(R.id.horizontal_scroll_view_shiti_pics);
        remindUploadText = root.findViewById(R.id.tv_remind_upload);
        remindHistoryText = root.findViewById(R.id.tv_remind_shiti_history);
        remindSubmitText = root.findViewById(R.id.tv_remind_submit);
        submitText = root.findViewById(R.id.tv_submit_text);
        // Resources are read here, so context must already be set before newView runs.
        this.imageSize = (int) context.getResources().getDimension(R.dimen.x77);
        this.greyColor = context.getResources().getColor(R.color.greyish);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping the card opens the inquiry for the current snapshot's id with the source
                // "msgCard"; if the snapshot or its request data is missing, only the tap tracking
                // runs.
                if(snapshot != null && snapshot.getRequestData() != null){
                    ((ConsultIMActivity) context).gotoInquiry("", snapshot.getRequestData().getSnapshotId(), "msgCard");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return root;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        String clientMeta = msg.getClientMeta();
        Gson gson = new Gson();
        try {
            // Parse errors are swallowed and turned into a null snapshot, which skips the whole
            // bind and leaves the views showing their previous content.
            snapshot = gson.fromJson(clientMeta, InquirySnapshot.class);
        } catch (Exception e) {
            snapshot = null;
        }

        if (snapshot != null) {
            if (snapshot.getOrderType() != null) {
                orderTypeText.setText(snapshot.getOrderType().getOrderType());
            }
            if (snapshot.getPatientInfoSnapshot() != null) {
                InquirySnapshot.PatientInfoSnapshotBean patientSnapshot = snapshot.getPatientInfoSnapshot();
                nameText.setText(patientSnapshot.getPatientName());
                // The line is built as sex, converted age and area joined by " · ".
                patientDescText.setText(
                        patientSnapshot.getPatientSex() + " · " +
                                AgeUtil.convertAge(patientSnapshot.getPatientAge()) + " · " +
                                patientSnapshot.getPatientArea()
                );
                heightText.setText(patientSnapshot.getPatientHeight() + " cm");
                weightText.setText(patientSnapshot.getPatientWeight() + " kg");
                if (!TextUtils.isEmpty(patientSnapshot.getSpecailPhase())) {
                    specialPhaseLayout.setVisibility(View.VISIBLE);
                    specialPhaseTimeText.setText(patientSnapshot.getSpecailPhase());
                } else {
                    // INVISIBLE rather than GONE, so the special-phase row still keeps its space
                    // in the layout.
                    specialPhaseLayout.setVisibility(View.INVISIBLE);
                }
                // Empty allergy, disease or condition text is shown as "无" in all three fields
                // below.
                allergyText.setText(
                        TextUtils.isEmpty(patientSnapshot.getPatientAllergyHistory()) ? "无" :
                                patientSnapshot.getPatientAllergyHistory()
                );
                diseaseText.setText(
                        TextUtils.isEmpty(patientSnapshot.getPatientSickHistory()) ? "无" :
                                patientSnapshot.getPatientSickHistory()
                );
                conditionText.setText(
                        TextUtils.isEmpty(patientSnapshot.getConditionReport()) ? "无" : patientSnapshot.getConditionReport()
                );


                //实体图片 处方图
                if (!TextUtils.isEmpty(patientSnapshot.getEntityPicReminder()) && patientSnapshot.getEntityPicReminder().equals("1")) {
                    remindHistoryText.setVisibility(View.VISIBLE);
                    //点击实体图片提醒上传
                    remindHistoryText.setOnClickListener(v -> onRemindShitiClick(msg, v));
                } else {
                    remindHistoryText.setVisibility(View.GONE);
                }
                if (patientSnapshot.getEntityOrganPrescPictures() != null && patientSnapshot.getEntityOrganPrescPictures().size() > 0) {
                    //TODO 刷新数据时全量刷新 是否可优化 ？
                    organPicLayout.removeAllViews();
                    organPicScroll.setVisibility(View.VISIBLE);
                    // All organ picture urls are collected before any view is created, so every
                    // thumbnail gets the complete list and its loop index matches its position in
                    // that list.
                    List<String> entityPics = new ArrayList<>();
                    for (int index = 0; index < patientSnapshot.getEntityOrganPrescPictures().size(); index++) {
                        entityPics.add(patientSnapshot.getEntityOrganPrescPictures().get(index).getOrganImageUrl());
                    }
                    for (int index = 0; index < patientSnapshot.getEntityOrganPrescPictures().size(); index++) {
                        View tempView = createPicView(entityPics, patientSnapshot.getEntityOrganPrescPictures().get(index).getOrganImageUrl(), index);
                        organPicLayout.addView(tempView);
                    }
                } else {
                    organPicScroll.setVisibility(View.GONE);
                }

                //图片数据
                InquirySnapshot.PatientInfoSnapshotBean.PatientSickPhotoBean sickPhoto = patientSnapshot.getPatientSickPhoto();
                // With no sick-photo data the face, tongue and prescription strips are left empty.
                //TODO 刷新数据时全量刷新 是否可优化 ？
                facePicLayout.removeAllViews();
                prescPicLayout.removeAllViews();
                //脸部照片、舌部照片
                List<String> pics = new ArrayList<>();
                if (sickPhoto != null && sickPhoto.getFacePicture() != null && sickPhoto.getFacePicture().size() > 0) {
                    for (int index = 0; index < sickPhoto.getFacePicture().size(); index++) {
                        View tempView = createPicView(pics, sickPhoto.getFacePicture().get(index), index);
                        facePicLayout.addView(tempView);
                    }
                    // The tongue pictures are added to the same face strip as the face pictures.
                    pics.addAll(sickPhoto.getFacePicture());
                }
                if (sickPhoto != null && sickPhoto.getTonguePicture() != null && sickPhoto.getTonguePicture().size() > 0) {
                    for (int index = 0; index < sickPhoto.getTonguePicture().size(); index++) {
                        View tempView = createPicView(pics, sickPhoto.getTonguePicture().get(index), pics.size() + index);
                        facePicLayout.addView(tempView);
                    }
                    pics.addAll(sickPhoto.getTonguePicture());
                }
                // The face strip is shown only when the patient has sick photos ("1"); otherwise
                // the empty placeholder is shown instead.
                if (patientSnapshot.getExistSickPhoto().equals("1")) {
                    emptyFaceLayout.setVisibility(View.GONE);
                    facePicScroll.setVisibility(View.VISIBLE);
                } else {
                    emptyFaceLayout.setVisibility(View.VISIBLE);
                    facePicScroll.setVisibility(View.GONE);
                }

                if (patientSnapshot.getSickPhotoReminder().equals("1")) {
                    remindUploadText.setVisibility(View.VISIBLE);
                    remindUploadText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // The reminder acts on the snapshot id read when the tap happens, not
                            // on the one bound here.
                            if(snapshot != null && snapshot.getRequestData() != null){
                                ((ConsultIMActivity) context).clickRemindUpload(snapshot.getRequestData().getSnapshotId());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    remindUploadText.setVisibility(View.GONE);
                }

                if (patientSnapshot.getExistInquiry().equals("1")) {
                    // The label shows whether the patient has submitted the inquiry, which depends
                    // on the existInquiry flag being "1".
                    submitText.setText("患者已提交");
                } else {
                    submitText.setText("患者暂未提交");
                }
                if (patientSnapshot.getInquiryReminder().equals("1")) {
                    remindSubmitText.setVisibility(View.VISIBLE);
                    remindSubmitText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if(snapshot != null && snapshot.getRequestData() != null) {
                                ((ConsultIMActivity) context).clickRemindQuestion(snapshot.getRequestData().getSnapshotId());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    remindSubmitText.setVisibility(View.GONE);
                }

                if (sickPhoto != null && sickPhoto.getPrescPicture() != null && sickPhoto.getPrescPicture().size() > 0) {
                    for (int index = 0; index < sickPhoto.getPrescPicture().size(); index++) {
                        View view = createPicView(pics, sickPhoto.getPrescPicture().get(index), pics.size() + index);
                        prescPicLayout.addView(view);
                    }
                    pics.addAll(sickPhoto.getPrescPicture());
                    // The prescription section is hidden as a whole when there are no prescription
                    // pictures.
                    otherPicsLayout.setVisibility(View.VISIBLE);
                } else {
                    otherPicsLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @SensorsDataInstrumented
    private void onRemindShitiClick(Message msg, View v) {
       // The reminder fires only when the snapshot has request data, but it passes the message id
       // captured at bind time together with the source "snapshot".
       if(snapshot != null && snapshot.getRequestData() != null){
           ((ConsultIMActivity) context).clickRemindShitiPic("snapshot", msg.getMsgId());
       }
       SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    public final View createPicView(List<String> pics, String url, final int index) {
        View tempView = LayoutInflater.from(context).inflate(R.layout.item_inquiry_pic, null);
        ImageView imageView = tempView.findViewById(R.id.img_bg);
        ImgLoadUtil.loadDefaultSquare(context, url, imageView, imageSize, imageSize);
        tempView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ConsultIMActivity) context).showBigImage(pics, index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return tempView;
    }

}
