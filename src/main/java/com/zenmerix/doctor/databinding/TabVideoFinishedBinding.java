/*
 * Binds the tab_video_finished layout, a ConstraintLayout root containing ImageView ivRed and
 * TextView tvContent. The inflate overloads delegate to bind, which finds each child by id and
 * stores it in a final field. A missing child stops construction with a NullPointerException that
 * carries the resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TabVideoFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvContent;

  public TabVideoFinishedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRed,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVideoFinishedBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static TabVideoFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so the parent only supplies layout params; attachToParent true then
  // adds the root and requires a non-null parent.
  View root = inflater.inflate(R.layout.tab_video_finished, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static TabVideoFinishedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // On a null lookup the break jumps past the return to the throw, with id holding the failed
    // lookup; iv_red is tried before tv_content.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = (ImageView) rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new TabVideoFinishedBinding((ConstraintLayout) rootView, ivRed, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
