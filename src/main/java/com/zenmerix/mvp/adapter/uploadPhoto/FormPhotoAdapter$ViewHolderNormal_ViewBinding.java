/*
 * Connects a FormPhotoAdapter photo row holder to its views and resources. It finds the image, the
 * delete icon and the status text by id, then reads two dimensions as whole pixels and two status
 * strings from the row's context. unbind clears only the view references; the pixel sizes and
 * strings stay on the holder.
 */
package com.zenmerix.mvp.adapter.uploadPhoto;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

public class FormPhotoAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  public FormPhotoAdapter.ViewHolderNormal target;

  @UiThread
  public FormPhotoAdapter$ViewHolderNormal_ViewBinding(FormPhotoAdapter.ViewHolderNormal target,
                                                       View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", UploadSquareImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", SingleLineZoomTextView.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to a whole pixel count and never returns zero for
    // a nonzero size, so x72 can be used directly as a thumbnail width and height.
    target.x3 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x3);
    target.x72 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x72);
    target.uploading = res.getString(R.string.uploading);
    target.uploadPhotoSuccess = res.getString(R.string.uploadPhotoSuccess);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormPhotoAdapter.ViewHolderNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
    target.tvStatus = null;
  }
}
