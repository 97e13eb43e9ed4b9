/*
 * Holds typed references to the views of the item_inquiry_default layout: a CircleImageView, a
 * LinearLayout, four TextViews and a separator View under a RelativeLayout root. Callers either go
 * through an inflate overload, which always ends in bind, or pass an already inflated view
 * straight to bind. bind looks up every required view by ID and builds the object only after each
 * lookup has succeeded. As a result, the public fields on a returned instance are never null. A
 * missing view ends in a NullPointerException naming its resource, and a root that is not a
 * RelativeLayout fails the cast.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemInquiryDefaultBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; bind fills it by casting the view it was given
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final TextView tvChangeInquiry;

  @NonNull
  public final TextView tvInquiryIntroduction;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final TextView tvInquiryType;

  @NonNull
  public final View viewSplit;

  public ItemInquiryDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout layoutType,
      @NonNull TextView tvChangeInquiry, @NonNull TextView tvInquiryIntroduction,
      @NonNull TextView tvInquiryTitle, @NonNull TextView tvInquiryType,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutType = layoutType;
    this.tvChangeInquiry = tvChangeInquiry;
    this.tvInquiryIntroduction = tvInquiryIntroduction;
    this.tvInquiryTitle = tvInquiryTitle;
    this.tvInquiryType = tvInquiryType;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the item root that bind needs. The parent is still passed so that its layout
    // params apply.
    View root = inflater.inflate(R.layout.item_inquiry_default, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value tied to the item root; with
      // attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was not found. For example, if img_head exists but layout_type does not, id is
    // R.id.layout_type when the block ends, and the later views are never searched.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = (LinearLayout) rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_change_inquiry;
      TextView tvChangeInquiry = (TextView) rootView.findViewById(id);
      if (tvChangeInquiry == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_introduction;
      TextView tvInquiryIntroduction = (TextView) rootView.findViewById(id);
      if (tvInquiryIntroduction == null) {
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

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ItemInquiryDefaultBinding((RelativeLayout) rootView, imgHead, layoutType,
          tvChangeInquiry, tvInquiryIntroduction, tvInquiryTitle, tvInquiryType, viewSplit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
