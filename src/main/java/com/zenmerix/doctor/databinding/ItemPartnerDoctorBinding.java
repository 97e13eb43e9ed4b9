/*
 * Gives typed access to the item_partner_doctor row: a CircleImageView with ID img_head and the
 * TextViews tv_hospital and tv_name under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up the three IDs in order and throws for the first one missing. The holder itself
 * only stores the references.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ItemPartnerDoctorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  public ItemPartnerDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull TextView tvHospital, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the row with its layout params; addView
    // then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_partner_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run img_head, tv_hospital, tv_name. If tv_hospital is missing, id still holds its
    // value after the break, so the message names tv_hospital even when tv_name is also absent.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for the cast
      // to pass.
      return new ItemPartnerDoctorBinding((LinearLayout) rootView, imgHead, tvHospital, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
