/*
 * Gives typed access to the image, content container and title of an item_inquiry_dialog_red row.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, and then
 * go through bind, which is also the entry point for an existing view. bind requires the root to
 * be a RelativeLayout, because it casts the root to that type when building the instance.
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

public final class ItemInquiryDialogRedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  public ItemInquiryDialogRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDialogRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDialogRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload lands here with a null parent and false, so the view is built with
    // no parent layout params and is never attached.
    View root = inflater.inflate(R.layout.item_inquiry_dialog_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDialogRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInquiryDialogRedBinding((RelativeLayout) rootView, imgRight, layoutContent,
          tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
