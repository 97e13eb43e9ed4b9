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

public final class ItemChangeUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so the radio_btn view can be any TextView subclass in the layout.
   */
  @NonNull
  public final TextView radioBtn;

  public ItemChangeUserBinding(@NonNull LinearLayout rootView, @NonNull TextView radioBtn) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_btn;
      TextView radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns this same
      // object.
      return new ItemChangeUserBinding((LinearLayout) rootView, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
