/*
 * Gives the llyintro layout's two image views and two text views as typed fields. Both inflate
 * overloads route through bind, which looks the four up in order and throws on the first one
 * missing. A returned binding therefore always holds all four, with getRoot giving the
 * LinearLayout root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityLlyintroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnRecommend;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMeRecommend;

  @NonNull
  public final TextView tvStatusRecommend;

  public ActivityLlyintroBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRecommend,
      @NonNull ImageView imgClose, @NonNull TextView tvMeRecommend,
      @NonNull TextView tvStatusRecommend) {
    this.rootView = rootView;
    this.btnRecommend = btnRecommend;
    this.imgClose = imgClose;
    this.tvMeRecommend = tvMeRecommend;
    this.tvStatusRecommend = tvStatusRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlyintroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlyintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root, not the parent. Parent
    // only lends layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_llyintro, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlyintroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_recommend;
      ImageView btnRecommend = rootView.findViewById(id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_me_recommend;
      TextView tvMeRecommend = rootView.findViewById(id);
      if (tvMeRecommend == null) {
        break missingId;
      }

      id = R.id.tv_status_recommend;
      TextView tvStatusRecommend = rootView.findViewById(id);
      if (tvStatusRecommend == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type throws ClassCastException, even after
      // all four lookups succeeded.
      return new ActivityLlyintroBinding((LinearLayout) rootView, btnRecommend, imgClose,
          tvMeRecommend, tvStatusRecommend);
    }
    // id names the first absent view. For example, if both images exist but tv_me_recommend does
    // not, the message names it and tv_status_recommend is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
