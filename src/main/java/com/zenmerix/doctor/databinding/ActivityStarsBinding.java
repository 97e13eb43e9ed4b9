/*
 * Binds the activity_stars layout, a RelativeLayout root holding an EmptyResultView, a ListView
 * and an XLToolbar. The inflate overloads create the view tree and hand it to bind, which looks up
 * the three children and only then builds the instance, so every field is non-null once
 * construction through bind returns.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityStarsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ListView listviewConsult;

  @NonNull
  public final XLToolbar toolbar;

  public ActivityStarsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ListView listviewConsult,
      @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listviewConsult = listviewConsult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; when attachToParent is true it is added with
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups go empty_view, listview_consult, then toolbar; when several are missing, only the
      // first in that order is named in the exception.
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listview_consult;
      ListView listviewConsult = rootView.findViewById(id);
      if (listviewConsult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // even though all three children were found.
      return new ActivityStarsBinding((RelativeLayout) rootView, emptyView, listviewConsult,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
