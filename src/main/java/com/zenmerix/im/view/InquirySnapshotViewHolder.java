/*
 * Renders an inquiry-snapshot chat card. setData parses the message's client meta JSON into an
 * InquirySnapshot, fills the patient text fields, and rebuilds three thumbnail strips (entity
 * pictures, face and tongue pictures, prescription pictures) from their URL lists. The parsed
 * snapshot is kept in a field, so the row click and the reminder buttons read the snapshot id of
 * whichever message is bound when they are tapped. Thumbnails come from createPicView, sized by
 * imageSize, and each opens the activity's large-image viewer with its strip's URL list and its
 * index in that list. newView must run before setData, because it assigns every view field.
 */
package com.zenmerix.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.InquirySnapshot;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class InquirySnapshotViewHolder extends MessageViewHolder {
    public TextView name;
    public TextView patientDesc;
    public TextView height;
    public TextView weight;
    public TextView specialTime;
    public TextView allergyHistory;
    public TextView diseaseHistory;
    public TextView selfDesc;
    public TextView orderType;
    public LinearLayout picsLayout;
    public LinearLayout otherPicsLayout;
    public LinearLayout otherPicsContainer;
    public LinearLayout specialPhaseLayout;
    public LinearLayout emptyFaceLayout;
    public LinearLayout shitiPicsLayout;
    public TextView remindUpload;
    public FastHorizontalScrollView scrollView;

    /**
     * The last successfully parsed snapshot, or null after a parse failure; the click listeners
     * read it at click time, so they act on the message currently bound.
     */
    public InquirySnapshot snapshot;

    public TextView remindSubmit;
    public TextView submitText;

    public TextView remindShitiHistory;

    public FastHorizontalScrollView shitiScrollView;

    /**
     * Thumbnail edge in pixels, taken from the x77 dimension; createPicView uses it for both width
     * and height.
     */
    public int imageSize;

    @Override
    public View newView(LayoutInflater inflater) {
        View relativeLayout = inflater.inflate(R.layout.consult_im_big_inquiry, null);
        name = relativeLayout.findViewById(R.id.tv_name);
        patientDesc = relativeLayout.findViewById(R.id.tv_pat_desc);
        height = relativeLayout.findViewById(R.id.tv_height);
        weight = relativeLayout.findViewById(R.id.tv_weight);
        specialTime = relativeLayout.findViewById(R.id.tv_special_time);
        allergyHistory = relativeLayout.findViewById(R.id.tv_allergy_history);
        diseaseHistory = relativeLayout.findViewById(R.id.tv_disease_history);
        selfDesc = relativeLayout.findViewById(R.id.tv_self_desc);
        orderType = relativeLayout.findViewById(R.id.tv_pat_name);
        picsLayout = relativeLayout.findViewById(R.id.layout_pics);
        otherPicsLayout = relativeLayout.findViewById(R.id.layout_other_pics);
        otherPicsContainer = relativeLayout.findViewById(R.id.ll_other_pics);
        specialPhaseLayout = relativeLayout.findViewById(R.id.layout_special_phase);
        emptyFaceLayout = relativeLayout.findViewById(R.id.layout_empty_face);
        shitiPicsLayout = relativeLayout.findViewById(R.id.layout_shiti_pics);
        scrollView = relativeLayout.findViewById(R.id.horizontal_scroll_view);
        shitiScrollView = relativeLayout.findViewById(R.id.horizontal_scroll_view_shiti_pics);
        remindUpload = relativeLayout.findViewById(R.id.tv_remind_upload);
        remindShitiHistory = relativeLayout.findViewById(R.id.tv_remind_shiti_history);
        remindSubmit = relativeLayout.findViewById(R.id.tv_remind_submit);
        submitText = relativeLayout.findViewById(R.id.tv_submit_text);
        imageSize = (int) context.getResources().getDimension(R.dimen.x77);
        context.getResources().getColor(R.color.greyish);

        // The whole card opens the inquiry page with an empty first argument and the snapshot id;
        // nothing happens until a snapshot with request data is bound.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (snapshot != null && snapshot.getRequestData() != null) {
                    ((ConsultIMActivity) context).gotoInquiry("", snapshot.getRequestData().getSnapshotId());
                }
            }
        });
        return relativeLayout;
    }

    @Override
    public void setData(Message data) {
        this.msg = data;
        String clientMeta = data.getClientMeta();
        Gson gson = new Gson();
        try {
            // On a parse exception snapshot stays null, the whole block below is skipped, and no
            // view is updated for this bind.
            snapshot = gson.fromJson(clientMeta, InquirySnapshot.class);
        } catch (Exception e) {
            snapshot = null;
        }
        if (snapshot != null) {
            if (snapshot.getOrderType() != null) {
                orderType.setText(snapshot.getOrderType().getOrderType());
            }
            if (snapshot.getPatientInfoSnapshot() != null) {
                InquirySnapshot.PatientInfoSnapshotBean pisnapshot = snapshot.getPatientInfoSnapshot();
                name.setText(pisnapshot.getPatientName());
                // Joins sex, the age as converted by AgeUtil, and area with middle-dot separators
                // into one line.
                patientDesc.setText(pisnapshot.getPatientSex() + " · " + AgeUtil.convertAge(pisnapshot.getPatientAge()) + " · " + pisnapshot.getPatientArea());
                height.setText(pisnapshot.getPatientHeight() + " cm");
                weight.setText(pisnapshot.getPatientWeight() + " kg");
                if (!TextUtils.isEmpty(pisnapshot.getSpecailPhase())) {
                    specialPhaseLayout.setVisibility(View.VISIBLE);
                    specialTime.setText(pisnapshot.getSpecailPhase());
                } else {
                    // INVISIBLE rather than GONE keeps the row's space in the layout.
                    specialPhaseLayout.setVisibility(View.INVISIBLE);
                }
                // Each of these three fields falls back to the literal 无 when its value is null or
                // empty.
                allergyHistory.setText(!TextUtils.isEmpty(pisnapshot.getPatientAllergyHistory()) ? pisnapshot.getPatientAllergyHistory() : "无");
                diseaseHistory.setText(!TextUtils.isEmpty(pisnapshot.getPatientSickHistory()) ? pisnapshot.getPatientSickHistory() : "无");
                selfDesc.setText(!TextUtils.isEmpty(pisnapshot.getConditionReport()) ? pisnapshot.getConditionReport() : "无");

                // 实体图片提醒
                if (!TextUtils.isEmpty(pisnapshot.getEntityPicReminder()) && pisnapshot.getEntityPicReminder().equals("1")) {
                    remindShitiHistory.setVisibility(View.VISIBLE);
                    // The lambda captures this bind's message, whose id is sent, rather than the
                    // snapshot id that the other reminders use.
                    remindShitiHistory.setOnClickListener(view -> remindShitiPic(data, view));
                } else {
                    remindShitiHistory.setVisibility(View.GONE);
                }

                // 实体图片
                if(pisnapshot.getEntityOrganPrescPictures() != null && pisnapshot.getEntityOrganPrescPictures().size() > 0) {
                    // Cleared first because the holder is reused for other messages; without this,
                    // thumbnails would pile up across binds.
                    shitiPicsLayout.removeAllViews();
                    shitiScrollView.setVisibility(View.VISIBLE);
                    // All URLs are collected before any thumbnail is built, so every thumbnail
                    // gets the complete list; with three pictures, the second opens at index 1 of
                    // a three-item list.
                    List<String> pisUrls = new ArrayList<>();
                    for (int i = 0; i < pisnapshot.getEntityOrganPrescPictures().size(); i++) {
                        pisUrls.add(pisnapshot.getEntityOrganPrescPictures().get(i).getOrganImageUrl());
                    }
                    for (int i = 0; i < pisnapshot.getEntityOrganPrescPictures().size(); i++) {
                        View shitiPicView = createPicView(pisUrls, pisnapshot.getEntityOrganPrescPictures().get(i).getOrganImageUrl(), i);
                        shitiPicsLayout.addView(shitiPicView);
                    }
                } else {
                    shitiScrollView.setVisibility(View.GONE);
                }

                // 图片
                InquirySnapshot.PatientInfoSnapshotBean.PatientSickPhotoBean picBean = pisnapshot.getPatientSickPhoto();
                if (picBean == null) {
                    // Returning here leaves the photo strips, the photo and inquiry reminders, the
                    // submit text and the prescription strip as the previous bind left them.
                    return;
                }
                picsLayout.removeAllViews();
                otherPicsLayout.removeAllViews();
                // One list is shared by the face, tongue and prescription thumbnails and passed by
                // reference, so when a thumbnail is tapped the list holds every URL added below.
                List<String> urls = new ArrayList<>();
                if (picBean.getFacePicture() != null && picBean.getFacePicture().size() > 0) {
                    for (int i = 0; i < picBean.getFacePicture().size(); i++) {
                        View itemView = createPicView(urls, picBean.getFacePicture().get(i), i);
                        picsLayout.addView(itemView);
                    }
                    // The face URLs are added after the loop; plain i is still the right index
                    // because the list starts empty.
                    urls.addAll(picBean.getFacePicture());
                }
                if (picBean.getTonguePicture() != null && picBean.getTonguePicture().size() > 0) {
                    for (int i = 0; i < picBean.getTonguePicture().size(); i++) {
                        // The offset is urls.size() before this group is appended. With two face
                        // pictures, the tongue thumbnails get indices 2, 3 and so on, which is
                        // where addAll places them.
                        View itemView = createPicView(urls, picBean.getTonguePicture().get(i), urls.size() + i);
                        picsLayout.addView(itemView);
                    }
                    urls.addAll(picBean.getTonguePicture());
                }
                // Only the value "1" shows the photo strip; any other value shows the empty-photo
                // placeholder instead.
                if(pisnapshot.getExistSickPhoto().equals("1")) {
                    emptyFaceLayout.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    emptyFaceLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                }
                // The upload reminder appears and gets a listener only when the flag is "1"; its
                // listener sends the snapshot id read at tap time.
                if(pisnapshot.getSickPhotoReminder().equals("1")) {
                    remindUpload.setVisibility(View.VISIBLE);
                    remindUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(snapshot != null && snapshot.getRequestData() != null) {
                                ((ConsultIMActivity) context).clickRemindUpload(snapshot.getRequestData().getSnapshotId());
                            }
                        }
                    });
                } else {
                    remindUpload.setVisibility(View.GONE);
                }
                // A flag of "1" selects the submitted text; any other value selects the
                // not-yet-submitted text.
                if(pisnapshot.getExistInquiry().equals("1")) {
                    submitText.setText("患者已提交");
                } else {
                    submitText.setText("患者暂未提交");
                }
                if(pisnapshot.getInquiryReminder().equals("1")){
                    remindSubmit.setVisibility(View.VISIBLE);
                    remindSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(snapshot != null && snapshot.getRequestData() != null) {
                                ((ConsultIMActivity) context).clickRemindQuestion(snapshot.getRequestData().getSnapshotId());
                            }
                        }
                    });
                } else {
                    remindSubmit.setVisibility(View.GONE);
                }
                if (picBean.getPrescPicture() != null && picBean.getPrescPicture().size() > 0) {
                    for (int i = 0; i < picBean.getPrescPicture().size(); i++) {
                        // Prescription pictures go into the separate other-pictures row but
                        // continue the same index sequence, so their positions stay aligned with
                        // the shared urls list.
                        View itemView = createPicView(urls, picBean.getPrescPicture().get(i), urls.size() + i);
                        otherPicsLayout.addView(itemView);
                    }
                    urls.addAll(picBean.getPrescPicture());
                    otherPicsContainer.setVisibility(View.VISIBLE);
                } else {
                    otherPicsContainer.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Sends the fixed tag snapshot together with the message id; the snapshot and its request data
     * are checked only as a guard.
     */
    private void remindShitiPic(Message data, View view) {
        if (snapshot != null && snapshot.getRequestData() != null) {
            ((ConsultIMActivity) context).clickRemindShitiPic("snapshot", data.getMsgId());
        }
    }

    @NonNull
    public final View createPicView(List<String> urls, String url, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_inquiry_pic, null);
        ImageView imageView = itemView.findViewById(R.id.img_bg);
        ImgLoadUtil.loadDefaultSquare(context, url, imageView, imageSize, imageSize);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConsultIMActivity) context).showBigImage(urls, position);
            }
        });
        return itemView;
    }
}
