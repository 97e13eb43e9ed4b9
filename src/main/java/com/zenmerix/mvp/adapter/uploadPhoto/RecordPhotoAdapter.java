/*
 * Binds medical-record photos in a RecyclerView from the inherited data list of RecordPhotoInfo.
 * Each row shows either a local file with upload progress or a remote thumbnail, plus a delete
 * icon and a review status whose text and icon come from the photo's status code. addRecordItem
 * appends photos that already have URLs. getUploadCount counts normal photos under one of two
 * rules chosen by pageFrom, and hasFailItem reports whether any upload failed. Clicks go to the
 * inherited option interface.
 */
package com.zenmerix.mvp.adapter.uploadPhoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历照片
 */
public class RecordPhotoAdapter extends UploadPhotoAdapter<RecordPhotoInfo> {

    public Context context;

    public RecordPhotoAdapter(Context context, UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo> optionInterface,
                              boolean canDelete) {
        super(optionInterface, canDelete);
        this.context = context;
    }

    /**
     * Uses getAdapterPosition at click time, so the reported index follows row moves. During
     * removal it can be RecyclerView.NO_POSITION.
     */
    private void onItemClick(RecordPhotoInfo photo, RecyclerView.ViewHolder holder, View view) {
        optionInterface.optionNormalItem(photo, holder.getAdapterPosition());
    }

    private void onDeleteClick(RecordPhotoInfo photoInfo, View view) {
        optionInterface.optionRemoveItem(photoInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createNormalHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_normal, parent, false);
        return new ViewHolderNormal(view);
    }


