/*
 * Binds the activity_insert_studio layout, which exposes no child views by id. bind only checks
 * its argument and wraps it as the ConstraintLayout root. inflate creates the tree and delegates
 * to bind, so getRoot is the only way to reach any view of this layout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityInsertStudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityInsertStudioBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insert_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertStudioBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only validation bind performs. Its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new ActivityInsertStudioBinding((ConstraintLayout) rootView);
  }
}
