/*
 * Maps the consult_im_left_text layout to final fields for its avatar, member info, message text
 * and time views. The inflate overloads create the layout and hand the root to bind. Bind finds
 * the four children by id and builds the instance once all are present. If one is absent, it
 * throws a NullPointerException with that id's resource name, so no returned binding has a null
 * field.
 */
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
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.mvp.view.TextViewBig;

public final class ConsultImLeftTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final MemberInfoView mbInfo;

  /**
   * The view must be a TextViewBig, because bind assigns the lookup to that type. A plain TextView
   * with id text throws ClassCastException in bind.
   */
  @NonNull
  public final TextViewBig text;

  @NonNull
  public final TextView time;

  public ConsultImLeftTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull MemberInfoView mbInfo,
      @NonNull TextViewBig text, @NonNull TextView time) {
    this.rootView = rootView;
    this.imgLeftCircle = imgLeftCircle;
    this.mbInfo = mbInfo;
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
    // The single-argument form gives no parent, so the layout's root layout_ attributes are
    // discarded and the caller must set params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the addView below handles attaching. attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.consult_im_left_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup updates id before it runs, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
        break missingId;
      }

      id = R.id.text;
      TextViewBig text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new ConsultImLeftTextBinding((RelativeLayout) rootView, imgLeftCircle, mbInfo, text,
          time);
    }
    // The resource name comes from the root's Resources, so it uses the same package and entry
    // naming as the layout's ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
