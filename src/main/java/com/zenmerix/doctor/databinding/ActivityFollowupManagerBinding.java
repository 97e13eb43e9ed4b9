/*
 * Binds the activity_followup_manager layout's four child views (a FrameLayout, a LinearLayout, a
 * ScrollView and a TextView) to final fields on a LinearLayout root. inflate builds the tree and
 * delegates to bind, which must find every view or throw a NullPointerException naming the first
 * missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Each field is assigned once, and the class holds no state beyond these view references.
 */
public final class ActivityFollowupManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentFollowup;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSwitch;

  public ActivityFollowupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentFollowup, @NonNull LinearLayout layoutSwitch,
      @NonNull ScrollView scrollView, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.fragmentFollowup = fragmentFollowup;
    this.layoutSwitch = layoutSwitch;
    this.scrollView = scrollView;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout root itself;
    // attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_followup_manager, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, id names it.
    int id;
    // Lookups run in field order; if layout_switch and tv_switch were both absent, only
    // layout_switch would be reported, because the first break ends the search.
    missingId: {
      id = R.id.fragment_followup;
      FrameLayout fragmentFollowup = (FrameLayout) rootView.findViewById(id);
      if (fragmentFollowup == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      LinearLayout layoutSwitch = (LinearLayout) rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout file's root is one; a different root
      // type throws ClassCastException.
      return new ActivityFollowupManagerBinding((LinearLayout) rootView, fragmentFollowup,
          layoutSwitch, scrollView, tvSwitch);
    }
    // Reached only after a break, so id is the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
