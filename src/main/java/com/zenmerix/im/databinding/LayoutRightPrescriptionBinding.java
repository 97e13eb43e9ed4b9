/*
 * Binds the views of the layout_right_prescription layout: a RelativeLayout root and six children,
 * with no tv_service_end, unlike the H5 layouts. inflate creates the tree without attaching it,
 * adds it to a parent only on request, and passes the root to bind. bind checks each child id in a
 * fixed order and either returns a fully populated instance or throws NullPointerException naming
 * the first missing id.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LayoutRightPrescriptionBinding implements ViewBinding {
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

  /**
   * Takes the six children in the same order bind finds them. The constructor itself accepts any
   * views, so direct callers must keep the fields matching the layout.
   */
  public LayoutRightPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headRight, @NonNull ImageView imgIconType,
      @NonNull RelativeLayout layoutCard, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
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
    // Uses a null parent with no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself. This is what bind
    // expects, since it casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_right_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightPrescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both head_right and tv_title were
      // missing, only head_right would appear in the exception.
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

      // The RelativeLayout cast throws ClassCastException if the root is some other type, even
      // with all six children found.
      return new LayoutRightPrescriptionBinding((RelativeLayout) rootView, headRight, imgIconType,
          layoutCard, time, tvContent, tvTitle);
    }
    // getResourceName yields the qualified name, for example "<package>:id/tv_content" when only
    // tv_content is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
