/*
 * Wraps item_user_info, a RelativeLayout root holding the RelativeLayouts layout_head and
 * layout_user, a CircleImageView, an ImageView, and text views for tv_age and tv_name. inflate
 * builds the tree and passes the root to bind, which resolves six children by ID and returns a
 * binding holding them all. The lookups run in a fixed order, and the first null one decides which
 * ID the exception reports.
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

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgHeadDoctor;

  @NonNull
  public final ImageView imgUType;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  public ItemUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHeadDoctor, @NonNull ImageView imgUType,
      @NonNull RelativeLayout layoutHead, @NonNull RelativeLayout layoutUser,
      @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeadDoctor = imgHeadDoctor;
    this.imgUType = imgUType;
    this.layoutHead = layoutHead;
    this.layoutUser = layoutUser;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below adds the view by hand and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_head_doctor, img_u_type, layout_head, layout_user, tv_age, tv_name;
    // findViewById searches the whole subtree, so children nested inside the inner layouts are
    // found as well.
    missingId: {
      id = R.id.img_head_doctor;
      CircleImageView imgHeadDoctor = rootView.findViewById(id);
      if (imgHeadDoctor == null) {
        break missingId;
      }

      id = R.id.img_u_type;
      ImageView imgUType = rootView.findViewById(id);
      if (imgUType == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_user;
      RelativeLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemUserInfoBinding((RelativeLayout) rootView, imgHeadDoctor, imgUType,
          layoutHead, layoutUser, tvAge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
