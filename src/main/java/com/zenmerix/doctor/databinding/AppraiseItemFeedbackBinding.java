/*
 * Binds the appraise_item_feedback layout, whose root is a RelativeLayout, exposing
 * tvFeedbackContent, tvFeedbackTime, tvLeftBottom and tvLeftTop. inflate creates the layout, and
 * bind looks each TextView up by id. It constructs the binding only when all four are present;
 * otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class AppraiseItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvLeftTop;

  public AppraiseItemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackTime,
      @NonNull TextView tvLeftBottom, @NonNull TextView tvLeftTop) {
    this.rootView = rootView;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftTop = tvLeftTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraiseItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraiseItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException; false
    // leaves the root detached for the caller to add.
    View root = inflater.inflate(R.layout.appraise_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraiseItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four lookups run in field order; a null result breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = rootView.findViewById(id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = rootView.findViewById(id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom;
      TextView tvLeftBottom = rootView.findViewById(id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      TextView tvLeftTop = rootView.findViewById(id);
      if (tvLeftTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here, after all lookups have passed.
      return new AppraiseItemFeedbackBinding((RelativeLayout) rootView, tvFeedbackContent,
          tvFeedbackTime, tvLeftBottom, tvLeftTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
