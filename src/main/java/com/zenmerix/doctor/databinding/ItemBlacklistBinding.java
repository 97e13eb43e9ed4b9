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

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  /**
   * Despite its prefix this is an ImageView, so the tv_sex view in the layout must be an ImageView
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvSex;

  public ItemBlacklistBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgIcon,
      @NonNull TextView tvAge, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvRemove, @NonNull ImageView tvSex) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAge = tvAge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    // The root is created unattached first; adding it here lets attachToParent decide, and a null
    // parent with attachToParent true causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; rootView.findViewById also checks the
    // root itself, not only its descendants.
    missingId: {
      id = R.id.img_icon;
      CircleImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ImageView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; bind on any other view
      // type throws ClassCastException.
      return new ItemBlacklistBinding((RelativeLayout) rootView, imgIcon, tvAge, tvInfo, tvName,
          tvRemove, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
