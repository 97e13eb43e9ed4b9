/*
 * Inflates or binds the multiple-option question layout and keeps typed references to the title
 * input, option container, scroll view, toolbar and next label, together with the RelativeLayout
 * root. Both inflate overloads end in bind, which finds each child by ID and builds the instance
 * only after every lookup succeeds, so no field is ever left unset. A missing child stops binding
 * with a NullPointerException that names its ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityQuestionMultiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText editQusTitle;

  @NonNull
  public final LinearLayout layoutOptionContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvQusNext;

  /**
   * The references are stored as passed, and the annotations are not checked at run time, so a
   * caller that skips bind must supply real views itself.
   */
  public ActivityQuestionMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText editQusTitle, @NonNull LinearLayout layoutOptionContainer,
      @NonNull ScrollView scrollView, @NonNull XLToolbar toolbar, @NonNull TextView tvQusNext) {
    this.rootView = rootView;
    this.editQusTitle = editQusTitle;
    this.layoutOptionContainer = layoutOptionContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvQusNext = tvQusNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the
    // single addView below does the attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_question_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionMultiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_qus_title;
      FocusChangeEditText editQusTitle = rootView.findViewById(id);
      if (editQusTitle == null) {
        break missingId;
      }

      id = R.id.layout_option_container;
      LinearLayout layoutOptionContainer = rootView.findViewById(id);
      if (layoutOptionContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_qus_next;
      TextView tvQusNext = rootView.findViewById(id);
      if (tvQusNext == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root that is not a RelativeLayout
      // gives a ClassCastException rather than the missing-ID message.
      return new ActivityQuestionMultiBinding((RelativeLayout) rootView, editQusTitle,
          layoutOptionContainer, scrollView, toolbar, tvQusNext);
    }
    // id still holds the ID whose lookup failed: if only tv_qus_next is absent, the message ends
    // with its resource name in package:type/entry form, id/tv_qus_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
