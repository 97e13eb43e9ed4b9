/*
 * Wraps the skill_tag layout, whose root view is itself a TextView, so the binding holds that one
 * view and needs no child lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class SkillTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SkillTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment happens below, where parent must be
    // non-null.
    View root = inflater.inflate(R.layout.skill_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillTagBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what stops a null root from being stored in
    // the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkillTagBinding((TextView) rootView);
  }
}
