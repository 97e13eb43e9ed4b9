/*
 * Binds the fragment_consult_team layout, whose root is a ConstraintLayout, and exposes no child
 * views, so the binding holds only the root. inflate passes the new tree to bind, which checks it
 * for null and casts it.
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

import java.util.Objects;

public final class FragmentConsultTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentConsultTeamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consult_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultTeamBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so a null root is the only case reported here, with the
    // message rootView. A root of another type fails the cast instead.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentConsultTeamBinding((ConstraintLayout) rootView);
  }
}
