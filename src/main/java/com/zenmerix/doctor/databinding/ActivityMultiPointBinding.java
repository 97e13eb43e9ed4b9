/*
 * Binds the activity_multi_point layout: a LinearLayout root holding a TabLayout, a TextView and a
 * ViewPager. inflate creates the tree and delegates to bind, which finds the three children by ID
 * and builds the binding only when all are present. If any is absent, it throws a
 * NullPointerException naming that view's resource.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;

public final class ActivityMultiPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMultiPoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager viewPagerMultiPoint;

  public ActivityMultiPointBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutMultiPoint, @NonNull TextView tvContent,
      @NonNull ViewPager viewPagerMultiPoint) {
    this.rootView = rootView;
    this.tabLayoutMultiPoint = tabLayoutMultiPoint;
    this.tvContent = tvContent;
    this.viewPagerMultiPoint = viewPagerMultiPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attach is false; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.activity_multi_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPointBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error; id still
    // holds the ID whose lookup failed.
    missingId: {
      id = R.id.tabLayout_multi_point;
      TabLayout tabLayoutMultiPoint = (TabLayout) rootView.findViewById(id);
      if (tabLayoutMultiPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewPager_multi_point;
      ViewPager viewPagerMultiPoint = (ViewPager) rootView.findViewById(id);
      if (viewPagerMultiPoint == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityMultiPointBinding((LinearLayout) rootView, tabLayoutMultiPoint, tvContent,
          viewPagerMultiPoint);
    }
    // For example, a missing tv_content yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