    @Override
    public void bindNormalItem(final RecyclerView.ViewHolder holder, int position) {
        final RecordPhotoInfo photoInfo = data.get(position);
        // A local path wins over a remote URL. For a local file the image view draws upload
        // progress; for a remote picture progress is switched off.
        if (!TextUtils.isEmpty(photoInfo.getPhotoPath())) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoInfo.getPhotoPath());
            ((ViewHolderNormal) holder).imgPhoto.setImageBitmap(bitmap);
            ((ViewHolderNormal) holder).imgPhoto.setUseProgress(true);
            if (photoInfo.isShowUploadFail()){
                ((ViewHolderNormal) holder).imgPhoto.setUploadFail(true);
            } else {
                // Progress is pushed only when isShowProgress is set; otherwise the view keeps the
                // value it last had.
                if (photoInfo.isShowProgress()){
                    ((ViewHolderNormal) holder).imgPhoto.setProgress(photoInfo.getProgress());
                }
                ((ViewHolderNormal) holder).imgPhoto.setUploadFail(false);
            }
        } else if (!TextUtils.isEmpty(photoInfo.getPicUrl())) {
            ((ViewHolderNormal) holder).imgPhoto.setUseProgress(false);
            ((ViewHolderNormal) holder).imgPhoto.setUploadFail(false);
            ImgLoadUtil.loadDefaultSquare(context, ImageUtil.getThumbnailUrl(photoInfo.getPicUrl(),
                    ((ViewHolderNormal) holder).x72, ((ViewHolderNormal) holder).x72),
                    ((ViewHolderNormal) holder).imgPhoto);
        }
        // Delete shows only when the photo is deletable and not mid-upload, meaning it has a
        // remote URL, has finished uploading or has failed.
        if (photoInfo.isCanDelete() && (!TextUtils.isEmpty(photoInfo.getPicUrl())
                || photoInfo.isUpdateSuccess() || photoInfo.isShowUploadFail())) {
            ((ViewHolderNormal) holder).imgDelete.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderNormal) holder).imgDelete.setVisibility(View.GONE);
        }
        Drawable drawable;
        // getStatus must not be null, because switching on a null String throws
        // NullPointerException. Example: "needPatientCheck" shows the status row with the wait
        // string and wait icon, while an unknown code such as an empty string hides the row.
        switch (photoInfo.getStatus()) {
            case "normalData":
                ((ViewHolderNormal) holder).layoutStatus.setVisibility(View.VISIBLE);
                ((ViewHolderNormal) holder).tvStatus.setText(((ViewHolderNormal) holder).statusSucc);
                drawable = ((ViewHolderNormal) holder).drawableSuccess;
                break;
            case "needPatientCheck":
                ((ViewHolderNormal) holder).layoutStatus.setVisibility(View.VISIBLE);
                ((ViewHolderNormal) holder).tvStatus.setText(((ViewHolderNormal) holder).statusWait);
                drawable = ((ViewHolderNormal) holder).drawableWait;
                break;
            case "patientCheckNoAgree":
                ((ViewHolderNormal) holder).layoutStatus.setVisibility(View.VISIBLE);
                ((ViewHolderNormal) holder).tvStatus.setText(((ViewHolderNormal) holder).statusRefuse);
                drawable = ((ViewHolderNormal) holder).drawableRefuse;
                break;
            default:
                ((ViewHolderNormal) holder).layoutStatus.setVisibility(View.GONE);
                // The default branch still assigns a drawable, so drawable is definitely set for
                // the lines below even though the row is hidden.
                drawable = ((ViewHolderNormal) holder).drawableSuccess;
                break;
        }
        // setCompoundDrawables draws the icon using its own bounds, which start empty, so the
        // bounds are first set to the icon's minimum size. x3 pixels then separate the icon from
        // the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ViewHolderNormal) holder).tvStatus.setCompoundDrawables(drawable, null, null, null);
        ((ViewHolderNormal) holder).tvStatus.setCompoundDrawablePadding(((ViewHolderNormal) holder).x3);

        holder.itemView.setOnClickListener(view -> onItemClick(photoInfo, holder, view));
        ((ViewHolderNormal) holder).imgDelete.setOnClickListener(view -> onDeleteClick(photoInfo, view));
    }

    /**
     * Turns each OrganPhotoBean into a "photoNormal" item carrying its URL, deletable flag and
     * status. It appends them after the existing rows and refreshes the whole list once. A null
     * list is ignored, and an empty list still triggers a refresh. No local path is set, so these
     * rows load as remote thumbnails.
     */
    public void addRecordItem(List<OrganPhotoBean> imagePaths) {
        if (imagePaths != null) {
            List<RecordPhotoInfo> photos = new ArrayList<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                OrganPhotoBean imagePath = imagePaths.get(i);
                RecordPhotoInfo photoInfo = new RecordPhotoInfo();
                photoInfo.setOptionType("photoNormal");
                photoInfo.setPicUrl(imagePath.getOrganImageUrl());
                photoInfo.setCanDelete(imagePath.isCanDelete());
                photoInfo.setStatus(imagePath.getStatus());
                photos.add(photoInfo);
            }
            data.addAll(photos);
            notifyDataSetChanged();
        }
    }

    /**
     * With pageFrom null or empty, counts normal photos the user can delete. Otherwise it counts
     * normal photos whose status is "normalData" or "needPatientCheck". Example: A is deletable
     * with "normalData", B is not deletable with "needPatientCheck", and C has another option
     * type. An empty pageFrom gives 1, and any other value gives 2. Every item needs a non-null
     * option type, and in the second mode every normal photo needs a non-null status, or the
     * equals call throws.
     */
    public int getUploadCount(String pageFrom) {
        int uploadCount = 0;
        for (int i = 0; i < data.size(); i++) {
            RecordPhotoInfo photoInfo = data.get(i);
            if (TextUtils.isEmpty(pageFrom)) {
                if (photoInfo.getOptionType().equals("photoNormal") && photoInfo.isCanDelete()) {
                    uploadCount++;
                }
            } else {
                // The && short-circuits, so status is read only for items whose option type is
                // "photoNormal".
                if (photoInfo.getOptionType().equals("photoNormal") && (photoInfo.getStatus().equals("normalData") || photoInfo.getStatus().equals("needPatientCheck"))) {
                    uploadCount++;
                }
            }

        }
        return uploadCount;
    }


    /**
     * Stops at the first item with isShowUploadFail set; an empty list gives false.
     */
    public boolean hasFailItem(){
        boolean hasFailItem = false;
        for (RecordPhotoInfo recordPhotoInfo : data) {
            if (recordPhotoInfo.isShowUploadFail()){
                hasFailItem = true;
                break;
            }
        }
        return hasFailItem;
    }

    /**
     * 普通Item
     */
    public static class ViewHolderNormal extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        public UploadSquareImageView imgPhoto;
        @BindView(R.id.img_delete)
        public ImageView imgDelete;
        @BindView(R.id.layout_status)
        public LinearLayout layoutStatus;
        @BindView(R.id.tv_status)
        public SingleLineZoomTextView tvStatus;

        /**
         * x3 is the gap between the status icon and its text, and x72 is the thumbnail edge
         * length, both in pixels.
         */
        @BindDimen(com.zenmerix.im.R.dimen.x3)
        public int x3;
        @BindDimen(com.zenmerix.im.R.dimen.x72)
        public int x72;
        @BindDrawable(R.drawable.icon_success)
        public Drawable drawableSuccess;
        @BindDrawable(R.drawable.icon_wait)
        public Drawable drawableWait;
        @BindDrawable(R.drawable.icon_error)
        public Drawable drawableRefuse;
        @BindString(R.string.statusWait)
        public String statusWait;
        @BindString(R.string.statusSucc)
        public String statusSucc;
        @BindString(R.string.statusRefuse)
        public String statusRefuse;

        public ViewHolderNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
