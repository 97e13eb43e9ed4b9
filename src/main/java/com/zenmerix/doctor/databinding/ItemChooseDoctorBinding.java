package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemChooseDoctorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgDocIcon;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvJump;

  /**
   * Stores the references as given; the constructor checks nothing, so callers other than bind
   * must supply the matching views themselves.
   */
  public ItemChooseDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgDocIcon, @NonNull TextView tvDocHospital,
      @NonNull TextView tvDocName, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.imgDocIcon = imgDocIcon;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent, so bind searches and casts
    // the right view.
    View root = inflater.inflate(R.layout.item_choose_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_doc_icon;
      CircleImageView imgDocIcon = rootView.findViewById(id);
      if (imgDocIcon == null) {
        break missingId;
      }

      id = R.id.tv_doc_hospital;
      TextView tvDocHospital = rootView.findViewById(id);
      if (tvDocHospital == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ItemChooseDoctorBinding((RelativeLayout) rootView, imgDocIcon, tvDocHospital,
          tvDocName, tvJump);
    }
    // Built from the resources of the root view, so the message shows the id's resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
