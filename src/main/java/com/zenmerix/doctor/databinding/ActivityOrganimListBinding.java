/*
 * Wraps the activity_organim_list layout, keeping typed references to its empty-state view, topic
 * list, scroll container and toolbar so callers do not repeat lookups. Both inflate overloads end
 * in bind, which resolves every child once and fails fast if any is absent. getRoot then returns
 * the outer LinearLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityOrganimListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerTopic;

  @NonNull
  public final ScrollView scrollConsultList;

  @NonNull
  public final XLToolbar toolbar;

  public ActivityOrganimListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView layoutEmpty, @NonNull RecyclerView recyclerTopic,
      @NonNull ScrollView scrollConsultList, @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerTopic = recyclerTopic;
    this.scrollConsultList = scrollConsultList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganimListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root for bind. The parent only
    // supplies layout params, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_organim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganimListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in id.
    int id;
    // Views are looked up in the fixed order layout_empty, recycler_topic, scroll_consult_list,
    // toolbar. When several are absent, the error names the first of them in that order.
    missingId: {
      id = R.id.layout_empty;
      EmptyResultView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_topic;
      RecyclerView recyclerTopic = rootView.findViewById(id);
      if (recyclerTopic == null) {
        break missingId;
      }

      id = R.id.scroll_consult_list;
      ScrollView scrollConsultList = rootView.findViewById(id);
      if (scrollConsultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view error.
      return new ActivityOrganimListBinding((LinearLayout) rootView, layoutEmpty, recyclerTopic,
          scrollConsultList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
