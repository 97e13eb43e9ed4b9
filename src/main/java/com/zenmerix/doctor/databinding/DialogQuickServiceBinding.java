/*
 * Binds the dialog_quick_service layout, which has a ConstraintLayout root and five TextViews.
 * Either inflate overload inflates the tree detached and calls bind. Bind resolves tv_content,
 * tv_left, tv_link, tv_right and tv_title in that order and throws on the first one that is
 * absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogQuickServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public DialogQuickServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvLink,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvLink = tvLink;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, unlike the LinearLayout and RelativeLayout roots of the
    // other dialog bindings, so callers can use ConstraintLayout APIs directly.
    return rootView;
  }

  @NonNull
  public static DialogQuickServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root type is fixed by this layout; binding a view whose root is not a ConstraintLayout
    // fails at the cast in bind.
    View root = inflater.inflate(R.layout.dialog_quick_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      // All five children share the TextView cast, so each id only needs to exist and be a
      // TextView or a subclass of it.
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null once this runs.
      return new DialogQuickServiceBinding((ConstraintLayout) rootView, tvContent, tvLeft, tvLink,
          tvRight, tvTitle);
    }
    // Throwing here instead of returning means bind never hands back a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
