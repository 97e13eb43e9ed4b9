/*
 * Holds typed references to the views of the head_partner_doctor layout. inflate builds the layout
 * and passes its root to bind. bind finds the background image, circular head image, icon and name
 * text under that root, then stores them with the root in a new instance. bind also works alone on
 * a view that is already inflated.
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

public final class HeadPartnerDoctorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  public HeadPartnerDoctorBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBg,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgIcon, @NonNull TextView tvName) {
    this.root = root;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadPartnerDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out on the first null therefore
    // leaves id naming the exact view that is absent, and the views after it are not searched.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-ID error.
      return new HeadPartnerDoctorBinding((RelativeLayout) rootView, imgBg, imgHead, imgIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeadPartnerDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPartnerDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects,
    // while a given parent still shapes its layout parameters. Passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.head_partner_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
