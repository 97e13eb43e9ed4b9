/*
 * Binds the consult_im_left_text layout into a holder of final fields: a RelativeLayout root with
 * imgLeftCircle, text and time children. inflate builds the view tree and delegates to bind, which
 * requires all three children and throws, naming the first missing ID.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  public ConsultImLeftTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.imgLeftCircle = imgLeftCircle;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if asked, added to parent afterwards; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.consult_im_left_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftTextBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as img_left_circle, text, then time; a miss exits the block with id
    // still set to that child's ID.
    missingId: {
      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ConsultImLeftTextBinding((RelativeLayout) rootView, imgLeftCircle, text, time);
    }
    // Converts the numeric id into its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
