/*
 * Binds the activity_consult_form layout. inflate creates the tree, and bind finds the page
 * container, the toolbar and two text views by id before building the binding. Unlike the
 * looked-up fields, layoutParent is not searched for: it is the root itself, so rootView and
 * layoutParent always point to the same RelativeLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityConsultFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutPage;

  /**
   * Same object as rootView, because bind fills it from the root cast. Changing its layout changes
   * the root.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNextStep;

  public ActivityConsultFormBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutPage, @NonNull RelativeLayout layoutParent,
      @NonNull XLToolbar toolbar, @NonNull TextView tvExit, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.layoutPage = layoutPage;
    this.layoutParent = layoutParent;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the root gets layout params, but the inflater never attaches it. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_consult_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_page;
      FrameLayout layoutPage = rootView.findViewById(id);
      if (layoutPage == null) {
        break missingId;
      }

      // The cast runs before the toolbar lookup. A root that is not a RelativeLayout fails here
      // with ClassCastException, even if later ids are also missing.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ActivityConsultFormBinding((RelativeLayout) rootView, layoutPage, layoutParent,
          toolbar, tvExit, tvNextStep);
    }
    // Reached only through a break, so id holds the first missing view. For example, it is tv_exit
    // if layout_page and toolbar were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
