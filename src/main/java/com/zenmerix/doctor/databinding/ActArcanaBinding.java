/*
 * Binds the act_arcana layout: a LinearLayout root, also exposed as activityTemplate, holding a
 * FrameLayout container and an XLToolbar. inflate builds the tree without attaching it, adds it to
 * the parent only on request, then hands it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActArcanaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTemplate;

  @NonNull
  public final FrameLayout frameLayoutTemplate;

  @NonNull
  public final XLToolbar toolbar;

  public ActArcanaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityTemplate,
      @NonNull FrameLayout frameLayoutTemplate, @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.activityTemplate = activityTemplate;
    this.frameLayoutTemplate = frameLayoutTemplate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActArcanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActArcanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand makes inflate return the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.act_arcana, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActArcanaBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    LinearLayout activityTemplate = (LinearLayout) rootView;

    int id;
    missingId: {
      // Checked first, so when both children are absent the error names frameLayout_template.
      id = R.id.frameLayout_template;
      FrameLayout frameLayoutTemplate = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = (XLToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and activityTemplate are the same object.
      return new ActArcanaBinding((LinearLayout) rootView, activityTemplate, frameLayoutTemplate,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
