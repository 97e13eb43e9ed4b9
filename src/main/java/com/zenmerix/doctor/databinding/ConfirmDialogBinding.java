/*
 * Binds the confirm_dialog layout: a LinearLayout root with the TextViews btn_cancle, btn_sure,
 * tv_title and txt_content and the LinearLayout layout_cancle. It uses the same ids and view types
 * as ClearCacheDialogBinding, plus tv_title. bind resolves the five ids in field declaration order
 * and throws for the first missing one; inflate supplies a new tree to it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout layoutCancle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtContent;

  public ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnSure, @NonNull LinearLayout layoutCancle, @NonNull TextView tvTitle,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.layoutCancle = layoutCancle;
    this.tvTitle = tvTitle;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached, so inflate returns the root
    // itself. The attach is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      LinearLayout layoutCancle = rootView.findViewById(id);
      if (layoutCancle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters, all TextViews except
      // layoutCancle; swapping two TextView arguments would compile but bind the wrong views.
      return new ConfirmDialogBinding((LinearLayout) rootView, btnCancle, btnSure, layoutCancle,
          tvTitle, txtContent);
    }
    // id still holds the failed lookup, for example R.id.tv_title if the first three views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
