/*
 * Binds uploaded prescription-form photos in a RecyclerView, reading each PhotoInfo from the
 * inherited data list. A row shows either a local file that is being uploaded or a remote picture,
 * plus a delete icon and an upload status line. Clicks go to the inherited option interface. A row
 * tap reports the photo with its current adapter position, and the delete icon reports the photo
 * to remove.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

/**
 * 处方单上传
 */
public class FormPhotoAdapter extends UploadPhotoAdapter<PhotoInfo> {

    public Context context;

    public FormPhotoAdapter(Context context, UploadPhotoAdapter.PhotoOptionInterface optionInterface,
                            boolean canDelete, Drawable defDrawable) {
        super(optionInterface, canDelete, defDrawable);
        this.context = context;
    }

    /**
     * Reads the position at click time rather than capturing it at bind, so it stays correct after
     * rows above move. It can be RecyclerView.NO_POSITION while the row is being removed.
     */
    private void onItemClick(PhotoInfo photo, RecyclerView.ViewHolder holder, View view) {
        optionInterface.optionNormalItem(photo, holder.getAdapterPosition());
    }

    private void onDeleteClick(PhotoInfo photoInfo, View view) {
        optionInterface.optionRemoveItem(photoInfo);
    }


    @Override
    public void bindNormalItem(final RecyclerView.ViewHolder holder, int position) {
        final PhotoInfo photoInfo = data.get(position);
        // A local path takes priority over a remote URL: a photo still on the device shows its
        // file even if a URL is also set. With neither set, no image call is made for this row.
        if (!TextUtils.isEmpty(photoInfo.getPhotoPath())) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoInfo.getPhotoPath());
            ((ViewHolderNormal) holder).imgPhoto.setImageBitmap(bitmap);
            if (photoInfo.isShowUploadFail()){
                ((ViewHolderNormal) holder).imgPhoto.setUploadFail(true);
            } else {
                ((ViewHolderNormal) holder).imgPhoto.setUploadFail(false);
            }
        } else if (!TextUtils.isEmpty(photoInfo.getPicUrl())) {
            ((ViewHolderNormal) holder).imgPhoto.setUseProgress(false);
            ((ViewHolderNormal) holder).imgPhoto.setUploadFail(false);
            // Requests a square thumbnail of x72 by x72 pixels rather than the full picture.
            ImgLoadUtil.loadDefaultSquare(context, ImageUtil.getThumbnailUrl(photoInfo.getPicUrl(),
                    ((ViewHolderNormal) holder).x72, ((ViewHolderNormal) holder).x72),
                    ((ViewHolderNormal) holder).imgPhoto);
        }
        // The delete icon shows only for a deletable photo that is not mid-upload, meaning it has
        // a remote URL, has finished uploading or has failed. Example: a deletable local photo
        // with neither the success nor the fail flag set keeps the icon hidden.
        if (photoInfo.isCanDelete() && (!TextUtils.isEmpty(photoInfo.getPicUrl())
                || photoInfo.isUpdateSuccess() || photoInfo.isShowUploadFail())) {
            ((ViewHolderNormal) holder).imgDelete.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderNormal) holder).imgDelete.setVisibility(View.GONE);
        }

        // Success wins over failure. A failed upload shows empty text, and any other state shows
        // the uploading string.
        if (photoInfo.isUpdateSuccess()) {
            ((ViewHolderNormal) holder).tvStatus.setText(((ViewHolderNormal) holder).uploadPhotoSuccess);
        } else if (photoInfo.isShowUploadFail()) {
            ((ViewHolderNormal) holder).tvStatus.setText("");
        }else {
            ((ViewHolderNormal) holder).tvStatus.setText(((ViewHolderNormal) holder).uploading);
        }

        // Listeners are replaced on every bind, so a recycled row reports the photo it shows now,
        // not the one it showed before.
        holder.itemView.setOnClickListener(view -> onItemClick(photoInfo, holder, view));
        ((ViewHolderNormal) holder).imgDelete.setOnClickListener(view -> onDeleteClick(photoInfo, view));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder createNormalHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_other_photo, parent, false);
        return new ViewHolderNormal(view);
    }


    /**
     * 普通Item
     */
    public static class ViewHolderNormal extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        public UploadSquareImageView imgPhoto;
        @BindView(R.id.img_delete)
        public ImageView imgDelete;
        @BindView(R.id.tv_status)
        public SingleLineZoomTextView tvStatus;

        @BindDimen(com.zenmerix.im.R.dimen.x3)
        public int x3;
        @BindDimen(com.zenmerix.im.R.dimen.x72)
        public int x72;
        @BindString(R.string.uploading)
        public String uploading;
        @BindString(R.string.uploadPhotoSuccess)
        public String uploadPhotoSuccess;


        public ViewHolderNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
