/*
 * Binds the activity_bought_limit_acticity layout, a RelativeLayout root holding an XLToolbar, a
 * NestedScrollView, a RecyclerView, an EmptyResultView, the layout_tips LinearLayout and three
 * text views, one of them a NumTextView. inflate creates the view tree and forwards its root to
 * bind. bind fetches each child by id and stops at the first one that is absent, reporting it in a
 * NullPointerException. Otherwise it returns a holder with all eight references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityBoughtLimitActicityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final LinearLayout layoutTips;

  /**
   * Held exactly as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvExample;

  /**
   * Typed as NumTextView, so the findViewById result is cast on assignment. A plain TextView with
   * this id would raise ClassCastException in bind.
   */
  @NonNull
  public final NumTextView tvTip;

  public ActivityBoughtLimitActicityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull LinearLayout layoutTips,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
      @NonNull XLToolbar toolbar, @NonNull TextView tvComplete, @NonNull TextView tvExample,
      @NonNull NumTextView tvTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutTips = layoutTips;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvExample = tvExample;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoughtLimitActicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoughtLimitActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies LayoutParams here. The next step
    // attaches if asked, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_bought_limit_acticity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoughtLimitActicityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is camelCase, and it must match the layout's
      // id exactly for the lookup to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      NumTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast assumes the root is a
      // RelativeLayout.
      return new ActivityBoughtLimitActicityBinding((RelativeLayout) rootView, emptyView,
          layoutTips, recycler, scrollView, toolbar, tvComplete, tvExample, tvTip);
    }
    // Example: a layout without tv_example reaches this point after the first six lookups succeed,
    // with id equal to R.id.tv_example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
