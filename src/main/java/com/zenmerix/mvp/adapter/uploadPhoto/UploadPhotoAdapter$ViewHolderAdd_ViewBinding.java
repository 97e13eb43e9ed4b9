/*
 * Connects the add-button holder to its inflated layout and later clears that link. The
 * constructor looks up img_photo under the source view as a SquareImageView and stores it in the
 * holder. unbind nulls that field and drops the holder reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.zenmerix.mvp.adapter.uploadPhoto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SquareImageView;

public class UploadPhotoAdapter$ViewHolderAdd_ViewBinding implements Unbinder {
  public UploadPhotoAdapter.ViewHolderAdd holder;

  @UiThread
  public UploadPhotoAdapter$ViewHolderAdd_ViewBinding(UploadPhotoAdapter.ViewHolderAdd holder,
      View source) {
    this.holder = holder;

    holder.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoAdapter.ViewHolderAdd holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgPhoto = null;
  }
}
