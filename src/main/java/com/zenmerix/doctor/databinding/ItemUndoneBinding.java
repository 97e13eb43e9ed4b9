/*
 * Wraps item_undone, a LinearLayout row with a CircleImageView and the text views tv_name,
 * tv_stu_edit and tv_time. inflate builds the view tree, and bind resolves img_selfie, tv_name,
 * tv_stu_edit and tv_time in that order, returning a binding only when all four exist. A missing
 * child ends the search at once, and the thrown message carries that child's resource name.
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
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemUndoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgSelfie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStuEdit;

  @NonNull
  public final TextView tvTime;

  public ItemUndoneBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgSelfie,
      @NonNull TextView tvName, @NonNull TextView tvStuEdit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSelfie = imgSelfie;
    this.tvName = tvName;
    this.tvStuEdit = tvStuEdit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout params from it; the
    // optional addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_undone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUndoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_selfie;
      // The lookup result is assigned as a CircleImageView, so a view with this ID of another
      // class throws ClassCastException here.
      CircleImageView imgSelfie = rootView.findViewById(id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stu_edit;
      TextView tvStuEdit = rootView.findViewById(id);
      if (tvStuEdit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the four children are kept exactly as found.
      return new ItemUndoneBinding((LinearLayout) rootView, imgSelfie, tvName, tvStuEdit, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
