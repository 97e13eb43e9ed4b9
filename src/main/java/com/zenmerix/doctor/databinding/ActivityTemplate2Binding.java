/*
 * Binds the activity_template2 layout, whose LinearLayout root is exposed twice, as rootView and
 * as activityTemplate. It also holds a FocusChangeEditText2 name field, a FrameLayout, a
 * ScrollView and two text views. inflate builds the tree and calls bind. bind casts the root
 * first, then finds the five children in order, throwing with the first missing id's resource
 * name.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class ActivityTemplate2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout activityTemplate;

  @NonNull
  public final FocusChangeEditText2 editTplName;

  @NonNull
  public final FrameLayout frameLayoutTemplate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPrescTitle;

  public ActivityTemplate2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTemplate, @NonNull FocusChangeEditText2 editTplName,
      @NonNull FrameLayout frameLayoutTemplate, @NonNull ScrollView scrollView,
      @NonNull TextView tvComplete, @NonNull TextView tvPrescTitle) {
    this.rootView = rootView;
    this.activityTemplate = activityTemplate;
    this.editTplName = editTplName;
    this.frameLayoutTemplate = frameLayoutTemplate;
    this.scrollView = scrollView;
    this.tvComplete = tvComplete;
    this.tvPrescTitle = tvPrescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent, and the
    // casts in bind depend on that.
    View root = inflater.inflate(R.layout.activity_template2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplate2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists. No id check is needed because the root is
      // the view itself.
      LinearLayout activityTemplate = (LinearLayout) rootView;

      id = R.id.edit_tpl_name;
      FocusChangeEditText2 editTplName = rootView.findViewById(id);
      if (editTplName == null) {
        break missingId;
      }

      id = R.id.frameLayout_template;
      FrameLayout frameLayoutTemplate = rootView.findViewById(id);
      if (frameLayoutTemplate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_presc_title;
      TextView tvPrescTitle = rootView.findViewById(id);
      if (tvPrescTitle == null) {
        break missingId;
      }

      // The first argument repeats the cast above on the same object, so rootView and
      // activityTemplate end up pointing to one LinearLayout.
      return new ActivityTemplate2Binding((LinearLayout) rootView, activityTemplate, editTplName,
          frameLayoutTemplate, scrollView, tvComplete, tvPrescTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
