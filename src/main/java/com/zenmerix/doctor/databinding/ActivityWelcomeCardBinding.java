/*
 * Gives typed references to the views of the activity_welcome_card layout, whose root is a
 * ScrollView. inflate builds the layout and passes the root to bind, which finds six views by ID
 * and throws at the first one that is absent. A binding therefore exists only when all six are
 * present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityWelcomeCardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public ActivityWelcomeCardBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgWelcome, @NonNull LinearLayout layoutPop, @NonNull TextView tvBtn,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgWelcome = imgWelcome;
    this.layoutPop = layoutPop;
    this.tvBtn = tvBtn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, while the parent still shapes its layout
    // params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeCardBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break leaves the missing view's ID for the message
    // below.
    missingId: {
      id = R.id.img_back;
      // img_back is read here as an ImageView, while the view-record binding reads the same ID as
      // an ImageButton. Each binding's type must match the view in its own layout, or the
      // assignment throws ClassCastException.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      ImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.layout_pop;
      LinearLayout layoutPop = rootView.findViewById(id);
      if (layoutPop == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView.
      return new ActivityWelcomeCardBinding((ScrollView) rootView, imgBack, imgWelcome, layoutPop,
          tvBtn, tvTips, tvTitle);
    }
    // Only a break reaches this point, and the message names the first missing ID, for example one
    // ending in "id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
