/*
 * Gives typed access to the views of the item_new_group_patient layout: a delete ImageView, a
 * CircleImageView head, a name TextView, a TextViewSexAge and a split View, all under a
 * RelativeLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which then pass the result to bind, or call bind on a row inflated elsewhere. bind looks up each
 * child by ID in a fixed order and throws for the first one it cannot find. Once built, the object
 * only holds final references and does no further work.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public final class ItemNewGroupPatientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgPatientHead;

  @NonNull
  public final TextView tvNameRemark;

  @NonNull
  public final TextViewSexAge tvSexAge;

  @NonNull
  public final View viewSplit;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public ItemNewGroupPatientBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull CircleImageView imgPatientHead, @NonNull TextView tvNameRemark,
      @NonNull TextViewSexAge tvSexAge, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPatientHead = imgPatientHead;
    this.tvNameRemark = tvNameRemark;
    this.tvSexAge = tvSexAge;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGroupPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGroupPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the inflated row rather than parent. addView then attaches it only on request,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_group_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGroupPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break on the first failed lookup, so id holds exactly that
    // view's ID when control falls through to the throw below.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_patient_head;
      CircleImageView imgPatientHead = rootView.findViewById(id);
      if (imgPatientHead == null) {
        break missingId;
      }

      id = R.id.tv_name_remark;
      TextView tvNameRemark = rootView.findViewById(id);
      if (tvNameRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextViewSexAge tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException.
      return new ItemNewGroupPatientBinding((RelativeLayout) rootView, imgDelete, imgPatientHead,
          tvNameRemark, tvSexAge, viewSplit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
