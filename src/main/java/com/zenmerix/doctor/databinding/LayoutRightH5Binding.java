/*
 * Binds the layout_right_h5 layout, keeping its root and seven required descendants in final
 * fields. inflate creates the view tree and forwards it to bind, which searches each ID under the
 * root in a fixed order. Only a complete set of views produces an instance; any gap becomes a
 * NullPointerException naming the first ID not found.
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

public final class LayoutRightH5Binding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this field and getRoot fail with
   * ClassCastException for any other root type.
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
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvTitle;

  public LayoutRightH5Binding(@NonNull RelativeLayout rootView, @NonNull CircleImageView headRight,
      @NonNull ImageView imgIconType, @NonNull RelativeLayout layoutCard, @NonNull TextView time,
      @NonNull TextView tvContent, @NonNull TextView tvServiceEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headRight = headRight;
    this.imgIconType = imgIconType;
    this.layoutCard = layoutCard;
    this.time = time;
    this.tvContent = tvContent;
    this.tvServiceEnd = tvServiceEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightH5Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root's XML layout params are not applied
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the add can be done explicitly below. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_right_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightH5Binding bind(@NonNull View rootView) {
    // id records the ID being searched at each step, because after the labeled break it is the
    // only trace of which lookup failed. For example, with head_right and img_icon_type present
    // but layout_card absent, the thrown message names layout_card.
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

      id = R.id.tv_service_end;
      TextView tvServiceEnd = rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed, so no argument is null here.
      return new LayoutRightH5Binding((RelativeLayout) rootView, headRight, imgIconType, layoutCard,
          time, tvContent, tvServiceEnd, tvTitle);
    }
    // Converts the recorded ID into its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
