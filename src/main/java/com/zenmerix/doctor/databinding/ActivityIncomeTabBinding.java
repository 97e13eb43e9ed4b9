/*
 * Gives typed access to the views of the activity_income_tab layout: a LinearLayout root holding
 * an ImageView, a TabLayout, a TextView, a ViewPager and a plain View. Inflating goes through
 * bind, which finds every required child by id. It either returns a filled holder or throws,
 * naming the first absent view.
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

public final class ActivityIncomeTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayoutIncomeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerIncome;

  @NonNull
  public final View viewSplit;

  public ActivityIncomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout tabLayoutIncomeTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPagerIncome, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayoutIncomeTitle = tabLayoutIncomeTitle;
    this.tvTitle = tvTitle;
    this.viewPagerIncome = viewPagerIncome;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_tab, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers passing true must
    // also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving that view's id in id. For
    // example, if tabLayout_income_title is absent, the ViewPager and the views after it are never
    // searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but a type other than TabLayout passes the
      // null check. It then fails with ClassCastException at this assignment instead.
      id = R.id.tabLayout_income_title;
      TabLayout tabLayoutIncomeTitle = rootView.findViewById(id);
      if (tabLayoutIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_income;
      ViewPager viewPagerIncome = rootView.findViewById(id);
      if (viewPagerIncome == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ActivityIncomeTabBinding((LinearLayout) rootView, imgBack, tabLayoutIncomeTitle,
          tvTitle, viewPagerIncome, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
