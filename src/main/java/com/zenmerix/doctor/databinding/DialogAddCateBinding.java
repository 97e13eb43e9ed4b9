/*
 * Binds the views of the add-category dialog layout, R.layout.dialog_add_cate, to typed fields: an
 * EditText, a close ImageView, and three TextViews under a LinearLayout root. inflate builds the
 * tree and hands the root to bind. bind finds et_cate, img_close, tv_left, tv_right and tv_title
 * in that order and builds the object only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogAddCateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public DialogAddCateBinding(@NonNull LinearLayout rootView, @NonNull EditText etCate,
      @NonNull ImageView imgClose, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCate = etCate;
    this.imgClose = imgClose;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; a non-null parent is needed when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set to that view's ID.
    missingId: {
      // Order matters for the message only; if both tv_right and tv_title are absent, the break
      // happens at tv_right, and that is the ID reported.
      id = R.id.et_cate;
      // Each cast requires the matching view type in the layout; for example, a TextView under
      // et_cate throws ClassCastException here rather than the missing-ID exception.
      EditText etCate = (EditText) rootView.findViewById(id);
      if (etCate == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddCateBinding((LinearLayout) rootView, etCate, imgClose, tvLeft, tvRight,
          tvTitle);
    }
    // getResourceName turns the ID into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
