/*
 * Binds the activity_template layout: a LinearLayout root exposed as both rootView and
 * activityTemplate, a FocusChangeEditText name field, a FrameLayout, a ScrollView and a
 * tv_complete text. inflate builds the tree and calls bind. bind resolves the four children in
 * order and throws naming the first missing one.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTemplate;

  /**
   * Typed FocusChangeEditText, so the edit_tpl_name view in this layout must be that widget. The
   * FocusChangeEditText2 used by the template2 binding will not do unless it subclasses this one.
   */
  @NonNull
  public final FocusChangeEditText editTplName;

  @NonNull
  public final FrameLayout frameLayoutTemplate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvComplete;

  public ActivityTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTemplate, @NonNull FocusChangeEditText editTplName,
      @NonNull FrameLayout frameLayoutTemplate, @NonNull ScrollView scrollView,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.activityTemplate = activityTemplate;
    this.editTplName = editTplName;
    this.frameLayoutTemplate = frameLayoutTemplate;
    this.scrollView = scrollView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root. The explicit
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself becomes activityTemplate, cast before any child lookup. A root of another
      // type therefore fails here with ClassCastException rather than with the missing-view
      // exception.
      LinearLayout activityTemplate = (LinearLayout) rootView;

      id = R.id.edit_tpl_name;
      FocusChangeEditText editTplName = rootView.findViewById(id);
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

      return new ActivityTemplateBinding((LinearLayout) rootView, activityTemplate, editTplName,
          frameLayoutTemplate, scrollView, tvComplete);
    }
    // id holds the last id assigned before the break. For example, it is R.id.scrollView if
    // edit_tpl_name and frameLayout_template were found but scrollView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
