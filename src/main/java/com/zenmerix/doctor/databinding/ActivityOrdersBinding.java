/*
 * Gives typed access to the activity_orders layout: back and search icons, a title, a TabLayout
 * and a ViewPager. The inflate overloads load the layout and hand its root to bind. bind finds the
 * five child views by ID in order. It returns a binding holding all of them, or throws
 * NullPointerException naming the first absent ID.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TabLayout tabLayoutPrescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerPrescription;

  public ActivityOrdersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull TabLayout tabLayoutPrescription,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPagerPrescription) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.tabLayoutPrescription = tabLayoutPrescription;
    this.tvTitle = tvTitle;
    this.viewPagerPrescription = viewPagerPrescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching here keeps the layout params derived from parent.
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the ID that failed, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // The R field names follow the mixed case of the layout IDs exactly, so these two must match
      // the spelling used in the layout.
      id = R.id.tabLayout_prescription;
      TabLayout tabLayoutPrescription = rootView.findViewById(id);
      if (tabLayoutPrescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_prescription;
      ViewPager viewPagerPrescription = rootView.findViewById(id);
      if (viewPagerPrescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityOrdersBinding((LinearLayout) rootView, imgBack, imgSearch,
          tabLayoutPrescription, tvTitle, viewPagerPrescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
