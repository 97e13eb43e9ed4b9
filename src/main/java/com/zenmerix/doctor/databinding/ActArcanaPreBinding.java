/*
 * Binds the act_arcana_pre layout to typed fields: a LinearLayout root also exposed as
 * activityTemplate, a poster area, a TabLayout, a toolbar, six text views and a ViewPager. inflate
 * creates the tree unattached, attaches it to the parent only when asked, and passes it to bind.
 * bind checks ten children in a fixed order and throws a NullPointerException naming the first one
 * missing.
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
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActArcanaPreBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; when built by bind it is the same object as activityTemplate.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTemplate;

  @NonNull
  public final LinearLayout layoutPoster;

  /**
   * bind casts the found view to the Material components TabLayout, so the layout must use that
   * class or a subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvConfirmPost;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvJigou;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvModifyArcana;

  @NonNull
  public final TextView tvZhicheng;

  /**
   * An androidx ViewPager; a layout that uses another pager class fails the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns fields only and does no null checks, so direct callers must supply every view
   * themselves.
   */
  public ActArcanaPreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTemplate, @NonNull LinearLayout layoutPoster,
      @NonNull TabLayout tabLayout, @NonNull XLToolbar toolbar, @NonNull TextView tvConfirmPost,
      @NonNull TextView tvJiage, @NonNull TextView tvJigou, @NonNull TextView tvKeshi,
      @NonNull TextView tvModifyArcana, @NonNull TextView tvZhicheng, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityTemplate = activityTemplate;
    this.layoutPoster = layoutPoster;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvConfirmPost = tvConfirmPost;
    this.tvJiage = tvJiage;
    this.tvJigou = tvJigou;
    this.tvKeshi = tvKeshi;
    this.tvModifyArcana = tvModifyArcana;
    this.tvZhicheng = tvZhicheng;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActArcanaPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActArcanaPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root; the attaching is done below by
    // addView.
    View root = inflater.inflate(R.layout.act_arcana_pre, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root to LinearLayout comes first, so a root of another type fails with a
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static ActArcanaPreBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    LinearLayout activityTemplate = (LinearLayout) rootView;

    // Records the child being sought; after a break it names the missing one.
    int id;
    missingId: {
      // Order matters for the message: if tv_keshi and view_pager are both gone, the exception
      // names tv_keshi, which is checked earlier.
      id = R.id.layout_poster;
      LinearLayout layoutPoster = (LinearLayout) rootView.findViewById(id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_post;
      TextView tvConfirmPost = (TextView) rootView.findViewById(id);
      if (tvConfirmPost == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = (TextView) rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_jigou;
      TextView tvJigou = (TextView) rootView.findViewById(id);
      if (tvJigou == null) {
        break missingId;
      }

      id = R.id.tv_keshi;
      TextView tvKeshi = (TextView) rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_modify_arcana;
      TextView tvModifyArcana = (TextView) rootView.findViewById(id);
      if (tvModifyArcana == null) {
        break missingId;
      }

      id = R.id.tv_zhicheng;
      TextView tvZhicheng = (TextView) rootView.findViewById(id);
      if (tvZhicheng == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root fills both rootView and
      // activityTemplate.
      return new ActArcanaPreBinding((LinearLayout) rootView, activityTemplate, layoutPoster,
          tabLayout, toolbar, tvConfirmPost, tvJiage, tvJigou, tvKeshi, tvModifyArcana, tvZhicheng,
          viewPager);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
