/*
 * Binds the layout_right_prescription layout, holding its root and six required descendants as
 * final fields. The inflate overloads produce the view tree and pass it to bind, and bind also
 * serves trees created elsewhere. bind checks each ID in a fixed order and throws at the first one
 * it cannot find, so an instance exists only when all views are present.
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

public final class LayoutRightPrescriptionBinding implements ViewBinding {
  /**
   * This field is filled by casting bind's argument to RelativeLayout and is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public LayoutRightPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headRight, @NonNull ImageView imgIconType,
      @NonNull RelativeLayout layoutCard, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    // No checks are made here because NonNull is not enforced at runtime; bind supplies only views
    // it has found.
    this.rootView = rootView;
    this.headRight = headRight;
    this.imgIconType = imgIconType;
    this.layoutCard = layoutCard;
    this.time = time;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only shapes the layout params. The view is
    // added below on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_right_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightPrescriptionBinding bind(@NonNull View rootView) {
    // Every step writes id before searching, so the labeled break leaves id at the missing view.
    // With only tv_title absent, the first five views are found and the message names tv_title.
    int id;
    missingId: {
      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's top element has another
      // type.
      return new LayoutRightPrescriptionBinding((RelativeLayout) rootView, headRight, imgIconType,
          layoutCard, time, tvContent, tvTitle);
    }
    // The resource name replaces the bare integer so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
