/*
 * Gives typed access to the views of the activity_booking_today layout: a RelativeLayout root with
 * a title bar and a back area, a tab row with two tab labels, and a FrameLayout container. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves the eight
 * children in a fixed order and either builds the holder with all of them or throws, so no field
 * of an instance that bind returns is null.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityBookingTodayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tabBooking;

  @NonNull
  public final TextView tabClinic;

  @NonNull
  public final TextView tvDiagTitle;

  public ActivityBookingTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentsContainer, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutTab,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tabBooking,
      @NonNull TextView tabClinic, @NonNull TextView tvDiagTitle) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.imgBack = imgBack;
    this.layoutBack = layoutBack;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.tabBooking = tabBooking;
    this.tabClinic = tabClinic;
    this.tvDiagTitle = tvDiagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams, and the root is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_today, parent, false);
    // Attaching here rather than through the inflater lets the method hand bind the inflated root
    // in both cases. Given attachToRoot true, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so when a break jumps out, id still names the child that
      // was not found.
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = rootView.findViewById(id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_booking;
      TextView tabBooking = rootView.findViewById(id);
      if (tabBooking == null) {
        break missingId;
      }

      id = R.id.tab_clinic;
      TextView tabClinic = rootView.findViewById(id);
      if (tabClinic == null) {
        break missingId;
      }

      id = R.id.tv_diag_title;
      TextView tvDiagTitle = rootView.findViewById(id);
      if (tvDiagTitle == null) {
        break missingId;
      }

      return new ActivityBookingTodayBinding((RelativeLayout) rootView, fragmentsContainer,
          imgBack, layoutBack, layoutTab, layoutTitle, tabBooking, tabClinic, tvDiagTitle);
    }
    // Example: if layout_tab resolves but layout_title does not, id is R.id.layout_title here and
    // the message ends in "id/layout_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
