/*
 * Binds the layout_notice_type layout, a LinearLayout root with two TextView buttons, an
 * ImageView, a nested LinearLayout and a content TextView. inflate produces the root and passes it
 * to bind. bind checks btn_cancel, btn_ok, img_back, layout_notice and tv_content in that order
 * and builds the instance only after all five are found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutNoticeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so the btn_cancel element must be a TextView or subclass for the cast in
   * bind to succeed; the same holds for btnOk.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final TextView tvContent;

  public LayoutNoticeTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView imgBack, @NonNull LinearLayout layoutNotice,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgBack = imgBack;
    this.layoutNotice = layoutNotice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; with attachToRoot false the call returns the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.layout_notice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was null, for example R.id.img_back when both buttons exist but the image does not.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = (LinearLayout) rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutNoticeTypeBinding((LinearLayout) rootView, btnCancel, btnOk, imgBack,
          layoutNotice, tvContent);
    }
    // Resolving the name needs the root's Resources, so the message reads as package:id/name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
