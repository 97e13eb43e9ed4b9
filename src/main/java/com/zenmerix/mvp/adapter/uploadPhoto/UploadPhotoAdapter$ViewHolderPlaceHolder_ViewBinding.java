/*
 * Connects the placeholder holder to its inflated layout and later clears that link. The
 * constructor looks up tv_content under the source view as a SquareTextView and stores it in
 * holder.tvContent. unbind nulls that field and the holder reference, so calling unbind a second
 * time throws.
 */
package com.zenmerix.mvp.adapter.uploadPhoto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.amap.R;
import com.zenmerix.mvp.widgets.SquareTextView;

public class UploadPhotoAdapter$ViewHolderPlaceHolder_ViewBinding implements Unbinder {
  public UploadPhotoAdapter.ViewHolderPlaceHolder holder;

  @UiThread
  public UploadPhotoAdapter$ViewHolderPlaceHolder_ViewBinding(
      UploadPhotoAdapter.ViewHolderPlaceHolder holder, View source) {
    this.holder = holder;

    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", SquareTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoAdapter.ViewHolderPlaceHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvContent = null;
  }
}
