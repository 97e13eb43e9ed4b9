/*
 * Binds the assessment details layout, whose required views include a PullToRefreshLayout and a
 * PullableListView alongside a no-comments placeholder. inflate builds the LinearLayout-rooted
 * tree and passes it to bind. bind checks four ids in order and stops at the first null with a
 * NullPointerException naming it. Otherwise it builds the binding with the root cast to
 * LinearLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.PullToRefreshLayout;
import com.zenmerix.doctor.widgets.PullableListView;

public final class ActivityAssessmentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoMsg;

  @NonNull
  public final RelativeLayout layoutNoComments;

  @NonNull
  public final PullableListView listVg;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  /**
   * The fields are final, so each binding keeps these view references for its lifetime; a new tree
   * needs a new binding.
   */
  public ActivityAssessmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoMsg, @NonNull RelativeLayout layoutNoComments,
      @NonNull PullableListView listVg, @NonNull PullToRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgNoMsg = imgNoMsg;
    this.layoutNoComments = layoutNoComments;
    this.listVg = listVg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation failures, such as a malformed layout resource, surface from this call before any
    // id is checked.
    View root = inflater.inflate(R.layout.activity_assessment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and its descendants, so each child may sit at any depth under
    // the root.
    missingId: {
      id = R.id.img_no_msg;
      ImageView imgNoMsg = rootView.findViewById(id);
      if (imgNoMsg == null) {
        break missingId;
      }

      id = R.id.layout_no_comments;
      RelativeLayout layoutNoComments = rootView.findViewById(id);
      if (layoutNoComments == null) {
        break missingId;
      }

      id = R.id.list_vg;
      PullableListView listVg = rootView.findViewById(id);
      if (listVg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullToRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new ActivityAssessmentDetailsBinding((LinearLayout) rootView, imgNoMsg,
          layoutNoComments, listVg, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
