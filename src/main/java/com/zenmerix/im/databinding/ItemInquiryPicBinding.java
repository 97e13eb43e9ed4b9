/*
 * Gives typed access to the item_inquiry_pic layout: a LinearLayout root and one ImageView with ID
 * img_bg. inflate inflates the layout and hands the root to bind, which finds the image view and
 * builds the binding. If img_bg is absent, bind throws a NullPointerException with the view's
 * resource name.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class ItemInquiryPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Stores the views without checks; bind guarantees imgBg was found first.
   */
  public ItemInquiryPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attaching, the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_inquiry_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bg;
      // If the view with ID img_bg is not an ImageView, the assignment throws ClassCastException
      // rather than the missing-view error.
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemInquiryPicBinding((LinearLayout) rootView, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
