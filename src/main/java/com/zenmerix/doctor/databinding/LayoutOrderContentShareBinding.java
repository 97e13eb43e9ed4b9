/*
 * Binds the layout_order_content_share layout: an XLToolbar, a TabLayout, a ViewPager, a
 * LinearLayout, a text view and a divider view, all under a RelativeLayout root. inflate creates
 * the root and hands it to bind, which finds the six children by id in a fixed order. bind either
 * returns a binding with all of them or throws, naming the first id it could not find. The binding
 * itself holds only these references.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class LayoutOrderContentShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBtm;

  /**
   * The tab strip and the pager are exposed separately. This class does not link them, so any
   * pairing is left to callers.
   */
  @NonNull
  public final TabLayout presTabLayout;

  @NonNull
  public final ViewPager presViewpager;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Assigns references without null checks; bind is the path that ensures each one was found.
   */
  public LayoutOrderContentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBtm, @NonNull TabLayout presTabLayout,
      @NonNull ViewPager presViewpager, @NonNull XLToolbar toolbar, @NonNull TextView tvShareWechat,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutBtm = layoutBtm;
    this.presTabLayout = presTabLayout;
    this.presViewpager = presViewpager;
    this.toolbar = toolbar;
    this.tvShareWechat = tvShareWechat;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root. parent only supplies
    // layout params, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_order_content_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderContentShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order starting from layout_btm, so when several ids are absent only
      // the first is reported.
      id = R.id.layout_btm;
      LinearLayout layoutBtm = rootView.findViewById(id);
      if (layoutBtm == null) {
        break missingId;
      }

      id = R.id.pres_tab_layout;
      TabLayout presTabLayout = rootView.findViewById(id);
      if (presTabLayout == null) {
        break missingId;
      }

      id = R.id.pres_viewpager;
      ViewPager presViewpager = rootView.findViewById(id);
      if (presViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutOrderContentShareBinding((RelativeLayout) rootView, layoutBtm, presTabLayout,
          presViewpager, toolbar, tvShareWechat, viewDivider);
    }
    // getResourceName gives the full resource name for id. For example, it names view_divider if
    // that was the last lookup reached and it failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
