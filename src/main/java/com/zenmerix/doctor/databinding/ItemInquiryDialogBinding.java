/*
 * Binds the item_inquiry_dialog layout: a RelativeLayout root holding three TextViews and a View,
 * exposed as final fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called directly on a view inflated elsewhere. bind searches for the four views
 * in a fixed order and throws at the first one that is absent, so a returned binding has every
 * field set.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemInquiryDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvInquirySub;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvInquiryType;

  @NonNull
  public final View viewSelected;

  public ItemInquiryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInquirySub, @NonNull TextView tvInquiryTitle,
      @NonNull TextView tvInquiryType, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.tvInquirySub = tvInquirySub;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvInquiryType = tvInquiryType;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the item root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_inquiry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if tv_inquiry_sub and tv_inquiry_title
    // are both absent, only tv_inquiry_sub appears in the message.
    missingId: {
      id = R.id.tv_inquiry_sub;
      TextView tvInquirySub = (TextView) rootView.findViewById(id);
      if (tvInquirySub == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_title;
      TextView tvInquiryTitle = (TextView) rootView.findViewById(id);
      if (tvInquiryTitle == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_type;
      TextView tvInquiryType = (TextView) rootView.findViewById(id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // This one is kept as a plain View, so no cast is done and a view of any type with this ID
      // passes.
      View viewSelected = rootView.findViewById(id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new ItemInquiryDialogBinding((RelativeLayout) rootView, tvInquirySub, tvInquiryTitle,
          tvInquiryType, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
