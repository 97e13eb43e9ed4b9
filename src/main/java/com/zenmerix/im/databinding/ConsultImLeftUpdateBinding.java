/*
 * Holds the views of the consult_im_left_update layout: the RelativeLayout root, headLeft,
 * imgIconType, the layoutCard container, and the time, tvContent and tvTitle text views. inflate
 * creates the tree and passes its root to bind. bind finds the six children by ID in a fixed order
 * and builds the holder only if none is missing.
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

public final class ConsultImLeftUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as CircleImageView and looked up under head_left rather than img_left_circle.
   */
  @NonNull
  public final CircleImageView headLeft;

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

  public ConsultImLeftUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headLeft, @NonNull ImageView imgIconType,
      @NonNull RelativeLayout layoutCard, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headLeft = headLeft;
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
  public static ConsultImLeftUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.consult_im_left_update, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a miss the break leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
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

      // Only reached with all six children found; the root must be a RelativeLayout or the cast
      // fails.
      return new ConsultImLeftUpdateBinding((RelativeLayout) rootView, headLeft, imgIconType,
          layoutCard, time, tvContent, tvTitle);
    }
    // For a layout without tv_content, the checks stop there, tv_title is never searched, and the
    // message gives tv_content's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
