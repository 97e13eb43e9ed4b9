/*
 * Gives typed access to the two text views and the LinearLayout root of the consult_im_system
 * layout. inflate inflates the layout and passes the root to bind, which finds time and then
 * tv_txt by ID. If either is missing, bind throws a NullPointerException naming the first one not
 * found.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class ConsultImSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTxt;

  /**
   * Holds the references as given; presence is checked in bind, not here.
   */
  public ConsultImSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.time = time;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attaching, the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.consult_im_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImSystemBinding bind(@NonNull View rootView) {
    // If time is missing, id stays R.id.time and the message names time, even when tv_txt is
    // missing too.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout or this cast throws ClassCastException.
      return new ConsultImSystemBinding((LinearLayout) rootView, time, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
